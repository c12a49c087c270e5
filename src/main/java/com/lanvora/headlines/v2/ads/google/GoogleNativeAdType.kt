package com.lanvora.headlines.v2.ads.google

/**
 * Which Google ad service a native ad is requested from: AdMob or Ad Manager (GAM).
 */
enum class GoogleNativeAdType {
    ADMOB,
    GAM,
}
