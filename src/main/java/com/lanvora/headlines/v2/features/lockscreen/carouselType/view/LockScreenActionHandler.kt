/*
 * Wraps the carousel view model as a plain (LockScreenAction) -> Unit callback, passing each
 * action unchanged to onAction, so view code gets only a function.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenActionHandler(
    private val viewModel: CarouselLockScreenViewModel
) : (LockScreenAction) -> Unit {
    override fun invoke(action: LockScreenAction) {
        viewModel.onAction(action)
    }
}
