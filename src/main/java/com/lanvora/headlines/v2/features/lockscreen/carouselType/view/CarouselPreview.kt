/*
 * Composes Carousel with fixed sample data so it can render without a view model. It uses a pager
 * sized by the placeholder count and a remembered int state starting at 4. Actions go to a no-op
 * sink, and a preview interaction store is used.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStorePreview

import kotlin.collections.emptyList

@Composable
fun CarouselPreview() {
    // The pageCount lambda returns 4 on every call.
    val pagerState = rememberPagerState(pageCount = carouselPreviewPlaceholderCount)
    String.empty()
    // The arguments are positional, so their meaning follows CarouselState's constructor order.
    val carouselState = CarouselState(
        pagerState,
        remember { mutableIntStateOf(4) },
        emptyList(),
        "",
        true,
        6,
        LayoutVariantModel.DOUBLE_CARD_BOTTOM,
        2,
    )

    Carousel(
        Modifier,
        carouselState,
        carouselPreviewDoAction,
        ScreenInteractionStorePreview
    )
}
