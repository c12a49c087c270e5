/*
 * Renders NarrowDialogCheckboxRow inside AppTheme in an unchecked but enabled state, labelled by
 * the remember_decision string resource, with a click handler that does nothing.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal class NarrowDialogCheckboxRowPreviewContent {

    @Composable
    internal operator fun invoke() {
        AppTheme {
            NarrowDialogCheckboxRow(
                checkBoxTextResId = R.string.remember_decision,
                isItemChecked = false,
                isCheckboxEnabled = true,
                onItemClicked = {}
            )
        }
    }
}
