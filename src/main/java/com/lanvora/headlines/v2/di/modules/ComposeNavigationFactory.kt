package com.lanvora.headlines.v2.di.modules

import androidx.navigation.NavController
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import com.lanvora.headlines.v2.navigation.AppNavigator
import com.lanvora.headlines.v2.navigation.ComposeAppNavigator
import com.lanvora.headlines.v2.navigation.TransitionsManager

/** The navigation factory the component binds to AppNavigationFactory. */
class ComposeNavigationFactory : AppNavigationFactory {
    override fun create(navController: NavController, transitionsManager: TransitionsManager): AppNavigator =
        ComposeAppNavigator(navController, transitionsManager)
}
