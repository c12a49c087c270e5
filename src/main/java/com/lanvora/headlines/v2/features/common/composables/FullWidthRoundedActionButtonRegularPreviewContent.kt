/*
 * Renders the regular full-width rounded action button wrapped in AppTheme, calling it with no
 * arguments.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal class FullWidthRoundedActionButtonRegularPreviewContent {

    @Composable
    internal operator fun invoke() {
        AppTheme {
            FullWidthRoundedActionButtonRegular()
        }
    }
}
