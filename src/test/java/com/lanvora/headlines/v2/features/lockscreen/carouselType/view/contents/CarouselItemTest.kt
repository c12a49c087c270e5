/*
 * Draws a single CarouselItem for an ad and records the AdContentEvents it sends through
 * CarouselItemCallbacks. Only onAdContentEvent records anything, so the list holds exactly the ad
 * lifecycle events the item emits. An SDK AdMob item is expected to report its opportunity, its
 * start of loading and a no-fill failure, which the page uses to fall back. A native
 * valuation-engine item is expected to report its opportunity, start of loading, load and
 * impression, in that order, once the clock passes the on-screen time. Each test builds its
 * ScreenItemModel with a single directive and takes that directive for the item.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents

import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.NativeAdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.EventTrackersModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarouselItemTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun anAdCardReportsItsOpportunityAndAFailedLoadSoThePageFallsBack() {
        val screenItem = ScreenItemModel(
            LayoutItemTypeModel.CUSTOM_BANNER,
            listOf(ContentDirectiveModel(ConnectionTypeModel.Wifi, FrontendSourceModel.Admob, PlacementBasedModel(listOf("carousel_1")), 600, 3000)),
        )
        // The ad unit "unit-1" appears again in the expected failure message.
        val item = SdkAdContentItemModel(
            "g1", screenItem, screenItem.contentDirectives.first(), ConnectionTypeModel.Wifi,
            AdSourceModel(FrontendSourceModel.Admob), "unit-1", "admob",
        )
        val content = ContentType.AdMob(item)
        val events = mutableListOf<AdContentEvent>()
        // The callbacks as the carousel page builds them; only ad events are expected here.
        val callbacks = CarouselItemCallbacks(onItemClick = {}, onAdChoiceLogoClick = {}, onAdContentEvent = { events += it })

        composeRule.setContent {
            CarouselItem(
                contentItem = content,
                callbacks = callbacks,
                usPrivacyString = "",
                layoutVariant = LayoutVariantModel.CUSTOM_BANNER_BOTTOM,
                screenInteractionStore = ScreenInteractionStoreImpl(),
            )
        }
        // Compose is first brought to idle, and then the main looper runs, so callbacks posted by
        // the ad load are delivered before the check.
        composeRule.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()

        // The events are compared as a set, so their order is not checked. The size check below
        // then requires each of the three events exactly once.
        assertEquals(
            setOf(
                AdContentEvent.OnAdOpportunity(content),
                AdContentEvent.OnAdStartedLoading(item),
                AdContentEvent.OnAdFailedToLoad(item, "No fill for ad unit unit-1"),
            ),
            events.toSet(),
        )
        assertEquals(3, events.size)
    }

    @Test
    fun aNativeAdCardReportsItsImpressionAfterItsOpportunity() {
        val screenItem = ScreenItemModel(
            LayoutItemTypeModel.MPU,
            listOf(ContentDirectiveModel(ConnectionTypeModel.Wifi, FrontendSourceModel.ValuationEngine, PlacementBasedModel(listOf("carousel_1")), 600, 3000)),
        )
        val item = NativeAdContentItemModel(
            "n1", screenItem, screenItem.contentDirectives.first(), ConnectionTypeModel.Wifi,
            NativeAdModel("n1", "A native title", "Its body", "", "https://example.org/ad", "Learn more", "", emptyList(), emptyList(), AdChoiceConfigModel("", false), "ve", sponsor = "Publisher"),
            EventTrackersModel(emptyList(), emptyList()), AdTypeModel.MPU_VALUATION_ENGINE,
        )
        // The native item is wrapped as a valuation-engine native ad, so it takes that branch of
        // CarouselItem and not the AdMob one.
        val content = ContentType.ValuationEngineNativeAd(item)
        val events = mutableListOf<AdContentEvent>()
        val callbacks = CarouselItemCallbacks(onItemClick = {}, onAdChoiceLogoClick = {}, onAdContentEvent = { events += it })

        composeRule.setContent {
            CarouselItem(content, callbacks, "", LayoutVariantModel.MPU_BOTTOM, ScreenInteractionStoreImpl())
        }
        // An impression needs a second on screen.
        composeRule.mainClock.advanceTimeBy(1500)

        composeRule.runOnIdle {
            // Here the order is checked: the impression must come after the opportunity, the start
            // of loading and the load.
            assertEquals(
                listOf(
                    AdContentEvent.OnAdOpportunity(content),
                    AdContentEvent.OnAdStartedLoading(item),
                    AdContentEvent.OnAdLoaded(item),
                    AdContentEvent.OnAdImpression(item),
                ),
                events,
            )
        }
        // The sponsor labels the image; the call to action is the button's alone.
        composeRule.onNodeWithText("Publisher").assertExists()
        // Exactly one node reads "Learn more", so the call to action appears only once on the
        // card.
        composeRule.onAllNodesWithText("Learn more").assertCountEquals(1)
    }
}
