package com.lanvora.headlines.v2.features.onboarding.model

/** The onboarding configuration: its screens (absent ones null) and when to show them. */
data class OnboardingConfigModel(
    val welcomeInfo: OnboardingScreenModel?,
    val upgradeInfo: OnboardingScreenModel?,
    val ccpaConsentInfo: OnboardingScreenModel?,
    val prominentDisclosureInfo: OnboardingScreenModel?,
    val lockscreenConsentInfo: OnboardingScreenModel?,
    val customizeTopicsInfo: OnboardingScreenModel?,
    val intentOnboardingInfo: OnboardingScreenModel?,
    val isCaliforniaUser: Boolean,
    val isOnboardingDisabled: Boolean,
    val showOnLockscreen: Boolean,
    val displayFrequency: DisplayFrequencyModel?,
)

/** One onboarding screen: title, texts, image, the two buttons, terms and links. */
data class OnboardingScreenModel(
    val id: String?,
    val title: String?,
    val descriptions: List<String>,
    val imageUrl: String?,
    val primaryButtonLabel: String?,
    val secondaryButtonLabel: String?,
    val termsText: String?,
    val checkboxDisplayLabel: String?,
    val textLink: Map<String, String>,
    val featureIconUrls: List<String>,
)

data class DisplayFrequencyModel(
    val thresholdInMinutes: Int,
    val intervalInMinutes: Int,
)
