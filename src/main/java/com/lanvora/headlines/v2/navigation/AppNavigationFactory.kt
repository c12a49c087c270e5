package com.lanvora.headlines.v2.navigation

import androidx.navigation.NavController

/** Makes the navigator of MainActivity's NavHost for its NavController. */
interface AppNavigationFactory {
    fun create(navController: NavController, transitionsManager: TransitionsManager): AppNavigator
}
