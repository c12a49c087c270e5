package com.lanvora.headlines.v2.data

/** The app's navigation destinations; route is the destination's pattern in the nav graph. */
sealed class NavRoute(val route: String) {
    /** The lock screen; the optional source names the route it was opened from. */
    data object LockScreen : NavRoute("lockscreen?source={source}")

    data object CustomizeContent : NavRoute("customize_topics")

    data object AppLanding : NavRoute("home")

    data object Settings : NavRoute("settings")

    data object PrivacySettings : NavRoute("privacy_settings")

    data object DisableWithFeedbackSettings : NavRoute("disable_headlines")

    data object InAppUpdate : NavRoute("inapp_update")
}
