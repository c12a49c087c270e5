// Stand-in: Nimbus ads SDK (com.adsbynimbus.android:nimbus), published only in its vendor's
// repository and not served here. Only what the app calls.
package com.adsbynimbus.request

/** An ad request for a placement (position) in one format. */
class NimbusRequest private constructor(val position: String, val format: Format) {
    /** Ad formats in dp. */
    class Format(val width: Int, val height: Int) {
        companion object {
            @JvmField val BANNER_320_50 = Format(320, 50)
            @JvmField val MREC = Format(300, 250)
        }
    }

    companion object {
        @JvmStatic
        fun forBannerAd(position: String, format: Format): NimbusRequest = NimbusRequest(position, format)
    }
}
