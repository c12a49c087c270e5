package com.lanvora.headlines.v2.ads.google.datasource

import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.ads.google.GoogleAdLayoutType

/**
 * Defines the structure that will keep the cache for the ad
 */
class CacheNativeDataSource {

    /**
     * Seeded with null for these three layout types only; a type outside these keys also reads as
     * null, so isAdMissing returns true for it.
     */
    private var nativeAds = mutableMapOf<GoogleAdLayoutType, NativeAd?>(
        GoogleAdLayoutType.MPU to null,
        GoogleAdLayoutType.BANNER to null,
        GoogleAdLayoutType.DOUBLE_CARD to null
    )

    fun resetAd(layoutType: GoogleAdLayoutType) {
        nativeAds[layoutType] = null
    }

    /**
     * Unlike resetAd and clearAd, this calls destroy() on the stored ad before dropping the reference.
     */
    fun destroyAd(layoutType: GoogleAdLayoutType) {
        nativeAds[layoutType]?.destroy()
        nativeAds[layoutType] = null
    }

    fun getAd(layoutType: GoogleAdLayoutType) = nativeAds[layoutType]

    fun isAdMissing(layoutType: GoogleAdLayoutType) = nativeAds[layoutType] == null

    fun hasAd(layoutType: GoogleAdLayoutType) = nativeAds[layoutType] != null

    fun clearAd(layoutType: GoogleAdLayoutType) {
        nativeAds[layoutType] = null
    }

    fun putAd(ad: NativeAd, layoutType: GoogleAdLayoutType) {
        nativeAds[layoutType] = ad
    }
}
