/*
 * Converts the backend's onboarding response into the Room entities the cache stores. Only the
 * prominent disclosure, welcome and customize topics screens are taken from the proto, each
 * through toScreenInfoEntity and only when the response has it. Every other screen and the display
 * frequency are set to null, so they stay absent in the cached row whatever the backend sends.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository.mappers

import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.proto.OnboardingScreenInfo
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity

/** The backend's onboarding configuration as its cache row (id 1); screens it doesn't send stay null. */
internal fun GetOnboardingConfigurationResponse.toOnboardingConfigurationEntity() = OnboardingConfigurationEntity(
    id = 1,
    prominentDisclosureInfo = if (hasProminentDisclosureInfo()) prominentDisclosureInfo.toScreenInfoEntity() else null,
    ccpaConsentInfo = null,
    welcomeInfo = if (hasWelcomeInfo()) welcomeInfo.toScreenInfoEntity() else null,
    customizeTopicsInfo = if (hasCustomizeTopicsInfo()) customizeTopicsInfo.toScreenInfoEntity() else null,
    lockscreenConsentInfo = null,
    upgradeInfo = null,
    isCaliforniaUser = isCaliforniaUser,
    isOnboardingDisabled = isOnboardingDisabled,
    showOnLockscreen = showOnLockscreen,
    intentOnboardingInfo = null,
    displayFrequency = null,
)

/**
 * Copies the proto screen's id, icon, title, descriptions, terms and both button labels. The
 * checkbox label, text links and feature icons are not read from the proto and always come out
 * null or empty.
 */
internal fun OnboardingScreenInfo.toScreenInfoEntity() = ScreenInfoEntity(
    id = id,
    iconUrl = iconUrl,
    title = title,
    descriptions = descriptionsList,
    termsText = termsText,
    rightButtonLabel = rightButtonLabel,
    leftButtonLabel = leftButtonLabel,
    checkboxDisplayLabel = null,
    textLink = emptyMap(),
    featureIconUrls = emptyList(),
)
