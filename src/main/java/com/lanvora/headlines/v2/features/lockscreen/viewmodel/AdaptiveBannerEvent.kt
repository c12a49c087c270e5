package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel

/** What happens to an adaptive banner, reported by its view. A failure may come before a banner is known. */
sealed class AdaptiveBannerEvent {
    data class OnAdaptiveBannerOpportunity(val model: AdaptiveBannerModel) : AdaptiveBannerEvent()
    data class OnAdaptiveBannerStartedLoading(val model: AdaptiveBannerModel) : AdaptiveBannerEvent()
    data class OnAdaptiveBannerLoaded(val model: AdaptiveBannerModel) : AdaptiveBannerEvent()
    data class OnAdaptiveBannerFailedToLoad(val model: AdaptiveBannerModel?) : AdaptiveBannerEvent()
    data class OnAdaptiveBannerImpression(val model: AdaptiveBannerModel) : AdaptiveBannerEvent()
    data class OnAdaptiveBannerClicked(val model: AdaptiveBannerModel) : AdaptiveBannerEvent()
}
