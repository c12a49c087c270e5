/*
 * Runs the real side-effect collector against a view model from a CarouselHost, with plain Compose
 * states in place of the screen's own. A bare Robolectric activity supplies the keyguard service
 * for the DeviceUnlocker, and one no-op object serves as both bar controllers. Two coroutines on
 * the main dispatcher keep the container's state flow collected and route side effects into
 * showWebView and webViewData. Because those coroutines only run when the main looper runs, the
 * local waitFor advances that looper on every poll.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType

import android.app.Activity
import android.app.KeyguardManager
import android.os.Looper
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.utils.NavigationBarController
import com.lanvora.headlines.v2.features.common.utils.StatusBarController
import com.lanvora.headlines.v2.features.common.webview.WebViewActionType
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.collectLockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.analytics.AnalyticsTestHost.answering
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The carousel screen's side-effect collector: an opened card shows its page over the lock screen, closing hides it. */
@RunWith(RobolectricTestRunner::class)
class CarouselSideEffectsTest {
    @Test
    fun anOpenedCardShowsItsPageAndClosingHidesIt() {
        val host = CarouselHost("MPU", "MPU_BOTTOM")
        val viewModel = host.viewModel()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val showWebView = mutableStateOf(false)
        val webViewData = mutableStateOf(WebViewData())
        // One object implements both controllers and is passed once for each role; their colour
        // calls do nothing.
        val bars = object : StatusBarController, NavigationBarController {
            override fun setStatusBarColor(color: Color, darkIcons: Boolean) = Unit
            override fun setNavigationBarColor(color: Color, darkIcons: Boolean) = Unit
        }
        // SupervisorJob lets one collector fail without cancelling the other, and cancelling the
        // scope at the end stops both.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // Keeps a subscriber on the container's ref-counted state flow while the test runs.
        scope.launch { viewModel.container.refCountStateFlow.collect { } }
        scope.launch {
            collectLockScreenSideEffects(
                viewModel, answering<LockScreenNavigation>(),
                DeviceUnlocker(activity.getSystemService(KeyguardManager::class.java)!!, AndroidVersionUtil(), AdMobInspector(activity)),
                activity, mutableStateOf(false), showWebView, webViewData, PagerState(pageCount = { 0 }),
                mutableStateOf(false), mutableStateOf(false),
                object : UriHandler { override fun openUri(uri: String) = Unit },
                bars, bars,
            )
        }
        // Polls for up to 15 seconds. Each pass sleeps 20 ms of real time and then runs 20 ms of
        // main-looper time, so work dispatched to Main, including the collectors, makes progress.
        // A timeout reports the current state.
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 15_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out; state ${viewModel.container.stateFlow.value}" }
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }
        // Two cards mean the first page is in, with the article at index 1.
        waitFor { viewModel.container.stateFlow.value.mpuList.orEmpty().size == 2 }
        val article = (viewModel.container.stateFlow.value.mpuList!![1].contentType as ContentType.Article).item

        viewModel.onAction(MpuClick(article, 1))
        // The collector turns the click's open-link effect into showWebView = true and stores the
        // page data in webViewData.
        waitFor { showWebView.value }
        assertEquals(article.clickUrl, webViewData.value.url)

        // the collector lets one effect of a kind through per 700 ms
        val reopened = System.currentTimeMillis() + 800
        waitFor { System.currentTimeMillis() > reopened }
        // Closing with the toolbar back action should make the collector set showWebView back to
        // false.
        viewModel.onPageClose(webViewData.value, WebViewActionType.TOOLBAR_ACTION_BACK)
        waitFor { !showWebView.value }
        assertFalse(showWebView.value)
        // The collectors are cancelled before the host closes, so they stop reading the view model
        // first.
        scope.cancel()
        host.close()
    }
}
