/*
 * Builds a composable lambda that shows each description from the dialog config as DialogText,
 * each followed by a medium spacer, ready to be slotted into a dialog.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lanvora.headlines.v2.features.common.DialogText
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig

@Composable
fun dialogDescriptionsContent(dialogConfig: DialogConfig): @Composable () -> Unit = {
    dialogConfig.getDescriptions().forEach { description ->
        DialogText(
            text = description
        )
        // The spacer also follows the last description, so the block ends with a gap; an empty
        // list renders nothing.
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
    }
}
