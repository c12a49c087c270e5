/*
 * Decides which onboarding screens the dialog shows and records completion. The stored completion
 * flag is checked first, then the configuration from OnboardingRepository. That configuration and
 * the injected variant go to FlowConfigFactory. Once setOnboardingCompleted has run, later
 * getDialogScreens calls return an empty list.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.model.repository

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.features.onboarding.dialog.model.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingScreenModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository

/** The onboarding dialog's screens, and the record that the user went through them. */
class OnboardingDialogRepository(
    private val preferencesDataSource: CacheOnboardingPreferencesDataSource,
    configurationDataSource: CacheOnboardingConfigurationDataSource,
    private val flowConfigFactory: FlowConfigFactory,
    private val welcomeDialogVariant: WelcomeDialogVariantModel,
    private val onboardingRepository: OnboardingRepository,
    timeUtil: TimeUtil,
) {
    /** None once onboarding is completed, while the configuration disables it, or without a configuration. */
    suspend fun getDialogScreens(): List<OnboardingScreenModel> {
        // Checked before the configuration is fetched, so completed users never cause that fetch.
        if (preferencesDataSource.isOnboardingCompleted()) return emptyList()
        // Any result other than Success counts as no configuration, so a failure yields no screens
        // and is not passed on.
        val config = (onboardingRepository.getOnboardingConfiguration() as? DomainResult.Success)?.data
        if (config == null || config.isOnboardingDisabled) return emptyList()
        return flowConfigFactory.create(config, welcomeDialogVariant)
    }

    /**
     * Only ever writes true; nothing here sets the flag back.
     */
    suspend fun setOnboardingCompleted() = preferencesDataSource.setOnboardingCompleted(true)
}
