/*
 * Returns a composable lambda that draws the dialog's right action button, labelled with the
 * config's right button text in the theme's primary color and tagged for UI tests.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.composables.withTestTag
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig

/**
 * A click goes through rightActionButtonClick with both the config and the String callback, rather
 * than calling rightActionButton directly.
 */
@Composable
fun dialogRightActionContent(
    dialogConfig: DialogConfig,
    rightActionButton: (String) -> Unit
): @Composable () -> Unit = {
    DialogFrameView(
        onClick = { rightActionButtonClick(dialogConfig, rightActionButton) },
        textColor = MaterialTheme.colors.primary,
        text = dialogConfig.getRightActionButtonConfig().text,
        modifier = Modifier.withTestTag("RightActionButtonTestTag")
    )
}
