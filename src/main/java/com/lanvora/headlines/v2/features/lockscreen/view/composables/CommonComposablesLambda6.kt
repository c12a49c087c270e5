/*
 * Composable function object that calls a with the fixed id "sports" and the value returned by
 * Color.a() as grayScale, passing no callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object CommonComposablesLambda6 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommonComposablesKt.a(
            id = "sports",
            grayScale = Color.a()
        )
    }
}
