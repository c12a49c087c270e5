/*
 * Picks the carousel layout for one sponsored content item from its layout item type. It hands the
 * item and both callbacks to that layout, which reports taps on the ad and on its ad-choice logo
 * back to the caller.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored

import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.doublecard.SponsoredDoubleCardLayout
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

@Composable
internal fun SponsoredView(
    sponsored: ContentItemModel,
    onSponsorClick: (contentItemModel: ContentItemModel) -> Unit,
    onAdChoiceLogoClick: (config: AdChoiceConfigModel) -> Unit
) {
    // Any type other than the two named here falls through to the MPU layout.
    when (sponsored.layoutItemTypeModel) {
        LayoutItemTypeModel.CUSTOM_BANNER -> SponsoredCustomBannerCarouselLayout(sponsored, onSponsorClick, onAdChoiceLogoClick)
        LayoutItemTypeModel.DOUBLE_CARD -> SponsoredDoubleCardLayout(sponsored, onAdChoiceLogoClick, onSponsorClick)
        else -> SponsoredMpuCarouselLayout(sponsored, onSponsorClick, onAdChoiceLogoClick)
    }
}
