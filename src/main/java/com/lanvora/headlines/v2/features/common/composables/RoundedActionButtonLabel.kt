/*
 * Draws a button label as Text and picks its font size from the theme's button size. The size is
 * taken either as it is or passed through getNonScaledSp, depending on a flag. Only fontSize in
 * the supplied style is replaced, and the label gets horizontal padding from the theme's button
 * padding.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.utils.getNonScaledSp

@Suppress("FunctionNaming")
private class RoundedActionButtonLabel(
    private val enableNonScalableText: Boolean,
    private val textStyle: TextStyle,
    private val buttonText: String
) {

    /**
     * Declared as a RowScope extension, so it can only be called from inside a row scope, such as
     * a button's content.
     */
    @Composable
    operator fun RowScope.invoke() {
        // The flag only changes how FontSize.buttonSize() is converted; the base size is the same
        // in both branches.
        val fontSize: TextUnit = if (enableNonScalableText) {
            FontSize.buttonSize().getNonScaledSp()
        } else {
            FontSize.buttonSize()
        }
        // Only start and end padding are applied, so any vertical spacing comes from the enclosing
        // row.
        Text(
            text = buttonText,
            modifier = Modifier.padding(
                start = AppTheme.dimens.buttonPadding,
                end = AppTheme.dimens.buttonPadding
            ),
            style = textStyle.copy(fontSize = fontSize)
        )
    }
}
