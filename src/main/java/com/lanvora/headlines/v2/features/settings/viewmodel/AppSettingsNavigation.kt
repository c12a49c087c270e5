package com.lanvora.headlines.v2.features.settings.viewmodel

/** Where the settings screens lead; the app's navigator implements it. */
interface AppSettingsNavigation {
    fun moveToPrivacySettings()

    fun moveToDisableSettings()

    fun navigateBack()

    /** Back to the settings screen, leaving the disable page. */
    fun navigateToSettings()
}
