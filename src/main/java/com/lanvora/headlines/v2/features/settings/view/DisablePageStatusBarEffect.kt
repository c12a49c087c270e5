package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.utils.NavigationBarController
import com.lanvora.headlines.v2.features.common.utils.StatusBarController
import com.lanvora.headlines.v2.features.common.utils.applyStatusAndNavColors
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState

/**
 * Side effect to apply status bar and navigation bar colors based on the current view state.
 *
 * @param statusBarController Controller for the status bar.
 * @param navigationBarController Controller for the navigation bar.
 * @param viewState State representing if the disable page is in full screen mode.
 */
internal class DisablePageStatusBarEffect(
    private val statusBarController: StatusBarController,
    private val navigationBarController: NavigationBarController,
    private val viewState: State<DisablePageViewState>,
) : () -> Unit {
    override fun invoke() {
        // The state is read on each call, so every run applies the latest full-screen flag rather
        // than the value held when this effect was built.
        val isFullScreen = viewState.value.isFullScreen
        // The status bar stays transparent in both day and night. Only the full-screen flag,
        // passed as the theme, changes what gets applied.
        applyStatusAndNavColors(
            statusBarController = statusBarController,
            navigationBarController = navigationBarController,
            theme = isFullScreen,
            statusColor = Color.Transparent,
            statusNightColor = Color.Transparent,
        )
    }
}
