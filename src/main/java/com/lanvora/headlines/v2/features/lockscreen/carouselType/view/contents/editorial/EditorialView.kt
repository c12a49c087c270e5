/*
 * Chooses the editorial composable for a content item from its layout type, passing the item and
 * click callback through unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial

import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.doublecard.EditorialDoubleCardLayout
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

@Composable
fun editorialView(
    mpuModel: ContentItemModel,
    onMpuEditorialClick: (ContentItemModel) -> Unit
) {
    // Only CUSTOM_BANNER and DOUBLE_CARD have dedicated layouts; every other layout type,
    // including any added later, falls through to the MPU carousel layout.
    when (mpuModel.layoutItemTypeModel) {
        LayoutItemTypeModel.CUSTOM_BANNER -> EditorialCustomBannerCarouselLayout(mpuModel, onMpuEditorialClick)
        LayoutItemTypeModel.DOUBLE_CARD -> EditorialDoubleCardLayout(mpuModel, onMpuEditorialClick)
        else -> EditorialMpuCarouselLayout(mpuModel, onMpuEditorialClick)
    }
}
