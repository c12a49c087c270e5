/*
 * Builds the disable page's model from the off-boarding part of the settings configuration.
 * getDisableSettings gets the configuration through the shared fetchSettingsConfiguration, which
 * tries the backend first and falls back to the cache. It then walks down to the off-boarding
 * config and maps it with toDisableSettingsModel into the selectable reasons, the comment field
 * and the cancel and disable labels.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.settings.OffboardingConfigEntity
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.features.settings.model.models.ActionItemConfig
import com.lanvora.headlines.v2.features.settings.model.models.AutoFeedbackModel
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel

/** The disable page's reasons, comment field and buttons, from the backend's off-boarding config (the cached one when it fails). */
class DisableSettingsRepository(
    private val cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
    private val remoteSettingsDataSource: RemoteSettingsDataSource,
    private val stringResolver: StringResolver,
    private val appInfoUtil: AppInfoUtil,
) {
    /**
     * Returns Success only when an off-boarding config can be reached. There is no partly empty
     * model for the page.
     */
    suspend fun getDisableSettings(): DomainResult<DisableSettingsModel> {
        // Any null along this chain, including neither backend nor cache having a configuration,
        // returns the Failure below instead of a model.
        val offboarding = fetchSettingsConfiguration(remoteSettingsDataSource, cacheSettingsConfigurationDataSource)
            ?.headlinesToggleConfig?.offboardingConfig
            ?: return DomainResult.Failure(IllegalStateException("No settings configuration cached"))
        // Each call fetches again, so opening the page twice makes two backend requests.
        return DomainResult.Success(offboarding.toDisableSettingsModel())
    }

    /**
     * Every reason becomes an unselected FeedbackOption, kept in the configured order, and the
     * comment value starts empty. Example: with maxLength 200, the char-limit resource is resolved
     * with the arguments 200 and 200. The buttons take cancelButtonText and disableButtonText
     * unchanged.
     */
    private fun OffboardingConfigEntity.toDisableSettingsModel() = DisableSettingsModel(
        autoFeedback = AutoFeedbackModel(title, description, reasons.map { FeedbackOption(it, false) }),
        manualFeedback = ManualFeedbackModel(
            label = additionalComments.label,
            placeholder = additionalComments.placeholder,
            optionalText = additionalComments.optionalText,
            maxLength = additionalComments.maxLength,
            // Nothing typed yet: all of maxLength is left.
            charLimitText = stringResolver.getString(
                R.string.settings_disable_action_char_limit,
                additionalComments.maxLength.toString(),
                additionalComments.maxLength.toString(),
            ),
            value = "",
        ),
        actionItemConfig = ActionItemConfig(cancel = cancelButtonText, disable = disableButtonText),
    )
}
