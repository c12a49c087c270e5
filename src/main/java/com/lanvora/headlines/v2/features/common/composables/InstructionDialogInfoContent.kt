/*
 * Captures a modifier, a position label and a description, then forwards all three unchanged to
 * InstructionDialogInfo each time it is invoked in composition.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class InstructionDialogInfoContent(
    private val modifier: Modifier,
    private val position: String,
    private val descriptionItem: String
) {

    @Composable
    internal operator fun invoke() {
        InstructionDialogInfo(
            modifier = modifier,
            position = position,
            descriptionItem = descriptionItem
        )
    }
}
