/*
 * Tests ValuationEngineListener without any UI. It builds a banner markup ad item and feeds three
 * MRAID SDK events straight into the listener's invoke operator. It then checks that each event
 * becomes the matching AdContentEvent for that same ad, in the same order. A final check confirms
 * that the reported item keeps the banner layout type of the screen item it was built from.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads

import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineListener
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class ValuationEngineListenerTest {
    @Test
    fun aMarkupAdThatFailsIsReportedAsAFailedLoadOfItsSlot() {
        val directive = ContentDirectiveModel(ConnectionTypeModel.Wifi, FrontendSourceModel.ValuationEngine, PlacementBasedModel(listOf("ve")), 60, 3000)
        val ad = MarkupAdContentItemModel(
            "ve-1", ScreenItemModel(LayoutItemTypeModel.BANNER, listOf(directive)), directive, ConnectionTypeModel.Wifi,
            "<div>ad</div>", Size(320, 50),
        )
        val events = mutableListOf<AdContentEvent>()
        // The listener is called like a function; each call below is expected to add exactly one
        // event to the list, synchronously.
        val listener = ValuationEngineListener(ad) { events += it }

        listener(MraidSdkEvent.AdLoadStarted)
        // The exception's message, "no fill", becomes the reason string of OnAdFailedToLoad, as
        // the expected list shows.
        listener(MraidSdkEvent.AdLoadFailed(IllegalStateException("no fill")))
        // A picture click keeps its target URL and becomes the MRAID picture variant of
        // OnAdClicked.
        listener(MraidSdkEvent.AdClicked.Picture("https://example.org/offer"))

        assertEquals(
            listOf(
                AdContentEvent.OnAdStartedLoading(ad),
                AdContentEvent.OnAdFailedToLoad(ad, "no fill"),
                AdContentEvent.OnAdClicked.Mraid.Picture(ad, "https://example.org/offer"),
            ),
            events,
        )
        // events[1] is the failure; its item must still point at the banner placement, so the
        // failed load is attributed to the slot the ad was built for.
        assertEquals(LayoutItemTypeModel.BANNER, (events[1].adContentItem)!!.placement.layoutItemType)
    }
}
