/*
 * Renders InstructionDialogInfo inside AppTheme with a literal position marker and description; no
 * modifier is passed, so the composable's own default modifier applies.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal class InstructionDialogInfoPreviewContent {

    @Composable
    internal operator fun invoke() {
        AppTheme {
            InstructionDialogInfo(
                position = "1.",
                descriptionItem = "To verify your age we need identify documents before next year"
            )
        }
    }
}
