/*
 * Renders the default lock screen from a view model built by LockScreenHost, under Robolectric on
 * a 411 by 891 dp screen, with navigation callbacks that do nothing. The test waits for both
 * headlines to appear, clicks the banner's article, and waits for the web view's close button to
 * show. It then clicks that button and waits until the button has left the tree. Each wait polls
 * the semantics tree for up to 30 seconds and fails the test if the condition is never met.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.KeyguardManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.features.common.webview.WEB_VIEW_CLOSE_BUTTON_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenHost
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The default lock screen drawn from its view model, wired as the component wires it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LockScreenScreenTest {
    /**
     * Kotlin runs initializers in declaration order, so this block runs before the rule, the host
     * and the view model are built, and analytics is already started when they are created.
     */
    init {
        AnalyticsTestHost.startFirebase()
    }

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Must stay above viewModel, which reads it while the instance is being initialized.
     */
    private val host = LockScreenHost()

    private val navigation = object : LockScreenNavigation {
        override fun openSettings() {}
        override fun openHeadlines() {}
        override fun showHome() {}
        override fun openPrivacyPolicy() {}
        override fun openNotificationSettings() {}
        override fun finishLockScreen() {}
        override fun openCamera() {}
        override fun closeLockScreen() {}
        override fun openInAppUpdate() {}
    }

    private val viewModel = host.viewModel()

    @After
    fun tearDown() {
        // the view model was not made by a ViewModelProvider: its work stops here, before the
        // host closes its database
        viewModel.viewModelScope.cancel()
        // cancel() only signals cancellation and does not wait, so coroutines that are already
        // running get a short pause to wind down before host.close().
        Thread.sleep(200)
        host.close()
    }

    /**
     * Matches on exact text and succeeds as soon as at least one node carries it, so duplicate
     * nodes with the same title do not fail the wait.
     */
    private fun waitForText(text: String) = composeRule.waitUntil(30_000) {
        composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theContentShowsAnArticleOpensInTheLockScreenWebViewAndClosingReturns() {
        val activity = composeRule.activity
        // The unlocker is built from the activity's own keyguard service; the `!!` fails the test
        // at once if that service is missing.
        val unlocker = DeviceUnlocker(
            activity.getSystemService(KeyguardManager::class.java)!!,
            AndroidVersionUtil(),
            AdMobInspector(activity),
        )
        composeRule.setContent {
            LockScreenView(viewModel, navigation, unlocker, {}, mutableStateOf(false))
        }

        // the banner's article; the MPU's ad slot gets no fill from the stand-in and falls back
        waitForText("Home side wins the derby")
        waitForText("City opens new riverside park")

        composeRule.onNodeWithText("Home side wins the derby").performClick()
        // The close button's tag appearing is the sign that the article opened in the lock
        // screen's web view.
        composeRule.waitUntil(30_000) {
            composeRule.onAllNodesWithTag(WEB_VIEW_CLOSE_BUTTON_TEST_TAG).fetchSemanticsNodes().isNotEmpty()
        }

        composeRule.onNodeWithTag(WEB_VIEW_CLOSE_BUTTON_TEST_TAG).performClick()
        // Waiting for the tag to disappear, rather than asserting right after the click, allows
        // the close to finish asynchronously.
        composeRule.waitUntil(30_000) {
            composeRule.onAllNodesWithTag(WEB_VIEW_CLOSE_BUTTON_TEST_TAG).fetchSemanticsNodes().isEmpty()
        }
    }
}
