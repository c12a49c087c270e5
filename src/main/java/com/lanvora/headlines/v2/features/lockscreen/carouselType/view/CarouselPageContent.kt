/*
 * Builds the content of one carousel page. It looks up the MpuContent at the page index and wraps
 * the item's three events into LockScreenAction callbacks. It then passes these, with the shared
 * privacy string, layout variant, interaction store and loading flag, to CarouselItem. The
 * constructor values are fixed per instance, so every page this instance composes shares them, and
 * only the index changes between calls.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.CarouselItem
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.CarouselItemCallbacks
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdChoiceLogoClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdContentEventAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Renders a single carousel page and forwards its events together with the page index.
 */
internal class CarouselPageContent(
    private val mpuList: List<MpuContent>?,
    private val doAction: (LockScreenAction) -> Unit,
    private val carouselState: CarouselState,
    private val layoutVariant: LayoutVariantModel,
    private val screenInteractionStore: ScreenInteractionStore,
    private val loading: Boolean
) {
    @Composable
    operator fun invoke(pagerState: PagerScope, index: Int) {
        // getOrNull gives null for a null list or an out-of-range index, for example index 5 with
        // three items, so CarouselItem can receive a null contentItem.
        val contentItem = mpuList?.getOrNull(index)?.contentType
        // Item clicks and ad-content events are tagged with the page index, but an ad-choice logo
        // click is not.
        val callbacks = CarouselItemCallbacks(
            onItemClick = { doAction(MpuClick(it, index)) },
            onAdChoiceLogoClick = { doAction(AdChoiceLogoClick(it)) },
            onAdContentEvent = { doAction(AdContentEventAction(it, index)) },
        )
        // The US privacy string is read from carouselState each time this page composes, not
        // stored in this class.
        CarouselItem(
            contentItem = contentItem,
            callbacks = callbacks,
            usPrivacyString = carouselState.usPrivacyString,
            layoutVariant = layoutVariant,
            screenInteractionStore = screenInteractionStore,
            loading = loading,
        )
    }
}
