package com.lanvora.headlines.v2.features.onboarding.dialog.model

/** Which screen opens the onboarding dialog: the welcome screen, or the intent screen where it is configured. */
class WelcomeDialogVariantModel(val welcomeDialogVariant: WelcomeDialogVariant) {
    enum class WelcomeDialogVariant { WELCOME, INTENT }
}
