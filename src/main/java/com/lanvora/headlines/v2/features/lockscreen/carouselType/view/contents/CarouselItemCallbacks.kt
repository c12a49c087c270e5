/*
 * Groups the three handlers that CarouselItem hands to its renderers: item clicks, ad-choice logo
 * clicks and ad content events. It is marked @Immutable so Compose treats the holder as stable.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents

import androidx.compose.runtime.Immutable

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

@Immutable
data class CarouselItemCallbacks(
    val onItemClick: (ContentItemModel) -> Unit,
    val onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    val onAdContentEvent: (AdContentEvent) -> Unit
)
