/*
 * Shows the button label taken from an InAppUpdateModel, centred and in DialogTextColor with the
 * button typography. The RowScope receiver means it can only be called inside a Row, such as a
 * button's content.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.features.common.resources.DialogTextColor
import com.lanvora.headlines.v2.features.common.resources.getTypography
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

@Composable
internal fun RowScope.InAppUpdateButtonText(
    inAppUpdateModel: InAppUpdateModel
) {
    Text(
        text = inAppUpdateModel.getButtonText(),
        color = DialogTextColor,
        textAlign = TextAlign.Center,
        style = getTypography().button
    )
}
