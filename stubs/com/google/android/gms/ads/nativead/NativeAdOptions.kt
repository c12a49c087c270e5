// Stand-in: Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not served
// here. Only what the app calls: initialisation completes, every ad load reports "no fill".
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor(private val adChoicesPlacement: Int) {

    class Builder {
        private var adChoicesPlacement = ADCHOICES_TOP_RIGHT

        fun setAdChoicesPlacement(adChoicesPlacement: Int): Builder = apply { this.adChoicesPlacement = adChoicesPlacement }

        fun build(): NativeAdOptions = NativeAdOptions(adChoicesPlacement)
    }

    companion object {
        const val ADCHOICES_TOP_RIGHT = 1
    }
}
