/*
 * Renders the disabled full-width rounded action button inside AppTheme, so it draws with the
 * app's theme values when invoked.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal class FullWidthRoundedActionButtonRegularDisabledPreviewContent {

    @Composable
    internal operator fun invoke() {
        AppTheme {
            FullWidthRoundedActionButtonRegularDisabled()
        }
    }
}
