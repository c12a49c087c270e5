/*
 * Styles the status bar of whichever window hosts the composition, preferring a dialog's window
 * over the activity's, and does nothing when neither is found.
 */
package com.lanvora.sharedlibs.inappreview.view

import android.view.View
import android.view.Window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

/** Colours the status bar while the overlay shows. */
interface StatusBarController {
    fun applyStatusBarStyle(color: Color, lightIcons: Boolean)
}

private class AndroidStatusBarController(
    view: View,
    private val window: Window?,
) : StatusBarController {
    /**
     * Null when there is no window, so icon appearance changes are then skipped.
     */
    private val insetsController = window?.let { WindowInsetsControllerCompat(it, view) }

    override fun applyStatusBarStyle(color: Color, lightIcons: Boolean) {
        insetsController?.isAppearanceLightStatusBars = lightIcons
        window?.statusBarColor = color.toArgb()
    }
}

/** The status bar of the window the overlay is shown in (none without one). */
@Composable
internal fun rememberStatusBarController(): StatusBarController {
    val view = LocalView.current
    // The dialog's window is checked first, so content shown inside a Compose dialog styles that
    // dialog's window.
    val window = (view.parent as? DialogWindowProvider)?.window ?: (view.context as? android.app.Activity)?.window
    // Keyed on view and window, so a controller is rebuilt only when either changes.
    return remember(view, window) { AndroidStatusBarController(view, window) }
}
