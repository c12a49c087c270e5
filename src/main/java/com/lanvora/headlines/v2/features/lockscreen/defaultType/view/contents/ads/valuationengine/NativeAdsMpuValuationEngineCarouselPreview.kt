/*
 * Design-time preview that draws DefaultNativeAdView inside AppTheme for an MPU valuation engine
 * carousel item, shown on a light grey background.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel

@Preview(showBackground = true, backgroundColor = 0xFFF5F5F5, name = "Big layout")
@Composable
fun NativeAdsMpuValuationEngineCarouselPreview() {
    AppTheme {
        // Only the type is set, so every other model field keeps its default. The empty lambdas
        // make clicks in the preview do nothing.
        DefaultNativeAdView(
            nativeAdContentItem = NativeAdContentItemModel(type = AdTypeModel.MPU_VALUATION_ENGINE_CAROUSEL),
            onAdChoiceLogoClick = {},
            onAdContentEvent = {}
        )
    }
}
