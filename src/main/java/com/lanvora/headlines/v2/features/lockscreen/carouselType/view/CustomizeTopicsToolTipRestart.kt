/*
 * Stores the tooltip's view state, action sink and modifier, so invoke can compose
 * CustomizeTopicsToolTip with them. Because they are fixed at construction, new view state needs a
 * new instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class CustomizeTopicsToolTipRestart(
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        CustomizeTopicsToolTip(viewState, doAction, modifier)
    }
}
