package com.lanvora.headlines.v2.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lanvora.headlines.v2.inappupdate.view.InAppUpdateView

@kotlin.Suppress("detekt.all")
object ComposableSingletonsMainActivityKt {

    /**
     * Singleton composable lambda for the navigation destination that shows the in-app update view.
     */
    val `lambda-1`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _: NavBackStackEntry ->
            InAppUpdateView()
        }
}
