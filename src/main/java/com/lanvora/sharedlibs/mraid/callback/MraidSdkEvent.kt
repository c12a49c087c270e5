package com.lanvora.sharedlibs.mraid.callback

/** What happens to an MRAID ad, as the SDK reports it to the app. */
sealed class MraidSdkEvent {
    data object AdLoadStarted : MraidSdkEvent()
    data object AdLoadFinished : MraidSdkEvent()
    data class AdLoadFailed(val error: Throwable?) : MraidSdkEvent()
    data object AdImpression : MraidSdkEvent()

    /** A click in the ad; picture and video clicks carry the page they open. */
    sealed class AdClicked : MraidSdkEvent() {
        abstract val url: String

        data class Picture(override val url: String) : AdClicked()
        data class Video(override val url: String) : AdClicked()
    }
}
