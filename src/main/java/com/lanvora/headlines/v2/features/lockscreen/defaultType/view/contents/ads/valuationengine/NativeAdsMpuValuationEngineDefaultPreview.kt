/*
 * Preview of the default MPU valuation engine ad, drawn by DefaultNativeAdView inside AppTheme on
 * a light grey background.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel

@Preview(showBackground = true, backgroundColor = 0xFFF5F5F5, name = "Default MPU layout")
@Composable
fun NativeAdsMpuValuationEngineDefaultPreview() {
    AppTheme {
        // The model is built from its type alone, so all other fields use their defaults. The
        // no-op callbacks make clicks and ad events in the preview have no effect.
        DefaultNativeAdView(
            nativeAdContentItem = NativeAdContentItemModel(type = AdTypeModel.MPU_VALUATION_ENGINE),
            onAdChoiceLogoClick = {},
            onAdContentEvent = {}
        )
    }
}
