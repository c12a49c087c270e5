package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

/** Stored by constant name in layout_variant. */
enum class LayoutVariantEntity { DEFAULT, MPU_BOTTOM, CUSTOM_BANNER_BOTTOM, DOUBLE_CARD_BOTTOM }
