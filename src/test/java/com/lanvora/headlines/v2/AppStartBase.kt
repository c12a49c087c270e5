package com.lanvora.headlines.v2

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationService
import com.lanvora.headlines.v2.features.lockscreen.view.DYNAMIC_NOTIFICATIONS_ICONS
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import timber.log.Timber

/**
 * What the start tests share: the app as the manifest starts it (TestMainApp), its activity opened
 * from an intent, its screens through the compose rule, against the test class's stand-in server.
 */
abstract class AppStartBase {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * MainApp's log tree goes with its test: Timber outlives the app, and a log of this app's work
     * still running after the test would read the device id of a reset device and fail the next test.
     */
    @After
    fun uprootLogTrees() = Timber.uprootAll()

    protected val app = ApplicationProvider.getApplicationContext<MainApp>()

    protected fun waitUntil(seconds: Int = 20, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeByFrame() // the rule's clock drives composition
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    internal fun open(intent: Intent): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup()

    /** The lock screen may show: enabled, onboarded, and a session (as the essential config sync leaves it). */
    protected fun allowLockScreen(enabled: Boolean) = runBlocking {
        CacheSettingsPreferencesDataSource(app).setLockscreenEnabled(enabled)
        CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true)
        CacheSessionDataSource(app, GlobalScope).setSessionActive(System.currentTimeMillis() + 3_600_000)
    }

    protected fun screen(action: String) {
        app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun has(tag: String) = compose.onAllNodesWithTag(tag, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** The user grants notification access; the system binds the listener, which sees a notification of the app itself. */
    protected fun grantNotificationAccessAndPostANotificationOfTheApp() {
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationService::class.java).flattenToString(),
        )
        // the app's icon, as the launcher has it (Robolectric's package manager has icons only where given)
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(Color.GREEN))
        val listener = Robolectric.buildService(NotificationService::class.java).create().bind().get()
        shadowOf(listener).addActiveNotification(app.packageName, 1, Notification())
        listener.onNotificationPosted(listener.activeNotifications.single())
    }

    protected fun notificationIcons() = compose.onAllNodesWithContentDescription(DYNAMIC_NOTIFICATIONS_ICONS).fetchSemanticsNodes().size

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    protected fun shows(text: String) = waitUntil { shown(text) }

    /** The lock screen shows the item [before]; after the screen goes off and on again it has loaded [after] in its place. */
    protected fun screenOffThenOnRefreshesTheLockScreen(before: String, after: String) {
        allowLockScreen(enabled = true)
        open(Intent()).get()
        assertTrue(shows(before))
        screen(Intent.ACTION_SCREEN_OFF)
        waitUntil(seconds = 1) { false } // the screen stays off a moment
        screen(Intent.ACTION_SCREEN_ON)
        assertTrue(waitUntil { shown(after) && !shown(before) })
    }
}
