/*
 * Draws one carousel slot on the lock screen. CarouselItem gives a Box a fixed size for the layout
 * variant through layoutModifier and attaches ad-opportunity tracking. It then picks a renderer
 * from the ContentType subtype. Nimbus and AdMob ads take banner form only for
 * CUSTOM_BANNER_BOTTOM and MPU form otherwise. A null or unmatched item draws CarouselItemShimmer
 * only while loading is true; otherwise the sized Box stays empty. The shimmer reuses
 * layoutModifier, so a placeholder takes the same size as the real item for that variant.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_.CarouselNativeAdViewMpu
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentComponents
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.editorialView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.SponsoredView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.doubleCardContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.modifierOnAdOpportunity
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleBannerAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleMpuAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleNativeMpuAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusBannerAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusMpuAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusContentModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.MarkupMpuAd

/**
 * The callbacks fan out by branch. onItemClick goes to editorial and sponsored views, and
 * onAdChoiceLogoClick goes to sponsored and valuation-engine native views. onAdContentEvent goes
 * to the Box's opportunity modifier and to every ad renderer except GoogleNativeMpuAd, which
 * receives no callback.
 */
@Composable
fun CarouselItem(
    contentItem: ContentType?,
    callbacks: CarouselItemCallbacks,
    usPrivacyString: String,
    layoutVariant: LayoutVariantModel,
    screenInteractionStore: ScreenInteractionStore,
    loading: Boolean = false
) {
    // The fixed size is applied first, then the ad-opportunity modifier, which gets the raw
    // contentItem and the shared ScreenInteractionStore. Children are centered, so an ad smaller
    // than the slot sits in its middle.
    Box(
        modifier = layoutModifier(modifier = Modifier, layoutVariant)
            .modifierOnAdOpportunity(
                contentType = contentItem,
                onAdContentEvent = callbacks.onAdContentEvent,
                screenInteractionStore = screenInteractionStore
            ),
        contentAlignment = Alignment.Center
    ) {
        val carouselItemCallbacks = callbacks
        // Ad slots other than the custom banner are MPU sized.
        val isBanner = layoutVariant == LayoutVariantModel.CUSTOM_BANNER_BOTTOM
        // The subject is bound so each branch gets the smart-cast item. For example, an AdMob item
        // with DOUBLE_CARD_BOTTOM renders GoogleMpuAd because isBanner is false, while the same
        // item with CUSTOM_BANNER_BOTTOM renders GoogleBannerAd. The valuation-engine and
        // GoogleNative branches ignore isBanner. The markup ad is sized from its own adSize, so an
        // adSize of 300 by 250 becomes 300.dp by 250.dp inside the slot. The else branch also
        // catches a null item.
        when (val contentType = contentItem) {
            is ContentType.Article -> editorialView(contentType.item, carouselItemCallbacks.onItemClick)
            is ContentType.Sponsored -> SponsoredView(
                sponsored = contentType.item,
                onSponsorClick = carouselItemCallbacks.onItemClick,
                onAdChoiceLogoClick = carouselItemCallbacks.onAdChoiceLogoClick
            )
            is ContentType.Nimbus -> {
                // The placement is read from the item itself, and the layout variant travels
                // inside the model rather than as a separate argument.
                val content = NimbusContentModel(
                    item = contentType.item,
                    placement = contentType.item.placement,
                    layoutVariant = layoutVariant
                )
                // The first modifier fills the sized Box. The second is passed as a bare Modifier,
                // whereas the dynamic branch below passes fillMaxSize for both.
                if (isBanner) NimbusBannerAd(Modifier.fillMaxSize(), Modifier, content, carouselItemCallbacks.onAdContentEvent)
                else NimbusMpuAd(Modifier.fillMaxSize(), Modifier, content, carouselItemCallbacks.onAdContentEvent)
            }
            is ContentType.NimbusDynamic -> {
                // This matches the Nimbus branch except that the ad is dynamic (fills the slot).
                val content = NimbusContentModel(
                    item = contentType.item,
                    placement = contentType.item.placement,
                    isDynamic = true,
                    layoutVariant = layoutVariant
                )
                if (isBanner) NimbusBannerAd(Modifier.fillMaxSize(), Modifier.fillMaxSize(), content, carouselItemCallbacks.onAdContentEvent)
                else NimbusMpuAd(Modifier.fillMaxSize(), Modifier.fillMaxSize(), content, carouselItemCallbacks.onAdContentEvent)
            }
            is ContentType.AdMob -> if (isBanner) GoogleBannerAd(
                modifier = Modifier.fillMaxSize().background(MpuBackgroundColor),
                adModifier = Modifier,
                item = contentType.item,
                placement = contentType.item.placement,
                onAdContentEvent = carouselItemCallbacks.onAdContentEvent,
                layoutVariant = layoutVariant
            ) else GoogleMpuAd(
                modifier = Modifier.fillMaxSize().background(MpuBackgroundColor),
                adModifier = Modifier,
                item = contentType.item,
                placement = contentType.item.placement,
                onAdContentEvent = carouselItemCallbacks.onAdContentEvent,
                layoutVariant = layoutVariant
            )
            is ContentType.ValuationEngineMarkUpAd -> MarkupMpuAd(
                modifier = Modifier.fillMaxSize().background(MpuBackgroundColor),
                adModifier = Modifier.size(contentType.item.adSize.width.dp, contentType.item.adSize.height.dp),
                item = contentType.item,
                onAdContentEvent = carouselItemCallbacks.onAdContentEvent,
                layoutVariant = layoutVariant
            )
            is ContentType.ValuationEngineNativeAd -> CarouselNativeAdViewMpu(
                nativeAdContentItem = contentType.item,
                onAdContentEvent = carouselItemCallbacks.onAdContentEvent,
                onAdChoiceLogoClick = carouselItemCallbacks.onAdChoiceLogoClick,
                layoutVariantModel = layoutVariant,
                screenInteractionStore = screenInteractionStore
            )
            is ContentType.GoogleNative -> GoogleNativeMpuAd(
                modifier = Modifier.fillMaxSize(),
                item = contentType.item,
                layoutVariant = layoutVariant
            )
            else -> if (loading) CarouselItemShimmer(layoutVariant)
        }
    }
}

/**
 * Placeholder for a slot whose content has not arrived. Both the outer Box and the inner
 * CarouselContentComponents get the variant size from layoutModifier, so the placeholder fills the
 * slot exactly.
 */
@Composable
fun CarouselItemShimmer(layoutVariant: LayoutVariantModel) {
    Box(
        modifier = layoutModifier(modifier = Modifier, layoutVariant),
        contentAlignment = Alignment.Center
    ) {
        // These branches must stay in step with layoutModifier. A variant handled in only one of
        // the two would get a default MPU size or default radius that no longer matches its shape.
        val radius = when (layoutVariant) {
            LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> customBannerContainerRadius
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> doubleCardContainerRadius
            else -> contentContainerRadius
        }

        CarouselContentComponents(
            layoutVariant = layoutVariant,
            modifier = layoutModifier(modifier = Modifier, layoutVariant),
            radius = radius,
        )
    }
}

/**
 * Maps a layout variant to a fixed height and width. Taking Modifier.Companion means each call
 * starts from an empty chain. For example, DOUBLE_CARD_BOTTOM yields DoubleCardItemHeight by
 * DoubleCardItemWidth, and any variant not named here falls to MpuHeight by MpuWidth.
 */
fun layoutModifier(modifier: Modifier.Companion, layoutVariant: LayoutVariantModel): Modifier =
    when (layoutVariant) {
        LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> modifier
            .height(CustomBannerHeight)
            .width(CustomBannerWidth)
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> modifier
            .height(DoubleCardItemHeight)
            .width(DoubleCardItemWidth)
        else -> modifier
            .height(MpuHeight)
            .width(MpuWidth)
    }
