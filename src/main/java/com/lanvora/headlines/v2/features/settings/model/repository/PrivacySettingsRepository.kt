package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.getSettingsConfiguration
import com.lanvora.headlines.v2.data.cache.room.entities.settings.DialogConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.LinkItemEntity
import com.lanvora.headlines.v2.features.settings.model.models.ActionButtonConfig
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

/** The privacy settings screen's model, from the cached settings configuration. */
class PrivacySettingsRepository(
    private val cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
    private val stringResolver: StringResolver,
) {
    suspend fun getPrivacySettingsModel(): PrivacySettingsModel {
        val configuration = cacheSettingsConfigurationDataSource.getSettingsConfiguration()
        val privacy = configuration?.privacySettingsConfig ?: return PrivacySettingsModel()
        return PrivacySettingsModel(
            title = configuration.privacySettingsItem?.displayLabel.orEmpty(),
            items = privacy.linkItems?.map { it.toSettingsItem() },
            privacyItem = privacy.privacySettingsItem.toSettingsItem(),
            deleteItem = privacy.deleteMyDataItem.toSettingsItem(),
            deleteDataDialogConfig = privacy.deleteMyDataDialogConfig.toDialogConfig(),
        )
    }

    private fun LinkItemEntity.toSettingsItem() = SettingsItem(key = id, title = displayLabel, description = description, url = linkUrl)

    private fun DialogConfigEntity.toDialogConfig() = DialogConfig(
        imageUrl = iconUrl,
        title = title,
        descriptions = descriptions,
        leftActionButtonConfig = ActionButtonConfig(actionButtonLeft.label, actionButtonLeft.url),
        rightActionButtonConfig = ActionButtonConfig(actionButtonRight.label, actionButtonRight.url),
        checkboxLabel = checkboxDisplayLabel.orEmpty(),
    )
}
