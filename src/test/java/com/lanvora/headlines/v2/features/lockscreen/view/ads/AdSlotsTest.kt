/*
 * Renders each of three MPU ad slot composables in a Robolectric Compose host and records the
 * AdContentEvent stream each one sends to its callback. A helper builds a one-directive MPU screen
 * item for a given source. Each test wraps that item in the content-item model its slot expects:
 * an SDK item for the Google slot, a native item for the native slot and a markup item for the
 * MRAID slot. Every test compares the whole recorded list, so both the order of events and the
 * absence of extra ones are checked.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads

import android.os.Looper
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.TestMainApp
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine.DefaultNativeMpuAd
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.NativeAdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.EventTrackersModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleMpuAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.MarkupMpuAd
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.sharedlibs.mraid.MraidSdkManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AdSlotsTest {
    @get:Rule
    val composeRule = createComposeRule()

    /**
     * JUnit creates a new instance of the class for each test method, so every test starts with an
     * empty list.
     */
    private val events = mutableListOf<AdContentEvent>()

    /**
     * Builds an MPU screen item with one Wifi directive for the given source and a single
     * placement id; the two numbers are passed through unchanged and nothing here reads them back.
     */
    private fun screenItem(source: FrontendSourceModel) = ScreenItemModel(
        LayoutItemTypeModel.MPU,
        listOf(ContentDirectiveModel(ConnectionTypeModel.Wifi, source, PlacementBasedModel(listOf("lock_mpu")), 600, 3000)),
    )

    @Test
    fun aGoogleSlotReportsItsLoadAndTheStandInsNoFill() {
        val screenItem = screenItem(FrontendSourceModel.Admob)
        // The unit id "unit-1" reappears in the expected failure message below, so changing it
        // here means changing the assertion too.
        val item = SdkAdContentItemModel(
            "g1", screenItem, screenItem.contentDirectives.first(), ConnectionTypeModel.Wifi,
            AdSourceModel(FrontendSourceModel.Admob), "unit-1", "admob",
        )
        composeRule.setContent {
            GoogleMpuAd(Modifier.size(300.dp, 250.dp), Modifier.size(300.dp, 250.dp), item, item.placement, { events += it }, LayoutVariantModel.DEFAULT)
        }
        // waitForIdle settles composition; the extra main-looper idle then runs work posted to the
        // main thread, so callbacks delivered there have run before the assertion.
        composeRule.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()

        // Expected order: the slot first reports that loading started, then the failure, whose
        // message is built from the unit id.
        assertEquals(
            listOf(AdContentEvent.OnAdStartedLoading(item), AdContentEvent.OnAdFailedToLoad(item, "No fill for ad unit unit-1")),
            events,
        )
    }

    @Test
    fun aNativeAdShowsItsTextAndItsCallToActionIsTheAdClick() {
        val screenItem = screenItem(FrontendSourceModel.ValuationEngine)
        // The native model's title and call-to-action text are what the test later finds and
        // clicks on screen; the empty strings and lists leave the other fields blank.
        val item = NativeAdContentItemModel(
            "n1", screenItem, screenItem.contentDirectives.first(), ConnectionTypeModel.Wifi,
            NativeAdModel("n1", "A native title", "Its body", "", "https://example.org/ad", "Learn more", "", emptyList(), emptyList(), AdChoiceConfigModel("", false), "ve"),
            EventTrackersModel(emptyList(), emptyList()),
            AdTypeModel.MPU_VALUATION_ENGINE,
        )
        composeRule.setContent {
            // The third argument is a no-op lambda; only the event callback is recorded.
            DefaultNativeMpuAd(item, { events += it }, {}, LayoutVariantModel.DEFAULT)
        }

        composeRule.onNodeWithText("A native title").assertExists()
        // Clicking the call-to-action text is expected to count as a regular ad click on the item.
        composeRule.onNodeWithText("Learn more").performClick()

        // The impression is reported once the ad is shown, before any click, so it comes first in
        // the list.
        composeRule.runOnIdle {
            assertEquals(listOf(AdContentEvent.OnAdImpression(item), AdContentEvent.OnAdClicked.Regular(item)), events)
        }
    }

    @Test
    @Config(application = TestMainApp::class)
    fun aMarkupAdReportsItsLoadAndThenItsImpressionThroughTheMraidSdk() {
        // the app's start binds the component's MRAID SDK
        composeRule.waitUntil(20_000) { MraidSdkManager.sdk != null }
        // The steps below read MraidSdkManager.sdk's ad controller, so they may run only after the
        // wait above has seen the SDK bound.
        val screenItem = screenItem(FrontendSourceModel.ValuationEngine)
        // The markup's 300 x 250 size matches the 300 x 250 dp modifiers given to the slot.
        val item = MarkupAdContentItemModel(
            "m1", screenItem, screenItem.contentDirectives.first(), ConnectionTypeModel.Wifi, "<div>ad</div>", Size(300, 250),
        )
        composeRule.setContent {
            MarkupMpuAd(Modifier.size(300.dp, 250.dp), Modifier.size(300.dp, 250.dp), item, { events += it }, LayoutVariantModel.DEFAULT)
        }
        composeRule.waitForIdle()
        // drawn, the ad is exposed but not loaded yet; the page's end is left to the test by
        // Robolectric's web view
        assertEquals(listOf(AdContentEvent.OnAdStartedLoading(item)), events)
        // The ad controller's view is the web view rendering the markup; its Robolectric shadow
        // exposes the web view client so the page-finished callback can be called by hand.
        val view = MraidSdkManager.sdk!!.adController!!.view
        // A null URL is enough here; finishing the page is what moves the ad from exposed to
        // loaded.
        shadowOf(view).webViewClient.onPageFinished(view, null)

        // After the page finishes, the loaded event and then the impression follow the start
        // event, with nothing in between.
        assertEquals(
            listOf(AdContentEvent.OnAdStartedLoading(item), AdContentEvent.OnAdLoaded(item), AdContentEvent.OnAdImpression(item)),
            events,
        )
    }
}
