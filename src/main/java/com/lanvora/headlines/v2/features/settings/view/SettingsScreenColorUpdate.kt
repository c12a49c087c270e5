/*
 * Reapplies the status and navigation bar colours each time it is invoked, passing the controllers
 * it holds to setStatusAndNavColors.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.resources.surfaceColor
import com.lanvora.headlines.v2.features.common.utils.NavigationBarController
import com.lanvora.headlines.v2.features.common.utils.StatusBarController
import com.lanvora.headlines.v2.features.common.utils.setStatusAndNavColors
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

private class SettingsScreenColorUpdate(
    private val statusBarController: StatusBarController,
    private val navigationBarController: NavigationBarController,
    private val viewState: State<SettingsViewState>,
) : () -> Unit {
    /**
     * The theme flag comes from viewState.value at call time, not at construction, so a theme
     * change takes effect on the next call without rebuilding this object. Color.Unspecified and
     * surfaceColor() are passed as the two colours, and setStatusAndNavColors decides how they are
     * applied.
     */
    override fun invoke() = setStatusAndNavColors(
        statusBarController,
        navigationBarController,
        viewState.value.isDarkTheme,
        Color.Unspecified,
        surfaceColor(),
    )
}
