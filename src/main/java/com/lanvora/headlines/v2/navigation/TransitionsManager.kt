package com.lanvora.headlines.v2.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The four animations MainActivity's NavHost runs between routes. */
class Transitions(
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
)

/**
 * Which animations the navigation runs: the lock screen fades (it appears over the keyguard), the
 * app's other screens slide in from the side. The navigator picks one before it navigates and the
 * NavHost follows [transitionFlow].
 */
class TransitionsManager {
    private val _transitionFlow = MutableSharedFlow<Transitions>(replay = 1, extraBufferCapacity = 1)
    val transitionFlow: SharedFlow<Transitions> = _transitionFlow

    fun getLockScreenTransition(): Transitions = lockScreenTransition

    fun getScreenTransition(): Transitions = screenTransition

    fun useLockScreenTransition() {
        _transitionFlow.tryEmit(lockScreenTransition)
    }

    fun useScreenTransition() {
        _transitionFlow.tryEmit(screenTransition)
    }

    private companion object {
        val lockScreenTransition = Transitions(
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = { fadeOut() },
        )
        val screenTransition = Transitions(
            enterTransition = { slideInHorizontally { it } },
            exitTransition = { slideOutHorizontally { -it } },
            popEnterTransition = { slideInHorizontally { -it } },
            popExitTransition = { slideOutHorizontally { it } },
        )
    }
}
