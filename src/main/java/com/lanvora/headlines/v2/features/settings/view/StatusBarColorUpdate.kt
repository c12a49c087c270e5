package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

import com.lanvora.headlines.v2.features.common.resources.NavigationBarColor
import com.lanvora.headlines.v2.features.common.utils.NavigationBarController
import com.lanvora.headlines.v2.features.common.utils.StatusBarController
import com.lanvora.headlines.v2.features.common.utils.setSystemBarsColors
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

/**
 * Updates the status and navigation bar colors
 */
private fun statusBarColorUpdate(
    statusBarController: StatusBarController,
    navigationBarController: NavigationBarController,
    viewState: State<PrivacySettingsViewState>
): () -> Unit = {
    val darkIcons = viewState.value.darkIcons
    
    setSystemBarsColors(
        statusBarController = statusBarController,
        navigationBarController = navigationBarController,
        darkIcons = darkIcons,
        statusBarColor = Color.Transparent,
        navigationBarColor = NavigationBarColor
    )
}
