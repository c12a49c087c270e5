package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/** Lock-screen layout variant the content mix is fetched for. */
enum class LayoutVariantModel { DEFAULT, MPU_BOTTOM, CUSTOM_BANNER_BOTTOM, DOUBLE_CARD_BOTTOM }
