package com.lanvora.headlines.v2.navigation

import androidx.navigation.NavHostController

/** Makes the navigator of MainActivity's NavHost for its NavController. */
interface AppNavigationFactory {
    fun create(navController: NavHostController, transitionsManager: TransitionsManager): AppNavigator
}
