/*
 * Supplies a fixed lock screen layout variant, always double card bottom, without reading any
 * configuration.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.model.variants.LockScreenVariantModel

class DefaultLockScreenVariantModel : LockScreenVariantModel {
    override fun getLayoutVariant() = LayoutVariantModel.DOUBLE_CARD_BOTTOM
}
