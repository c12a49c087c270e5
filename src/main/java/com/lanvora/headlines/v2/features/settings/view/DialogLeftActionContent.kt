/*
 * Returns a composable lambda that draws the dialog's left action button through DialogFrameView.
 * The button is labelled with the config's left button text, tinted with the theme's primary color
 * and tagged for UI tests, and a click calls leftActionButton.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.composables.withTestTag
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig

@Composable
fun dialogLeftActionContent(
    leftActionButton: () -> Unit,
    dialogConfig: DialogConfig
): @Composable () -> Unit = {
    DialogFrameView(
        onClick = { leftActionButton() },
        textColor = MaterialTheme.colors.primary,
        text = dialogConfig.getLeftActionButtonConfig().text,
        modifier = Modifier.withTestTag("LeftActionButtonTestTag")
    )
}
