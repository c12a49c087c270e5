/*
 * Chooses the banner article composable from the item's layout variant. LayoutA and LayoutB each
 * get their own layout, which receives the model and the click callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel

@Composable
fun BannerArticle(
    bannerModel: ContentItemModel,
    onBannerArticleClick: (ContentItemModel) -> Unit
) {
    // Any variant other than LayoutA or LayoutB falls to the empty else branch. It draws nothing
    // and never passes the click callback on.
    when (bannerModel.layoutVariantType) {
        LayoutItemTypeVariantModel.LayoutA -> BannerArticleLayoutA(
            bannerModel = bannerModel,
            onBannerArticleClick = onBannerArticleClick,
        )
        LayoutItemTypeVariantModel.LayoutB -> BannerArticleLayoutB(
            bannerModel = bannerModel,
            onBannerArticleClick = onBannerArticleClick
        )
        else -> {}
    }
}
