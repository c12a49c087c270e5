package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.preview.nativeAdContentItemMock

/**
 * Shows NativeAdViewBanner with the mock item, empty lambdas for both callbacks, and the DEFAULT
 * variant.
 */
@Preview(showBackground = true)
@Composable
internal fun NativeAdBottomDefaultPreview() {
    NativeAdViewBanner(
        nativeAdContentItemMock,
        {},
        {},
        LayoutVariantModel.DEFAULT,
    )
}
