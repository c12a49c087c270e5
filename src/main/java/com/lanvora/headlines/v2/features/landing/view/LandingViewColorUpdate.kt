package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.utils.NavigationBarController
import com.lanvora.headlines.v2.features.common.utils.StatusBarController
import com.lanvora.headlines.v2.features.common.utils.applyStatusAndNavColors
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

class LandingViewColorUpdate(
    private val statusBarController: StatusBarController,
    private val navigationBarController: NavigationBarController,
    private val viewState: LandingViewState
) : () -> Unit {
    /**
     * Icon darkness comes from isDarkTheme in the state captured at construction. The navigation
     * bar colour does not depend on that state.
     */
    override fun invoke() {
        applyStatusAndNavColors(
            statusBarController = statusBarController,
            navigationBarController = navigationBarController,
            isDarkIcons = viewState.isDarkTheme,
            navBarColor = Color.h()
        )
    }
}
