package com.lanvora.sharedlibs.inappreview.view

import android.view.View
import android.view.Window

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

private class AndroidStatusBarController(
    view: View,
    private val window: Window?,
) : StatusBarController {
    /**
     * With no window this stays null, making both status bar updates no-ops.
     */
    private val insetsController = window?.let { WindowInsetsControllerCompat(view, it) }

    override fun applyStatusBarStyle(color: Color, lightIcons: Boolean) {
        insetsController?.isAppearanceLightStatusBars = lightIcons
        // Window takes a packed ARGB int.
        window?.statusBarColor = color.toArgb()
    }
}
