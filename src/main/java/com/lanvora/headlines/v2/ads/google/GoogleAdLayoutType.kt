package com.lanvora.headlines.v2.ads.google

/**
 * The ad slots that keep their own cached native ad and refresh timer.
 */
enum class GoogleAdLayoutType {
    MPU,
    BANNER,
    DOUBLE_CARD,
}
