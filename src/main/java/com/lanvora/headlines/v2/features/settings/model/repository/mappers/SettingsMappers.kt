/*
 * Maps the backend's settings proto into the Room entities kept in the cache, and those entities
 * back into the settings screen's models. toEntity builds the whole configuration row, using
 * private helpers for link items and dialogs. toSettingsItem and toDialogConfig are what the
 * repositories call when turning a fresh or cached entity into UI models.
 */
package com.lanvora.headlines.v2.features.settings.model.repository.mappers

import com.lanvora.headlines.proto.GetSettingsConfigurationResponse
import com.lanvora.headlines.proto.LinkItem
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.AdditionalCommentsInputEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.DialogConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.HeadlinesToggleConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.LinkItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.OffboardingConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.PrivacySettingsConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import com.lanvora.headlines.v2.features.settings.model.models.ActionButtonConfig
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.proto.DialogConfig as DialogConfigProto

/** The backend's settings configuration as the one cached row (id 0). */
fun GetSettingsConfigurationResponse.toEntity() = SettingsConfigurationEntity(
    id = 0,
    headlineToggleItem = headlineToggleItem.toEntity(),
    privacySettingsItem = if (hasPrivacySettingsItem()) privacySettingsItem.toEntity() else null,
    linkItems = linkItemsList.map { it.toEntity() },
    headlinesToggleConfig = headlinesToggleConfig.let { toggle ->
        HeadlinesToggleConfigEntity(
            toggle.disableHeadlinesDialog.toEntity(),
            toggle.feedbackDialog.toEntity(),
            toggle.offboarding.let {
                // Off-boarding is copied field by field, including the comment field's maxLength
                // and the reasons list in the backend's order. The disable page uses that
                // maxLength as both its limit and its initial remaining count.
                OffboardingConfigEntity(
                    it.id, it.title, it.description, it.cancelButtonText, it.disableButtonText,
                    it.additionalComments.let { c -> AdditionalCommentsInputEntity(c.label, c.placeholder, c.optionalText, c.maxLength) },
                    it.reasonsList,
                )
            },
        )
    },
    privacySettingsConfig = if (!hasPrivacySettingsConfig()) null else privacySettingsConfig.let {
        // Built only when the response has a privacy config. Otherwise the entity's privacy part
        // is null and PrivacySettingsRepository returns its empty model.
        PrivacySettingsConfigEntity(
            it.privacySettings.toEntity(), it.deleteMyData.toEntity(), it.deleteMyDataDialog.toEntity(),
            // No link items: the page shows the consent and delete rows instead of a list.
            it.linkItemsList.takeIf { items -> items.isNotEmpty() }?.map { item -> item.toEntity() },
        )
    },
)

/**
 * displayLabelToggled is stored in the entity, but toSettingsItem does not pass it on to
 * SettingsItem.
 */
private fun LinkItem.toEntity() = LinkItemEntity(id, displayLabel, description, linkUrl, displayLabelToggled)

/**
 * Both action buttons are stored as label and url pairs, left then right. toDialogConfig reads
 * them back in the same order.
 */
private fun DialogConfigProto.toEntity() = DialogConfigEntity(
    id, imageUrl, title, descriptionsList,
    ActionButtonEntity(actionButtonLeft.label, actionButtonLeft.url),
    ActionButtonEntity(actionButtonRight.label, actionButtonRight.url),
    checkboxDisplayLabel,
)

/**
 * The link's id becomes the row's key and its linkUrl the row's url.
 */
fun LinkItemEntity.toSettingsItem() = SettingsItem(key = id, title = displayLabel, description = description, url = linkUrl)

/**
 * A null checkbox label becomes an empty string, so the UI model never holds null there.
 */
fun DialogConfigEntity.toDialogConfig() = DialogConfig(
    imageUrl = iconUrl,
    title = title,
    descriptions = descriptions,
    leftActionButtonConfig = ActionButtonConfig(actionButtonLeft.label, actionButtonLeft.url),
    rightActionButtonConfig = ActionButtonConfig(actionButtonRight.label, actionButtonRight.url),
    checkboxLabel = checkboxDisplayLabel.orEmpty(),
)
