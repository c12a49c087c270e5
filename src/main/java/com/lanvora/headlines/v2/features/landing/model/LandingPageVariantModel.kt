package com.lanvora.headlines.v2.features.landing.model

/** Which landing screen the `home` route shows. */
interface LandingPageVariantModel {
    fun getLandingPageVariant(): LandingPageVariant

    enum class LandingPageVariant { GENERIC, CUSTOM_METRO_PLAY }
}
