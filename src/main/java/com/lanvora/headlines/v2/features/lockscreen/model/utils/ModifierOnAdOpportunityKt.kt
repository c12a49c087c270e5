package com.lanvora.headlines.v2.features.lockscreen.model.utils

import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

/**
 * Modifier.Companion extension function to track the opportunity to display an adaptive banner ad.
 *
 * @param adaptiveBannerModel The AdaptiveBannerModel representing the adaptive banner.
 * @param onAdaptiveBannerEvent Lambda function to handle AdaptiveBannerEvents.
 * @param screenInteractionStore The ScreenInteractionStore instance to track the opportunity.
 * @return The Modifier with the added functionality to track the opportunity.
 */
fun Modifier.Companion.trackOnAdOpportunity(
    adaptiveBannerModel: AdaptiveBannerModel,
    onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore
): Modifier =
    this.onAdOpportunity(
        screenInteractionStore = screenInteractionStore,
        info = ScreenInteractionStore.InteractionInfo(
            itemId = "${adaptiveBannerModel.placementId}_${adaptiveBannerModel.index}"
        ),
        onAdOpportunity = {
            onAdaptiveBannerEvent(
                AdaptiveBannerEvent.OnAdaptiveBannerOpportunity(
                    model = adaptiveBannerModel
                )
            )
        }
    )

/**
 * Modifier extension function to track the opportunity to display various content ads.
 *
 * @param contentType The ContentType representing the content for ad display.
 * @param onAdContentEvent Lambda function to handle AdContentEvents.
 * @param screenInteractionStore The ScreenInteractionStore instance to track the opportunity.
 * @return The Modifier with the added functionality to track the opportunity.
 */
fun Modifier.modifierOnAdOpportunity(
    contentType: ContentType?,
    onAdContentEvent: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore
): Modifier = contentType?.let { type ->
    this.onAdOpportunity(
        screenInteractionStore = screenInteractionStore,
        info = ScreenInteractionStore.InteractionInfo(itemId = type.id),
        onAdOpportunity = {
            val directives: List<ContentDirectiveModel> = when (type) {
                is ContentType.Article -> type.item.screenItem.contentDirectives
                is ContentType.Sponsored -> type.item.screenItem.contentDirectives
                is ContentType.Nimbus -> type.item.screenItem.contentDirectives
                is ContentType.NimbusDynamic -> type.item.screenItem.contentDirectives
                is ContentType.AdMob -> type.item.screenItem.contentDirectives
                is ContentType.ValuationEngineMarkUpAd -> type.item.screenItem.contentDirectives
                is ContentType.ValuationEngineNativeAd -> type.item.screenItem.contentDirectives
                is ContentType.GoogleNative -> type.item.screenItem.contentDirectives
            }

            val connectionTypeDirective = directives.filter { directive ->
                val lockscreenConnectionType = when (type) {
                    is ContentType.Article -> type.item.connectionType
                    is ContentType.Sponsored -> type.item.connectionType
                    is ContentType.Nimbus -> type.item.connectionType
                    is ContentType.NimbusDynamic -> type.item.connectionType
                    is ContentType.AdMob -> type.item.connectionType
                    is ContentType.ValuationEngineMarkUpAd -> type.item.connectionType
                    is ContentType.ValuationEngineNativeAd -> type.item.connectionType
                    is ContentType.GoogleNative -> type.item.connectionType
                }
                // The content's connection type is worked out again for each directive but is the
                // same every time; a directive is kept only when its connection type is that
                // identical instance.
                directive.connectionType === lockscreenConnectionType
            }

            if (connectionTypeDirective.isNotEmpty()) {
                // Report the opportunity once, on the first ad-capable directive
                for (directive in connectionTypeDirective) {
                    // Only directives from an ad SDK or a sponsored source count. If none of the
                    // matching directives qualify, or none match at all, no opportunity event is
                    // sent.
                    if (directive.isAdSdkSource || directive.isSponsoredSource) {
                        // The event carries the whole content type, not the directive, so the
                        // receiver cannot tell which directive triggered it.
                        onAdContentEvent.invoke(
                            AdContentEvent.OnAdOpportunity(contentType = type)
                        )
                        // Stopping here sends at most one event per opportunity. For example,
                        // three matching directives where only the second and third qualify
                        // produce one event, sent when the second is reached.
                        break
                    }
                }
            }
        }
    )
} ?: this
