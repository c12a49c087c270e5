/*
 * Checks the manifest through Robolectric's package manager. Each deep-link host under the app's
 * scheme must resolve to MainActivity and nothing else, and the launch intent must target
 * MainActivity. BOOT_COMPLETED sent to this package must reach the boot receiver.
 */
package com.lanvora.headlines.v2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManifestTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun deepLinksOfEveryRouteAndTheLauncherOpenMainActivity() {
        val scheme = context.getString(R.string.deep_link_scheme)
        // A route whose host is not in this list is not checked.
        val hosts = listOf("lockscreen", "customize_topics", "home", "settings", "privacy_settings", "disable_headlines", "inapp_update")
        for (host in hosts) {
            // With the BROWSABLE category, only filters that declare it match, as when a link is
            // opened from a browser.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://$host")).addCategory(Intent.CATEGORY_BROWSABLE)
            val found = context.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.name }
            // Comparing whole lists fails on a second matching activity as well as on none; the
            // host serves as the failure message.
            assertEquals(host, listOf("com.lanvora.headlines.v2.activities.MainActivity"), found)
        }
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertEquals("com.lanvora.headlines.v2.activities.MainActivity", launcher?.component?.className)
    }

    @Test
    fun bootCompletedReachesTheBootReceiver() {
        val receivers = context.packageManager.queryBroadcastReceivers(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName), 0)
        assertTrue(receivers.any { it.activityInfo.name == "com.lanvora.headlines.v2.receivers.BootCompletedReceiver" })
    }
}
