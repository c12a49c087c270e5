/*
 * Checks AppIntentHandlerUtil's browser detection against Robolectric's package manager. With no
 * browser installed it reports none and returns a null intent, and with an exported browser it
 * returns an intent for that browser's package. A browser that is not exported is treated as
 * absent. installBrowser registers one activity with a VIEW filter for http links and a
 * MAIN/LAUNCHER filter.
 */
package com.lanvora.headlines.v2.core.utils

import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppIntentHandlerUtilTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The util also takes the keyguard service, but these tests exercise only its browser lookup.
     */
    private val util = AppIntentHandlerUtil(
        context, context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    )

    private fun installBrowser(exported: Boolean) {
        val component = ComponentName("org.example.browser", "org.example.browser.Main")
        val pm = shadowOf(context.packageManager)
        // The ActivityInfo's package and name must match the component that the filters below are
        // attached to.
        pm.addOrUpdateActivity(ActivityInfo().apply {
            packageName = component.packageName
            name = component.className
            this.exported = exported
        })
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // Only the scheme is set, so any http URL sent with a VIEW action and the DEFAULT
            // category matches.
            addDataScheme("http")
        })
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
    }

    @Test
    fun noBrowserMeansNoBrowserIntent() {
        assertFalse(util.isDefaultBrowserAvailable)
        assertNull(util.getDefaultBrowserIntent())
    }

    @Test
    fun anExportedBrowserIsLaunchedByItsPackage() {
        installBrowser(exported = true)

        assertTrue(util.isDefaultBrowserAvailable)
        // The returned intent names the browser's package.
        assertEquals("org.example.browser", util.getDefaultBrowserIntent()?.`package`)
    }

    @Test
    fun aBrowserThatIsNotExportedDoesNotCount() {
        installBrowser(exported = false)

        assertFalse(util.isDefaultBrowserAvailable)
        assertNull(util.getDefaultBrowserIntent())
    }
}
