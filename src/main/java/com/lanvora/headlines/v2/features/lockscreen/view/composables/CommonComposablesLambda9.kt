/*
 * Composable function object that calls g with fixed values: a 208 dp interaction offset, a title
 * and message about choosing favorite topics, AppTheme.colors.h() as the primary color, and
 * CommonComposablesLambda9Callback, so a dismissal changes nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal object CommonComposablesLambda9 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommonComposablesKt.g(
            interactionOffsetY = 208.dp,
            title = "Customize your experience",
            message = "Tap here to select your favorite topics",
            primaryColor = AppTheme.colors.h(),
            onDismiss = CommonComposablesLambda9Callback
        )
    }
}
