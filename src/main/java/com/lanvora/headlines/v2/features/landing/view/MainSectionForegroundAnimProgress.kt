/*
 * Exposes the foreground Lottie animation's progress as a lambda that returns the state's value at
 * the time of each call.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.airbnb.lottie.compose.LottieAnimationState

internal class MainSectionForegroundAnimProgress(
    private val foregroundAnimProgress: LottieAnimationState
) : () -> Float {
    override fun invoke(): Float {
        return foregroundAnimProgress.value
    }
}
