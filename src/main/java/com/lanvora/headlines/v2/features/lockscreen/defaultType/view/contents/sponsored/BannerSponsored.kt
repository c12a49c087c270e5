/*
 * Chooses how a sponsored banner item is drawn on the lock screen from its layout variant, handing
 * the item and both click handlers unchanged to the matching layout composable.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel

@Composable
internal fun BannerSponsored(
    bannerModel: ContentItemModel,
    onBannerSponsoredClick: (ContentItemModel) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {
    // Variants other than LayoutA and LayoutB fall into the else branch, which emits nothing, so
    // such an item takes up no space.
    when (bannerModel.layoutVariantType) {
        LayoutItemTypeVariantModel.LayoutA -> {
            BannerSponsoredLayoutA(bannerModel, onBannerSponsoredClick, onAdChoiceLogoClick)
        }
        LayoutItemTypeVariantModel.LayoutB -> {
            BannerSponsoredLayoutB(bannerModel, onBannerSponsoredClick, onAdChoiceLogoClick)
        }
        else -> {
            // DO NOTHING
        }
    }
}
