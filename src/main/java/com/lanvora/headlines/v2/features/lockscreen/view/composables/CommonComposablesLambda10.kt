/*
 * Composable function object that calls i with fixed arguments: a 200 dp interaction offset, a set
 * message string, the color from AppTheme.colors.h() and CommonComposablesLambda10Callback, so a
 * dismissal changes nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal object CommonComposablesLambda10 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommonComposablesKt.i(
            interactionOffsetY = 200.dp,
            title = "",
            message = "Tap here to continue receiving the latest breaking news",
            primaryColor = AppTheme.colors.h(),
            onDismiss = CommonComposablesLambda10Callback
        )
    }
}
