package com.lanvora.headlines.v2.features.onboarding.dialog.model.factory

import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.features.onboarding.dialog.model.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingConfigModel
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingScreenModel

/**
 * The onboarding dialog's screens in turn: the upgrade screen for users coming from version 1,
 * else the opening screen of the variant; the CCPA consent screen for California users while the
 * consent platform is on; then the prominent disclosure and the lock-screen consent.
 */
class FlowConfigFactory(
    preferencesDataSource: CacheOnboardingPreferencesDataSource,
    private val upgradeInfoUtil: UpgradeInfoUtil,
    permissionUtil: PermissionUtil,
    private val cmpCore: CMPCore,
) {
    suspend fun create(config: OnboardingConfigModel, variant: WelcomeDialogVariantModel): List<OnboardingScreenModel> {
        val opening = when (variant.welcomeDialogVariant) {
            WelcomeDialogVariantModel.WelcomeDialogVariant.INTENT -> config.intentOnboardingInfo ?: config.welcomeInfo
            WelcomeDialogVariantModel.WelcomeDialogVariant.WELCOME -> config.welcomeInfo
        }
        return listOfNotNull(
            if (upgradeInfoUtil.getLastUpgradeInfo()) config.upgradeInfo ?: opening else opening,
            config.ccpaConsentInfo.takeIf { config.isCaliforniaUser && cmpCore.isEnabled() },
            config.prominentDisclosureInfo,
            config.lockscreenConsentInfo,
        )
    }
}
