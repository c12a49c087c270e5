/*
 * Chooses the MPU article composable from the item's layout variant. Both LayoutA and LayoutB
 * forward the model and the click callback unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel

@Composable
fun MpuArticle(
    mpuModel: ContentItemModel,
    onMpuArticleClick: (ContentItemModel) -> Unit
) {
    // The else branch covers every other variant value. It emits no UI, so such an item takes no
    // space and cannot be clicked.
    when (mpuModel.layoutVariantType) {
        LayoutItemTypeVariantModel.LayoutA -> MpuArticleLayoutA(
            mpuModel = mpuModel,
            onMpuArticleClick = onMpuArticleClick,
        )
        LayoutItemTypeVariantModel.LayoutB -> MpuArticleLayoutB(
            mpuModel = mpuModel,
            onMpuArticleClick = onMpuArticleClick
        )
        else -> {}
    }
}
