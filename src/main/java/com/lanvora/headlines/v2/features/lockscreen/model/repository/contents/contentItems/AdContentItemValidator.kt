package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import timber.log.Timber

/**
 * Validator for ad content items.
 */
object AdContentItemValidator {

    /**
     * Validate if an [SdkAdContentItemModel] has a valid placement id
     */
    fun validateAdContentItem(adContentItemModel: SdkAdContentItemModel): SdkAdContentItemModel? {
        // Only the first placement id is checked. An empty list gives null and a blank id counts
        // as missing, so both cases reject the item.
        if (adContentItemModel.placement.placementIds.firstOrNull().isNullOrBlank()) {
            Timber.e("No placement id found for ${adContentItemModel.id}")
            return null
        }
        return adContentItemModel
    }
}
