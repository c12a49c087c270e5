package com.lanvora.headlines.v2.features.common.utils

import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsControllerCompat

/** Colours the status bar; darkIcons for a light bar. */
interface StatusBarController {
    fun setStatusBarColor(color: Color, darkIcons: Boolean)
}

/** Colours the navigation bar; darkIcons for a light bar. */
interface NavigationBarController {
    fun setNavigationBarColor(color: Color, darkIcons: Boolean)
}

/** Both bars of the window the composition is shown in (none without one). */
private class WindowBarsController(view: View, private val window: Window?) : StatusBarController, NavigationBarController {
    private val insetsController = window?.let { WindowInsetsControllerCompat(it, view) }

    override fun setStatusBarColor(color: Color, darkIcons: Boolean) {
        insetsController?.isAppearanceLightStatusBars = darkIcons
        window?.statusBarColor = color.toArgb()
    }

    override fun setNavigationBarColor(color: Color, darkIcons: Boolean) {
        insetsController?.isAppearanceLightNavigationBars = darkIcons
        window?.navigationBarColor = color.toArgb()
    }
}

@Composable
fun rememberStatusBarController(): StatusBarController {
    val view = LocalView.current
    val window = findWindow()
    return remember(view, window) { WindowBarsController(view, window) }
}

@Composable
fun rememberNavigationBarController(): NavigationBarController {
    val view = LocalView.current
    val window = findWindow()
    return remember(view, window) { WindowBarsController(view, window) }
}

/**
 * Gives the bars their colours, icons dark on light colours; edge to edge the bars are transparent
 * over the screen's own background.
 */
fun updateStatusAndNavBarColors(
    statusBarController: StatusBarController,
    navigationBarController: NavigationBarController,
    isEdgeToEdgeSupported: Boolean,
    statusBarColor: Color,
    navigationBarColor: Color,
) {
    statusBarController.setStatusBarColor(
        if (isEdgeToEdgeSupported) Color.Transparent else statusBarColor,
        statusBarColor.luminance() > HALF,
    )
    navigationBarController.setNavigationBarColor(
        if (isEdgeToEdgeSupported) Color.Transparent else navigationBarColor,
        navigationBarColor.luminance() > HALF,
    )
}

private const val HALF = 0.5f
