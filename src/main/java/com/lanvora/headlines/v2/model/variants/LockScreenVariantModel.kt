package com.lanvora.headlines.v2.model.variants

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

/** The lock-screen layout used when the configuration names none. */
interface LockScreenVariantModel {
    fun getLayoutVariant(): LayoutVariantModel
}
