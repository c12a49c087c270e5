/*
 * Draws the disable page's bottom-section label inside a row: each invocation shows the model's
 * cancel text centered, with the theme's horizontal padding on both sides, the action text color
 * and body1 typography.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.actionTextColor
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel

/**
 * Composable content for the text in the bottom section of the disable page.
 *
 * @param model The disable settings model containing bottom section configuration.
 */
internal class BottomSectionTextContent(
    private val model: DisableSettingsModel,
) : @Composable (RowScope.() -> Unit) {
    /**
     * Reads theme values while composing, so it must be invoked from a composable Row content
     * lambda, never from plain code.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Only start and end are padded, so vertical spacing stays unchanged.
        val modifier = Modifier.padding(
            start = AppTheme.dimens.horizontalPadding,
            end = AppTheme.dimens.horizontalPadding,
        )
        // The label is read from the model on each composition.
        Text(
            text = model.actionItemConfig.cancel,
            modifier = modifier,
            color = actionTextColor(),
            textAlign = TextAlign.Center,
            style = typography.body1,
        )
    }
}
