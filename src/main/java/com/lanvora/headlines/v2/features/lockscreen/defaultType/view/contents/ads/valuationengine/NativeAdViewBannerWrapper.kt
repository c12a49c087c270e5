/*
 * Function object that, when invoked with a Composer, calls NativeAdViewBanner with the stored ad
 * item, both callbacks and the layout variant, so each call draws the banner from the same held
 * values.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

import kotlin.Unit

internal class NativeAdViewBannerWrapper(
    private val nativeAdContentItem: NativeAdContentItemModel,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
    private val onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    private val layoutVariantModel: LayoutVariantModel,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, `$changed`: Int) {
        // The flags passed on come from the stored changed value with its lowest bit set, not from
        // the invoke argument; a stored 4, for example, becomes 5 before it is handed to
        // RecomposeScopeImplKt.a.
        NativeAdViewBanner(
            nativeAdContentItem,
            onAdContentEvent,
            onAdChoiceLogoClick,
            layoutVariantModel,
            composer,
            RecomposeScopeImplKt.a(changed or 1),
        )
    }
}
