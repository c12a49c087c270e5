/*
 * Checks that `AdaptRequestHandler.launchActivity` fails while no content provider answers the
 * authority it queries. Once a provider is registered there, the call must succeed, and the test
 * also checks the selection arguments the provider received. The provider records into the
 * companion's `queried` list because Robolectric creates the provider instance itself.
 * `AppInfoUtil` is a proxy that answers only `getAppName`.
 */
package com.lanvora.headlines.v2.data.network.adapt

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdaptRequestHandlerTest {
    /** The Adapt launch provider of the device: it records the arguments it was queried with. */
    class LaunchProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Null selection arguments add nothing to the list. The returned cursor has a single
         * `status` column and no rows.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String>?, o: String?): Cursor {
            queried += args.orEmpty()
            return MatrixCursor(arrayOf("status"))
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * `getAppName` answers "Headlines", which must appear as `class_name` in the query. Every
     * other method returns null.
     */
    private val appInfoUtil = Proxy.newProxyInstance(AppInfoUtil::class.java.classLoader, arrayOf(AppInfoUtil::class.java)) { _, m, _ ->
        if (m.name == "getAppName") "Headlines" else null
    } as AppInfoUtil

    @Test
    fun launchesThroughTheAdaptProviderAndFailsWithoutIt() {
        // Nothing is registered under the authority yet, so this first handler must report
        // `Failure`.
        assertTrue(AdaptRequestHandler(context, appInfoUtil).launchActivity() is AdaptRequestStatus.Failure)

        // The provider is registered under the authority the handler queries, so a new handler
        // created after this finds it.
        Robolectric.setupContentProvider(LaunchProvider::class.java, "com.tmobile.pr.adapt.provider")
        assertTrue(AdaptRequestHandler(context, appInfoUtil).launchActivity() is AdaptRequestStatus.Success)
        // The first call never reached a provider, so `queried` holds only the three arguments of
        // the successful query, in the order the handler passed them.
        assertEquals(listOf("package_name=${context.packageName}", "class_name=Headlines", "type=activity"), queried)
    }

    companion object {
        val queried = mutableListOf<String>()
    }
}
