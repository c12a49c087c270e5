/*
 * Composable function object that calls k with a fixed text asking the user to download the app
 * and CommonComposablesLambda7Callback, so taps do nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable

internal object CommonComposablesLambda7 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommonComposablesKt.k(
            text = "Download the app from the store now",
            onClick = CommonComposablesLambda7Callback
        )
    }
}
