/*
 * Stores the carousel's modifier, state, action sink and interaction store. invoke can then
 * compose Carousel with them from a plain call. The values are fixed at construction, and each
 * invoke passes the same four objects unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class CarouselRestart(
    private val modifier: Modifier,
    private val carouselState: CarouselState,
    private val doAction: (LockScreenAction) -> Unit,
    private val screenInteractionStore: ScreenInteractionStore
) {
    @Composable
    operator fun invoke() {
        Carousel(modifier, carouselState, doAction, screenInteractionStore)
    }
}
