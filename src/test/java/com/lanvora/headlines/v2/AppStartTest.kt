/*
 * Runs the app as the manifest starts it under Robolectric, with a stub backend shared by the
 * whole class. It opens MainActivity from chosen intents and polls with the base class's waitUntil
 * until the navigation route or Compose test tags settle. The tests cover startup (service,
 * receivers, recovery work), launcher versus other intents, the carousel and its update chip and
 * kebab menu, screen-off and screen-on broadcasts, deep links, boot, and notification access.
 * Stores written here outlive a test, so a test sets each flag it depends on.
 */
package com.lanvora.headlines.v2

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.work.WorkManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.CAROUSEL_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.doublecard.DOUBLE_CARD_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.view.KEBAB_MENU_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.view.composables.IN_APP_UPDATE_CHIP_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NOTIFICATION_BAR_ICON_TEST_TAG
import com.lanvora.headlines.v2.receivers.BootCompletedReceiver
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.services.LockScreenService
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app as the manifest starts it (TestMainApp = MainApp after the provider step), the component
 * building everything, against the stand-in server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
// a phone's size, as the start command's: the carousel's second screen starts inside its width
@Config(application = TestMainApp::class, qualifiers = "w393dp-h852dp-xhdpi")
class AppStartTest : AppStartBase() {
    /**
     * A class rule, so one backend serves every test in the class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StubBackendRule()
    }

    /**
     * Reads the activity's private navController by reflection; before it is set the result is
     * null, so waitUntil keeps polling.
     */
    private fun route(activity: MainActivity): String? {
        val field = MainActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }
        return (field.get(activity) as NavController?)?.currentDestination?.route
    }

    /** The test tags of the carousel's screens, in order. */
    private fun carouselScreens() = compose.onNodeWithTag(CAROUSEL_TEST_TAG, useUnmergedTree = true).fetchSemanticsNode()
        .children.map { it.config.getOrNull(SemanticsProperties.TestTag) }

    /**
     * A getter, so each use gets a fresh intent; open sets the intent's class on the very intent
     * it receives.
     */
    private val launcher get() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Test
    fun theAppStartsTheServiceTheWorkersAndTheScreenReceiver() {
        // Checked without waiting: the receiver is registered during the app's own start.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is LockScreenStartReceiver })
        val started = mutableListOf<Intent>()
        assertTrue(waitUntil {
            // nextStartedService consumes the queue, so every intent drained here is kept in
            // started across polls.
            generateSequence { shadowOf(app).nextStartedService }.forEach { started += it }
            started.any { it.component?.className == LockScreenService::class.java.name }
        })
        // Startup enqueues the events recovery under the same unique name the scheduler uses.
        assertTrue(waitUntil { WorkManager.getInstance(app).getWorkInfosForUniqueWork("periodic_events_recovery").get().isNotEmpty() })
    }

    @Test
    fun aLauncherIntentOpensTheLanding() {
        val activity = open(launcher).get()
        assertTrue(waitUntil { route(activity) == NavRoute.AppLanding.route })
        // drawn edge to edge, into the display cutout too
        assertEquals(LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, activity.window.attributes.layoutInDisplayCutoutMode)
    }

    @Test
    fun anyOtherIntentOpensTheLockScreenOfTheConfiguredVariant() {
        // onboarded, as before any screen-off start (the onboarding dialog would cover the feed)
        runBlocking { CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true) }
        // A plain Intent is not a launcher intent, so MainActivity routes to the lock screen.
        val activity = open(Intent()).get()
        assertTrue(waitUntil { route(activity) == NavRoute.LockScreen.route })
        // the stand-in server's configuration names a carousel variant (MPU bottom)
        assertTrue(waitUntil { compose.onAllNodesWithTag(CAROUSEL_TEST_TAG, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() })
        // its content mix's screens: the valuation engine's markup ad, then a newsdesk double card
        assertTrue(waitUntil { carouselScreens() == listOf("MarkupAdTestTag", DOUBLE_CARD_TEST_TAG) })
    }

    @Test
    fun updateNowOnTheCarouselStartsPlaysUpdateFlow() {
        // Play reports an update (its fake in the component's place); "later" was chosen before, so the chip shows
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        (app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl)
            .providesAppUpdateManagerProvider = Provider<AppUpdateManager> { play }
        runBlocking {
            CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true)
            // The dialog is off and the chip on, which makes the chip the way into the update
            // flow.
            CacheInAppUpdateDataSource(app).apply { setShowInAppUpdateDialog(false); setShowInAppUpdateChip(true) }
        }
        val activity = open(Intent()).get()
        assertTrue(waitUntil { compose.onAllNodesWithTag(IN_APP_UPDATE_CHIP_TEST_TAG).fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithTag(IN_APP_UPDATE_CHIP_TEST_TAG).performClick()
        // Both must hold: the route changed and the fake reports its immediate flow visible.
        assertTrue(waitUntil { route(activity) == NavRoute.InAppUpdate.route && play.isImmediateFlowVisible })
    }

    @Test
    fun theLockScreensKebabMenuOpensTheSettings() {
        runBlocking { CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true) }
        val activity = open(Intent()).get()
        // the stand-in's configuration has a KEBAB_MENU shortcut with a settings item
        assertTrue(waitUntil { compose.onAllNodesWithTag(KEBAB_MENU_TEST_TAG).fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithTag(KEBAB_MENU_TEST_TAG).performClick()
        // The menu's item is found by its text.
        compose.onNodeWithText("Settings").performClick()
        assertTrue(waitUntil { route(activity) == NavRoute.Settings.route })
    }

    @Test
    fun screenOffThenOnShowsTheLockScreenWhenEnabled() {
        allowLockScreen(enabled = true)
        // Empties the queue, so only an activity started by the screen-off broadcast is seen.
        shadowOf(app).clearNextStartedActivities()
        screen(Intent.ACTION_SCREEN_OFF)
        var started: Intent? = null
        // The started intent is captured to open the same activity the receiver asked for.
        assertTrue(waitUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null })
        assertEquals(MainActivity::class.java.name, started!!.component?.className)
        screen(Intent.ACTION_SCREEN_ON)
        val activity = open(started!!).get()
        assertTrue(waitUntil { route(activity) == NavRoute.LockScreen.route })
    }

    @Test
    fun screenOffThenOnShowsNothingWhenDisabled() {
        allowLockScreen(enabled = false)
        shadowOf(app).clearNextStartedActivities()
        screen(Intent.ACTION_SCREEN_OFF)
        screen(Intent.ACTION_SCREEN_ON)
        // peek does not consume, and three seconds with nothing started counts as no lock screen.
        assertFalse(waitUntil(seconds = 3) { shadowOf(app).peekNextStartedActivity() != null })
        allowLockScreen(enabled = true) // the store outlives the test
    }

    /**
     * The landing is reached first; the VIEW intent is then delivered to the running activity
     * through newIntent, with the scheme read from resources.
     */
    private fun openDeepLink(path: String): ActivityController<MainActivity> {
        val controller = open(launcher)
        assertTrue(waitUntil { route(controller.get()) == NavRoute.AppLanding.route })
        val scheme = app.getString(R.string.deep_link_scheme)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://$path")))
        return controller
    }

    @Test
    fun aDeepLinkOpensItsRoute() {
        val controller = openDeepLink("settings")
        assertTrue(waitUntil { route(controller.get()) == NavRoute.Settings.route })
    }

    // opened first on a fresh install (no settings configuration cached), each page shows its rows
    @Test
    fun thePrivacySettingsDeepLinkShowsItsRowsOnAFirstStart() {
        // Both rows must appear without a cached settings configuration, as on a first start.
        openDeepLink("privacy_settings")
        assertTrue(shows("Consent settings") && shows("Delete my data"))
    }

    @Test
    fun theDisableDeepLinkShowsItsReasonsOnAFirstStart() {
        openDeepLink("disable_headlines")
        assertTrue(shows("Why are you leaving?") && shows("Other"))
    }

    @Test
    fun bootRestartsTheLockScreenServiceInTheForeground() {
        // BOOT_COMPLETED starts the process: the manifest's receiver takes the broadcast and the
        // app's start starts the lock-screen service, which goes to the foreground
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName)
        // The boot receiver must be registered for the broadcast to reach it.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is BootCompletedReceiver })
        app.sendBroadcast(boot)
        var start: Intent? = null
        assertTrue(waitUntil {
            // firstOrNull stops draining once the lock-screen service's intent is found.
            start = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == LockScreenService::class.java.name }
            start != null
        })
        // Starts the service with the intent the receiver used (flags 0, start id 1), so it takes
        // the boot path.
        val service = Robolectric.buildService(LockScreenService::class.java, start).create().startCommand(0, 1).get()
        // A foreground notification proves the service entered the foreground.
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // of the type the manifest gives it, as Android 14 requires
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, app.packageManager.getServiceInfo(ComponentName(app, LockScreenService::class.java), 0).foregroundServiceType)
    }

    /**
     * The first carousel screen stays, and the double card after it is expected to show a new item
     * after the screen cycles.
     */
    @Test
    fun screenOffThenOnRefreshesTheCarousel() =
        // the seen first screen stays; the double card after it gets the stand-in's next double-card item
        screenOffThenOnRefreshesTheLockScreen(before = "Library extends its evening hours", after = "New bike lanes open downtown")

    @Test
    fun withNotificationAccessTheCarouselShowsTheNotifyingAppsInsteadOfTheBell() {
        runBlocking { CacheOnboardingPreferencesDataSource(app).setOnboardingCompleted(true) }
        open(Intent()).get()
        // Before access is granted, the bell icon shows.
        assertTrue(waitUntil { has(NOTIFICATION_BAR_ICON_TEST_TAG) })
        grantNotificationAccessAndPostANotificationOfTheApp()
        // One icon for the app's own posted notification, and the bell is gone.
        assertTrue(waitUntil { notificationIcons() == 1 })
        assertFalse(has(NOTIFICATION_BAR_ICON_TEST_TAG))
    }
}
