/*
 * Function object that sets the status bar and navigation bar colours through
 * updateStatusAndNavBarColors, with edge-to-edge turned off. The status bar is white when
 * viewState.isDarkTheme is true and black otherwise. The navigation bar is black in both cases.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.utils.NavigationBarController
import com.lanvora.headlines.v2.features.common.utils.StatusBarController
import com.lanvora.headlines.v2.features.common.utils.updateStatusAndNavBarColors
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

class LandingViewColorUpdate(
    private val statusBarController: StatusBarController,
    private val navigationBarController: NavigationBarController,
    private val viewState: LandingViewState
) : () -> Unit {
    override fun invoke() {
        updateStatusAndNavBarColors(
            statusBarController = statusBarController,
            navigationBarController = navigationBarController,
            isEdgeToEdgeSupported = false,
            statusBarColor = if (viewState.isDarkTheme) Color.White else Color.Black,
            navigationBarColor = Color.Black
        )
    }
}
