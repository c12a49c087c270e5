/*
 * Finds the window hosting the current composable. Inside a dialog it is the dialog's own window.
 * Otherwise it walks the ContextWrapper chain to the first Activity and takes its window. Returns
 * null if neither is found.
 */
package com.lanvora.headlines.v2.features.common.utils

import android.app.Activity
import android.content.ContextWrapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

@Composable
internal fun findWindow() = (LocalView.current.parent as? DialogWindowProvider)?.window
    ?: LocalView.current.context.let {
        var ctx = it
        while (ctx is ContextWrapper) {
            if (ctx is Activity) return@let ctx.window
            ctx = ctx.baseContext
        }
        null
    }
