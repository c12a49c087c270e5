/*
 * Chooses the native ad layout for the lockscreen carousel from the layout variant. It passes the
 * ad item, both callbacks and the interaction store unchanged to the chosen composable.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_

import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * The function holds no state of its own, so which view is drawn depends only on
 * layoutVariantModel.
 */
@Composable
fun CarouselNativeAdViewMpu(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    layoutVariantModel: LayoutVariantModel,
    screenInteractionStore: ScreenInteractionStore
) {
    // Any variant other than the two below falls into the empty else branch, which draws nothing
    // and sends no AdContentEvent. A new variant needs its own branch here before it can show an
    // ad.
    when (layoutVariantModel) {
        LayoutVariantModel.MPU_BOTTOM -> {
            MpuBottomNativeAdView(
                nativeAdContentItem = nativeAdContentItem,
                onAdContentEvent = onAdContentEvent,
                onAdChoiceLogoClick = onAdChoiceLogoClick,
                screenInteractionStore = screenInteractionStore
            )
        }

        // Takes the same four arguments as the MPU branch; only the composable called differs.
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> {
            DoubleCardNativeAdView(
                nativeAdContentItem = nativeAdContentItem,
                onAdContentEvent = onAdContentEvent,
                onAdChoiceLogoClick = onAdChoiceLogoClick,
                screenInteractionStore = screenInteractionStore
            )
        }

        else -> {}
    }
}
