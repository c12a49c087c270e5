/*
 * Builds the privacy settings screen's model from the settings configuration obtained through
 * fetchSettingsConfiguration. The title comes from the top-level privacy item's label. The link
 * items, the privacy and delete rows and the delete dialog come from the privacy config.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toDialogConfig
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toSettingsItem

/** The privacy settings screen's model, from the backend's settings configuration (the cached one when the backend fails). */
class PrivacySettingsRepository(
    private val cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
    private val remoteSettingsDataSource: RemoteSettingsDataSource,
    private val stringResolver: StringResolver,
) {
    /**
     * Never fails. With no configuration at all, or no privacy part in it, the empty default
     * PrivacySettingsModel is returned.
     */
    suspend fun getPrivacySettingsModel(): PrivacySettingsModel {
        val configuration = fetchSettingsConfiguration(remoteSettingsDataSource, cacheSettingsConfigurationDataSource)
        val privacy = configuration?.privacySettingsConfig ?: return PrivacySettingsModel()
        // The title is read from configuration.privacySettingsItem, not from the privacy config,
        // so it is empty when that item is absent. items stays null when the mapper stored no link
        // items, and that includes an empty list from the backend.
        return PrivacySettingsModel(
            title = configuration.privacySettingsItem?.displayLabel.orEmpty(),
            items = privacy.linkItems?.map { it.toSettingsItem() },
            privacyItem = privacy.privacySettingsItem.toSettingsItem(),
            deleteItem = privacy.deleteMyDataItem.toSettingsItem(),
            deleteDataDialogConfig = privacy.deleteMyDataDialogConfig.toDialogConfig(),
        )
    }
}
