/*
 * Drives DefaultLockScreenViewModel, built by LockScreenHost with real repositories over the
 * StubBackend server, through its main jobs. These cover loading configuration and content,
 * ad-load timeouts, article and chip links, more news, unlocking, bottom shortcuts, notification
 * state, ad-opportunity tracking and the offline error. Each test opens a screen, sends actions
 * through onAction, and polls the collected state or side effects with waitFor, which also
 * advances the Robolectric main looper. After every test the screen and the host are closed, so
 * collectors, the coroutine scope, the database and the backend do not carry over.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import android.app.Activity
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.AdContentEventAction
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.BottomLeftIconClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.BottomRightIconClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ErrorState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MakePhoneCall
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MoreNewsClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenCamera
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.Unlock
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationService
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.features.common.webview.WebViewActionType
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.lockscreen.model.utils.modifierOnAdOpportunity
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The default lock screen's jobs through its view model, wired as the component wires it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DefaultLockScreenViewModelTest {
    /**
     * Kotlin runs initializers in declaration order, so this runs before the host below is built;
     * the host creates its remote config from Firebase while it is being constructed.
     */
    init {
        AnalyticsTestHost.startFirebase()
    }

    @get:Rule
    val composeRule = createComposeRule()

    /**
     * Each test method gets a new instance of the class, so every test has its own host.
     */
    private val host = LockScreenHost()
    /**
     * Kept so tearDown can close the screen's collectors even when a test fails partway through.
     */
    private var screen: LockScreenHost.Screen? = null

    /**
     * Opening a second time would overwrite the reference and leave the earlier screen unclosed;
     * each test opens once.
     */
    private fun open() = host.open().also { screen = it }

    @After
    fun tearDown() {
        // The screen's collectors are cancelled before the host releases the view model, scope and
        // database they read from.
        screen?.close()
        host.close()
    }

    /**
     * Null while the slot is loading or in any state other than Loaded, so waitFor can poll these
     * until content arrives.
     */
    private val LockScreenHost.Screen.mpu get() = (state.mpuState as? ContentState.Loaded)?.contentType
    private val LockScreenHost.Screen.banner get() = (state.bannerState as? ContentState.Loaded)?.contentType

    @Test
    fun loadsConfigurationAndContentIntoTheState() {
        val screen = open()
        screen.waitFor("content") { screen.banner != null && screen.mpu != null }

        assertEquals("Swipe up to unlock", screen.state.unlockMechanismModel.displayText)
        assertEquals(UnlockType.SwipeUp, screen.state.unlockMechanismModel.type)
        assertEquals("Home side wins the derby", (screen.banner as ContentType.Article).item.title)
        assertTrue(screen.mpu is ContentType.AdMob)
        assertEquals(ErrorState.None, screen.state.errorState)
        // Chips arrive separately from the content, so they get their own wait instead of being
        // assumed ready with the banner.
        screen.waitFor("chips") { screen.state.lockscreenChips.isNotEmpty() }
        assertEquals(listOf("Weather", "Scores"), screen.state.lockscreenChips.map { it.title })
    }

    @Test
    fun anAdSlotWhoseLoadTimesOutFallsBackToAnArticle() {
        val screen = open()
        screen.waitFor("ad slot") { screen.mpu is ContentType.AdMob }
        val ad = (screen.mpu as ContentType.AdMob).item

        // the ad view starts loading; the stand-in SDK never fills, so the 300 ms timeout runs out
        screen.viewModel.onAction(AdContentEventAction(AdContentEvent.OnAdStartedLoading(ad), 0))
        // The fallback replaces the ad in the same MPU slot with an article flagged as fallback
        // content.
        screen.waitFor("fallback") { screen.mpu is ContentType.Article }

        val article = (screen.mpu as ContentType.Article).item
        assertEquals("City opens new riverside park", article.title)
        assertTrue(article.isFallbackContent)
    }

    @Test
    fun clickingAnArticleOpensTheLockScreenWebViewAndClosingReturns() {
        val screen = open()
        screen.waitFor("content") { screen.banner != null }
        val article = (screen.banner as ContentType.Article).item

        // MpuClick is sent here with the banner's article, not an MPU item.
        screen.viewModel.onAction(MpuClick(article))
        screen.waitFor("web view") { screen.sideEffects.any { it is OpenLinkOnLockScreen } }
        // single() also fails if the click produced more than one lock-screen link effect.
        val open = screen.sideEffects.filterIsInstance<OpenLinkOnLockScreen>().single()
        assertEquals("https://news.local.test/derby", open.webViewData.url)

        // Closing through the toolbar back action without reloading content must produce the
        // CloseWebView effect.
        screen.viewModel.onPageClose(open.webViewData, WebViewActionType.TOOLBAR_ACTION_BACK, shouldReloadContent = false)
        screen.waitFor("close") { CloseWebView in screen.sideEffects }
    }

    @Test
    fun moreNewsLoadsTheNextScreen() {
        val screen = open()
        screen.waitFor("content") { screen.mpu != null }
        // The first MPU's id is kept so the wait below can tell the next screen's ad apart from
        // it.
        val first = (screen.mpu as ContentType.AdMob).item.id

        screen.viewModel.onAction(MoreNewsClick)
        // The let yields true only when there is an AdMob item whose id differs from the first,
        // and the banner must also be an article.
        screen.waitFor("next screen") {
            (screen.mpu as? ContentType.AdMob)?.item?.id.let { it != null && it != first } && screen.banner is ContentType.Article
        }
    }

    @Test
    fun aChipOpensItsPage() {
        val screen = open()
        screen.waitFor("chips") { screen.state.lockscreenChips.isNotEmpty() }

        // Index 1 is the second chip, the one titled Scores in the loading test; the same index is
        // passed as its position.
        screen.viewModel.onAction(ChipClicked(screen.state.lockscreenChips[1], 1))
        screen.waitFor("chip page") { screen.sideEffects.any { it is OpenLinkOnLockScreen } }
        assertEquals("https://news.local.test/scores", screen.sideEffects.filterIsInstance<OpenLinkOnLockScreen>().single().webViewData.url)

        // A notification's link opens on the lock screen too, even where a browser could take it.
        val url = "https://news.local.test/alert"
        // The browser entry is registered on the application's package manager shadow; without it
        // no app would resolve the URL, and the check below could not show that the lock-screen
        // path wins over a resolvable browser.
        shadowOf(AnalyticsTestHost.app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main"; exported = true } },
        )
        // notificationBased = true selects the notification path; the second argument is null.
        screen.viewModel.onAction(LockScreenAction.OpenUrl(url, null, notificationBased = true))
        // any is used rather than single because the chip's link effect is already in the list.
        screen.waitFor("notification link") { screen.sideEffects.filterIsInstance<OpenLinkOnLockScreen>().any { it.webViewData.url == url } }
    }

    @Test
    fun unlockDismissesTheKeyguardAndFinishes() {
        val screen = open()
        screen.viewModel.onAction(UnlockAction(UnlockType.SwipeUp))
        screen.waitFor("unlock") { Unlock in screen.sideEffects }
        // The unlock is also tracked: an event named c_lockscreen_unlock whose type param is swipe
        // must be among the recorded analytics.
        assertTrue(host.events.any { it.name == "c_lockscreen_unlock" && it.params["type"] == "swipe" })

        // what the screen does with Unlock: the keyguard is asked to go, then the lock screen leaves
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val keyguard = activity.getSystemService(KeyguardManager::class.java)!!
        // The keyguard reports locked, so the dismissal requested by unlock stays pending.
        shadowOf(keyguard).setKeyguardLocked(true)
        DeviceUnlocker(keyguard, AndroidVersionUtil(), AdMobInspector(activity)).unlock(activity) {
            screen.viewModel.onExitLockScreen()
            activity.finishAndRemoveTask()
        }
        // The activity is not finishing yet, so the callback has not run while the keyguard stays
        // locked.
        assertFalse(activity.isFinishing)
        // Unlocking through the shadow completes the pending dismissal, after which the callback
        // exits the lock screen and finishes the task.
        shadowOf(keyguard).setKeyguardLocked(false)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bottomActionsStartTheDialerAndTheCamera() {
        // The dialer and camera entries are added before the screen opens, so both intents resolve
        // whenever the view model checks them.
        val pm = shadowOf(AnalyticsTestHost.app.packageManager)
        // Builds an exported activity entry for the given package with a ".Main" activity name.
        fun app(name: String) = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = name; this.name = "$name.Main"; exported = true } }
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_DIAL), app("dialer"))
        pm.addResolveInfoForIntent(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA), app("camera"))
        val screen = open()
        // Non-empty unlock text marks the configuration as loaded; the shortcut actions are sent
        // only after that.
        screen.waitFor("configuration") { screen.state.unlockMechanismModel.displayText.isNotEmpty() }

        screen.viewModel.onAction(BottomLeftIconClick)
        screen.viewModel.onAction(BottomRightIconClick)
        // Both effects must appear; their order is not checked.
        screen.waitFor("shortcuts") { MakePhoneCall in screen.sideEffects && OpenCamera in screen.sideEffects }
    }

    @Test
    fun theNotificationStateFollowsTheListener() {
        // no notification access yet (a value unlike any earlier test's, so no cached grant is read)
        Settings.Secure.putString(AnalyticsTestHost.app.contentResolver, "enabled_notification_listeners", "")
        val screen = open()
        // Without listener access the local-notification badge still shows, and grantedPermission
        // stays false.
        screen.waitFor("badge") { screen.state.shouldDisplayLocalNotification }
        assertFalse(screen.state.grantedPermission)

        // Writing NotificationService's flattened component name into this secure setting grants
        // listener access to the app.
        Settings.Secure.putString(
            AnalyticsTestHost.app.contentResolver, "enabled_notification_listeners",
            ComponentName(AnalyticsTestHost.app, NotificationService::class.java).flattenToString(),
        )
        // the listener service reports its changes (the view model registers for them after its first load)
        // an app on the device with a notification
        shadowOf(AnalyticsTestHost.app.packageManager).setApplicationIcon("chat.app", ColorDrawable(Color.BLUE))
        // One package with a notification; its icon was registered just above so an icon can be
        // produced for it.
        val withNotifications = listOf("chat.app")
        // Calling onNotificationsChanged inside the condition repeats it on every poll until
        // access shows as granted, so a call made before the view model registered is not lost.
        screen.waitFor("access") { host.notifications.onNotificationsChanged(withNotifications); screen.state.grantedPermission }
        // Once access is granted, the new-feature menu item is hidden.
        assertFalse(screen.state.showNewFeatureMenuItem)
        // the icons of the apps with notifications
        screen.waitFor("icons") { screen.state.notificationIcons.size == 1 }
    }

    @Test
    fun anAdOpportunityIsTrackedOncePerItem() {
        val screen = open()
        screen.waitFor("ad slot") { screen.mpu is ContentType.AdMob }
        // Captured once; the composable below keeps this slot value even if the view model's state
        // changes later.
        val slot = screen.mpu
        // Compose state, so the assignment below makes the box lay out again.
        var size by mutableStateOf(100)
        // the MPU slot as the screen lays it out, relaid out once
        composeRule.setContent {
            Box(
                Modifier.size(size.dp).modifierOnAdOpportunity(
                    slot,
                    { screen.viewModel.onAction(AdContentEventAction(it, 0)) },
                    screen.viewModel.screenInteractionStore,
                )
            )
        }
        composeRule.waitForIdle()
        // Going from 100 to 120 dp lays out the box again, giving the modifier a second chance to
        // report the same slot.
        size = 120
        composeRule.waitForIdle()

        screen.waitFor("opportunity") { host.events.any { it.name == "c_ad_opportunity" } }
        // The pause gives any duplicate report time to arrive before counting; exactly one
        // c_ad_opportunity event must be recorded for the slot.
        Thread.sleep(200)
        assertEquals(1, host.events.count { it.name == "c_ad_opportunity" })
    }

    @Test
    fun offlineShowsTheErrorState() {
        // Both checks read false: the connectivity flow and isNetworkAvailable share this flow.
        // The backend server is stopped too, so no request can succeed.
        host.online.value = false
        host.backend.server.stop()
        val screen = open()
        screen.waitFor("error") { screen.state.errorState == ErrorState.Offline }
    }
}
