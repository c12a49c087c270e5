/*
 * Holds what the carousel view needs to render: pager and page-count state holders next to plain
 * values for ads, privacy string, loading shimmer, layout variant and snapping.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

/**
 * copy() shares the same PagerState and MutableIntState instances.
 */
internal data class CarouselState(
    val pagerState: PagerState,
    val pageCount: MutableIntState,
    val mpuList: List<MpuContent>?,
    val usPrivacyString: String,
    val isLoading: Boolean,
    val placeholderShimmerCount: Int,
    val layoutVariant: LayoutVariantModel,
    val snapDistance: Int,
)
