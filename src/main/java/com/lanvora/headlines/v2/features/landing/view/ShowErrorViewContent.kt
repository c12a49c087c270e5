/*
 * Wraps ShowErrorView as a composable lambda, capturing the error type and the action callback so
 * the error screen can be passed as slot content.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

internal class ShowErrorViewContent(
    private val errorType: ErrorType,
    private val doAction: (LandingAction) -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        ShowErrorView(errorType, doAction)
    }
}
