/*
 * Converts cached onboarding configuration entities into onboarding domain models. The
 * configuration mapper runs the screen mapper on each screen slot, so every screen goes through
 * the same field renaming, while flags are copied unchanged and the display frequency is rebuilt
 * as its own model.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository.mappers

import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity
import com.lanvora.headlines.v2.features.onboarding.model.DisplayFrequencyModel
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingConfigModel
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingScreenModel

/**
 * A null screen slot or display frequency on the entity stays null in the model, so a missing
 * screen never becomes an empty one.
 */
fun OnboardingConfigurationEntity.toOnboardingConfigModel() = OnboardingConfigModel(
    welcomeInfo = welcomeInfo?.toOnboardingScreenModel(),
    upgradeInfo = upgradeInfo?.toOnboardingScreenModel(),
    ccpaConsentInfo = ccpaConsentInfo?.toOnboardingScreenModel(),
    prominentDisclosureInfo = prominentDisclosureInfo?.toOnboardingScreenModel(),
    lockscreenConsentInfo = lockscreenConsentInfo?.toOnboardingScreenModel(),
    customizeTopicsInfo = customizeTopicsInfo?.toOnboardingScreenModel(),
    intentOnboardingInfo = intentOnboardingInfo?.toOnboardingScreenModel(),
    isCaliforniaUser = isCaliforniaUser,
    isOnboardingDisabled = isOnboardingDisabled,
    showOnLockscreen = showOnLockscreen,
    displayFrequency = displayFrequency?.run {
        DisplayFrequencyModel(
            thresholdInMinutes = thresholdInMinutes,
            intervalInMinutes = intervalInMinutes
        )
    },
)

/**
 * Buttons map by side: the right button label becomes the primary and the left the secondary, and
 * iconUrl becomes imageUrl.
 */
fun ScreenInfoEntity.toOnboardingScreenModel() = OnboardingScreenModel(
    id = id,
    title = title,
    descriptions = descriptions,
    imageUrl = iconUrl,
    primaryButtonLabel = rightButtonLabel,
    secondaryButtonLabel = leftButtonLabel,
    termsText = termsText,
    checkboxDisplayLabel = checkboxDisplayLabel,
    textLink = textLink,
    featureIconUrls = featureIconUrls,
)
