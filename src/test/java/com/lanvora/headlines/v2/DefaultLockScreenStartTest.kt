package com.lanvora.headlines.v2

import android.content.Intent
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.features.lockscreen.view.KEBAB_RED_DOT_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NOTIFICATIONS_BUTTON_TEST_TAG
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app started against a stand-in whose configuration names the default layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMainApp::class)
class DefaultLockScreenStartTest : AppStartBase() {
    companion object {
        @get:ClassRule
        @JvmStatic
        val stubBackend = StubBackendRule { data ->
            File(data, "configuration.json").let { it.writeText(it.readText().replace("MPU_BOTTOM", "DEFAULT")) }
        }
    }

    @Test
    fun withNotificationAccessTheNotifyingAppsShowInsteadOfTheBell() {
        // Stored before the activity opens, so the start already reads onboarding as completed.
        runBlocking { CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true) }
        open(Intent()).get()
        // without access: the bell, and the kebab's red dot asking for it
        assertTrue(waitUntil { has(NOTIFICATIONS_BUTTON_TEST_TAG) && has(KEBAB_RED_DOT_TEST_TAG) })
        grantNotificationAccessAndPostANotificationOfTheApp()
        // After the grant, exactly one icon of a notifying app must appear.
        assertTrue(waitUntil { notificationIcons() == 1 })
        assertFalse(has(NOTIFICATIONS_BUTTON_TEST_TAG) || has(KEBAB_RED_DOT_TEST_TAG))
    }

    /**
     * Passes the headline expected before the screen turns off and the one expected after it turns
     * on.
     */
    @Test
    fun screenOffThenOnRefreshesTheContent() =
        screenOffThenOnRefreshesTheLockScreen(before = "City opens new riverside park", after = "Storm expected over the weekend")
}
