/*
 * Shows InfoBanner inside AppTheme with fixed sample text; the text is a literal, not loaded from
 * string resources.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal class InfoBannerPreviewContent {

    @Composable
    internal operator fun invoke() {
        AppTheme {
            InfoBanner(
                text = "Terms & Conditions"
            )
        }
    }
}
