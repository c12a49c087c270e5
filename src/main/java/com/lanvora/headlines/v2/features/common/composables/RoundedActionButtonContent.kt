/*
 * Captures every argument of RoundedActionButton, including the modifier, label, enabled flag,
 * non-scalable text flag, click handler, colours and text style, and forwards them unchanged when
 * invoked in composition.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Every parameter is required, so callers must supply each value, even ones RoundedActionButton
 * itself might default.
 */
internal class RoundedActionButtonContent(
    private val modifier: Modifier,
    private val buttonText: String,
    private val enabled: Boolean,
    private val enableNonScalableText: Boolean,
    private val onClick: () -> Unit,
    private val buttonColors: ButtonColors,
    private val textStyle: TextStyle,
) {

    @Composable
    internal operator fun invoke() {
        RoundedActionButton(
            modifier = modifier,
            buttonText = buttonText,
            enabled = enabled,
            enableNonScalableText = enableNonScalableText,
            onClick = onClick,
            buttonColors = buttonColors,
            textStyle = textStyle,
        )
    }
}
