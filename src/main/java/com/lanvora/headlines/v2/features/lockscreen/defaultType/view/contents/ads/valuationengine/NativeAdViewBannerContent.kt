/*
 * Wraps the ad's parts in a single ConstraintLayout and forwards every argument unchanged to
 * ConstraintLayoutContent, which creates the references and places each part.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * The banner form of the native ad: one constraint layout holding the parts ConstraintLayoutContent
 * places.
 */
@Composable
internal fun NativeAdViewBannerContent(
    maxTitleLines: Int,
    dimensions: Dimensions,
    nativeAdContentItem: NativeAdContentItemModel,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    // A bare Modifier adds no size or padding, so the layout's size comes from the constrained
    // parts it holds.
    ConstraintLayout(Modifier) {
            // ConstraintLayoutContent extends ConstraintLayoutScope, so it can only be called from
            // inside this block.
            ConstraintLayoutContent(
                maxTitleLines = maxTitleLines,
                dimensions = dimensions,
                nativeAdContentItem = nativeAdContentItem,
                onAdChoiceLogoClick = onAdChoiceLogoClick,
                onAdContentEvent = onAdContentEvent,
            )
    }
}
