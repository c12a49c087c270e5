package com.lanvora.headlines.v2.navigation

import androidx.navigation.NavController
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation

/** Every screen's way out, over MainActivity's NavController ([route]). */
interface AppNavigator : LandingNavigation, CustomizeContentNavigation, AppSettingsNavigation, LockScreenNavigation {
    fun route(): NavController
}
