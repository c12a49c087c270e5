/*
 * Function object taking a Composer that renders AppTheme around the stored lambda_2 content from
 * ComposableSingletons$DefaultNativeAdViewKt, passing the composer and a fixed 6.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.Composer

import com.lanvora.headlines.v2.features.common.resources.AppTheme

import kotlin.Unit

internal class NativeAdViewBannerCarouselPreviewContent(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, `$force`: Int) {
        AppTheme(
            `ComposableSingletons$DefaultNativeAdViewKt`.lambda_2,
            composer,
            6
        )
    }
}
