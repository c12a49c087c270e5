package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel

/** What happens to an ad a lock-screen slot shows, reported by the ad views. */
sealed class AdContentEvent {
    abstract val adContentItem: AdContentItemModel?

    data class OnAdStartedLoading(override val adContentItem: AdContentItemModel?) : AdContentEvent()
    data class OnAdLoaded(override val adContentItem: AdContentItemModel?) : AdContentEvent()
    data class OnAdImpression(override val adContentItem: AdContentItemModel?) : AdContentEvent()
    data class OnAdOpened(override val adContentItem: AdContentItemModel?) : AdContentEvent()
    data class OnAdFailedToLoad(override val adContentItem: AdContentItemModel?, val errorMessage: String?) : AdContentEvent()

    /** The slot became visible long enough to count as an ad opportunity. */
    data class OnAdOpportunity(val contentType: ContentType) : AdContentEvent() {
        override val adContentItem: AdContentItemModel?
            get() = contentType.item as? AdContentItemModel
    }

    sealed class OnAdClicked : AdContentEvent() {
        data class Regular(override val adContentItem: AdContentItemModel?) : OnAdClicked()

        /** A click inside an MRAID ad; picture and video clicks carry the page to open. */
        sealed class Mraid : OnAdClicked() {
            abstract override val adContentItem: AdContentItemModel
            abstract val url: String

            data class Picture(override val adContentItem: AdContentItemModel, override val url: String) : Mraid()
            data class Video(override val adContentItem: AdContentItemModel, override val url: String) : Mraid()
            data class Other(override val adContentItem: AdContentItemModel, override val url: String) : Mraid()
        }
    }
}
