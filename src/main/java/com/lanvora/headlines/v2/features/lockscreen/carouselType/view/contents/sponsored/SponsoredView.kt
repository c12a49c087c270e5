package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored

import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.doublecard.sponsoredDoubleCardLayout
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

@Composable
internal fun SponsoredView(
    mpuModel: ContentItemModel,
    onMpuArticleClick: (contentItemModel: ContentItemModel) -> Unit,
    onAdChoiceLogoClick: (config: AdChoiceConfigModel) -> Unit
) {
    // Only CUSTOM_BANNER and DOUBLE_CARD have their own layout; every other item type falls back
    // to the MPU layout.
    when (mpuModel.layoutItemTypeModel) {
        LayoutItemTypeModel.CUSTOM_BANNER -> SponsoredCustomBannerCarouselLayout(mpuModel, onMpuArticleClick, onAdChoiceLogoClick)
        // This layout takes the ad-choice callback before the article-click callback, the reverse
        // of the other two.
        LayoutItemTypeModel.DOUBLE_CARD -> sponsoredDoubleCardLayout(mpuModel, onAdChoiceLogoClick, onMpuArticleClick)
        else -> SponsoredMpuCarouselLayout(mpuModel, onMpuArticleClick, onAdChoiceLogoClick)
    }
}
