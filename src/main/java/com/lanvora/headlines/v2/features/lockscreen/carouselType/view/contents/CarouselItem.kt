package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.lanvora.headlines.v2.features.common.resources.defaultCarousalBgColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_.CarouselNativeAdViewMpu
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentComponents
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.editorialView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.SponsoredView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.doubleCardContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.doubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.doubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.trackContentOpportunity
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleNativeAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.Nimbus
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusContentModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.MarkupAdView

/**
 * Renders one carousel slot at the fixed size for layoutVariant and picks the view by content
 * type. A null or unmatched type renders the shimmer only while isLoading is true. Otherwise the
 * slot stays an empty box of the same size.
 */
@Composable
fun CarouselItem(
    contentType: ContentType?,
    carouselItemCallbacks: CarouselItemCallbacks,
    usPrivacyString: String,
    layoutVariant: LayoutVariantModel,
    screenInteractionStore: ScreenInteractionStore,
    isLoading: Boolean = false
) {
    // Tracking sits on the sized outer box, so every branch gets it, including the empty or
    // loading slot when contentType is null.
    Box(
        modifier = layoutModifier(modifier = Modifier, layoutVariant)
            .trackContentOpportunity(
                type = contentType,
                onAdContentEvent = carouselItemCallbacks.onAdContentEvent,
                screenInteractionStore = screenInteractionStore
            ),
        contentAlignment = Alignment.Center
    ) {
        // The else branch also catches any ContentType subtype not listed here.
        when (contentType) {
            is ContentType.Article -> editorialView(contentType.content, carouselItemCallbacks.onItemClick)
            is ContentType.Sponsored -> SponsoredView(
                sponsored = contentType.content,
                onSponsorClick = carouselItemCallbacks.onItemClick,
                onAdChoiceLogoClick = carouselItemCallbacks.onAdChoiceLogoClick
            )
            is ContentType.Nimbus -> {
                val content = NimbusContentModel(
                    content = contentType.content,
                    usPrivacyString = usPrivacyString,
                    layoutVariant = layoutVariant
                )
                Nimbus(content, carouselItemCallbacks.onAdContentEvent)
            }
            is ContentType.NimbusDynamic -> {
                // This matches the Nimbus branch except that isHiddenAssetEnabled is true.
                val content = NimbusContentModel(
                    content = contentType.content,
                    usPrivacyString = usPrivacyString,
                    isHiddenAssetEnabled = true,
                    layoutVariant = layoutVariant
                )
                Nimbus(content, carouselItemCallbacks.onAdContentEvent)
            }
            is ContentType.AdMob -> GoogleAd(
                modifier = Modifier.fillMaxSize(),
                adContent = contentType.content,
                usPrivacyString = usPrivacyString,
                onAdContentEvent = carouselItemCallbacks.onAdContentEvent,
                bgColor = defaultCarousalBgColor,
                layoutVariant = layoutVariant
            )
            is ContentType.ValuationEngineMarkUpAd -> MarkupAdView(
                modifier = Modifier.fillMaxSize(),
                creative = contentType.content,
                onAdContentEvent = carouselItemCallbacks.onAdContentEvent,
                bgColor = defaultCarousalBgColor,
                layoutVariant = layoutVariant
            )
            is ContentType.ValuationEngineNativeAd -> CarouselNativeAdViewMpu(
                carouselNativeAd = contentType.content,
                onAdContentEvent = carouselItemCallbacks.onAdContentEvent,
                onAdChoiceLogoClick = carouselItemCallbacks.onAdChoiceLogoClick,
                layoutVariant = layoutVariant,
                screenInteractionStore = screenInteractionStore
            )
            is ContentType.GoogleNative -> GoogleNativeAd(
                modifier = Modifier.fillMaxSize(),
                nativeAd = contentType.content,
                layoutVariant = layoutVariant
            )
            else -> if (isLoading) CarouselItemShimmer(layoutVariant)
        }
    }
}

/**
 * Loading placeholder sized and rounded like the real content for the same layoutVariant.
 */
@Composable
fun CarouselItemShimmer(layoutVariant: LayoutVariantModel) {
    Box(
        modifier = layoutModifier(modifier = Modifier, layoutVariant),
        contentAlignment = Alignment.Center
    ) {
        // The radius must follow the same variant split as layoutModifier, so the placeholder's
        // corners match the container it stands in for.
        val radius = when (layoutVariant) {
            LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> customBannerContainerRadius
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> doubleCardContainerRadius
            else -> contentContainerRadius
        }

        // The inner placeholder gets the same fixed size again, so it fills the outer box rather
        // than wrapping its own content.
        CarouselContentComponents(
            layoutVariant = layoutVariant,
            modifier = layoutModifier(modifier = Modifier, layoutVariant),
            radius = radius,
        )
    }
}

/**
 * This takes Modifier.Companion, so it always starts a fresh chain; an existing modifier cannot be
 * passed in and extended.
 */
fun layoutModifier(modifier: Modifier.Companion, layoutVariant: LayoutVariantModel): Modifier =
    when (layoutVariant) {
        // Only the two bottom variants get their own dimensions. Every other variant falls through
        // to the MPU size below.
        LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> modifier
            .height(customBannerHeight)
            .width(customBannerWidth)
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> modifier
            .height(doubleCardItemHeight)
            .width(doubleCardItemWidth)
        else -> modifier
            .height(mpuHeight)
            .width(mpuWidth)
    }
