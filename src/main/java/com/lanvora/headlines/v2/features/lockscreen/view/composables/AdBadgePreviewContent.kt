/*
 * Renders AdBadge with all its defaults inside AppTheme for the Compose preview, so it shows the
 * "Ad" label.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.AppTheme

@Preview
@Composable
internal fun AdBadgePreview() {
    AppTheme {
        AdBadge()
    }
}
