/*
 * Renders CameraImage inside AppTheme for the Compose preview, with a click handler that does
 * nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.AppTheme

@Preview
@Composable
internal fun CameraImagePreview() {
    AppTheme {
        CameraImage()
    }
}
