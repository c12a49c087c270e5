package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.KeyguardManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.analytics.AnalyticsTestHost.answering
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.features.lockscreen.carouselType.CarouselHost
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NOTIFICATION_BAR_ICON_TEST_TAG
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The carousel lock screen drawn from its view model, wired as the component wires it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CarouselScreenTest {
    init {
        AnalyticsTestHost.startFirebase()
    }

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val host = CarouselHost("MPU", "MPU_BOTTOM")
    private val viewModel = host.viewModel()

    @After
    fun tearDown() {
        // the view model was not made by a ViewModelProvider: its work stops here, before the host closes
        viewModel.viewModelScope.cancel()
        Thread.sleep(200)
        host.close()
    }

    @Test
    fun theCarouselShowsTheMixCardsAndTheNotificationShortcutReachesTheViewModel() {
        val activity = composeRule.activity
        val unlocker = DeviceUnlocker(activity.getSystemService(KeyguardManager::class.java)!!, AndroidVersionUtil(), AdMobInspector(activity))
        composeRule.setContent {
            LockScreenCarouselView(viewModel, answering<LockScreenNavigation>(), unlocker, LayoutVariantModel.MPU_BOTTOM, {}, {}, mutableStateOf(false))
        }

        // the mix's first screen tries an ad (no fill on the host), the second is an article card of the MPU layout
        composeRule.waitUntil(30_000) { composeRule.onAllNodesWithText("Card 0").fetchSemanticsNodes().isNotEmpty() }

        composeRule.onNodeWithTag(NOTIFICATION_BAR_ICON_TEST_TAG).performClick()
        composeRule.waitUntil(30_000) {
            host.events.toList().any { it.name == "c_lockscreen_click" && it.params["title"] == "notifications_bell" }
        }
    }
}
