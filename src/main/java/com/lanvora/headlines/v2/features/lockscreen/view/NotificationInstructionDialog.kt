/*
 * Renders a prompt anchored to the bottom over a translucent dark scrim. It shows a bold title,
 * then the model's description entries and description items, then two text buttons. The dialog
 * holds no state of its own. Each button only forwards a fixed LockScreenAction through doAction,
 * so whatever handles those actions decides what happens next and whether the dialog goes away.
 * The caller's modifier sizes the scrim, and the sheet itself always spans the full width.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationEnableButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationMaybeLaterButtonClick

/**
 * The tag sits on the sheet column rather than on the scrim, so tests match the visible panel.
 */
const val INSTRUCTION_DIALOG_TEST_TAG = "InstructionDialogTestTag"

/**
 * Asks for notification access: the configured title and instruction lines, then "enable" (to the
 * access settings) and "maybe later" (closes the dialog).
 */
@Composable
fun NotificationInstructionDialog(
    modifier: Modifier = Modifier,
    instructionDialogModel: InstructionDialogModel,
    backgroundColor: Color,
    textColor: Color,
    doAction: (LockScreenAction) -> Unit,
) {
    // The scrim has no click handling of its own, so a tap outside the sheet does not by itself
    // dismiss the dialog or send any action.
    Box(modifier = modifier.background(Color(0x99000000)), contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
                .padding(24.dp)
                .testTag(INSTRUCTION_DIALOG_TEST_TAG),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The title comes first. Then the description entries are followed by
            // descriptionItems, each drawn as a separate Text, with the column's 8 dp gap between
            // all of them.
            Text(text = instructionDialogModel.title, color = textColor, fontSize = FontSize.title, fontWeight = FontWeight.Bold)
            (instructionDialogModel.description + instructionDialogModel.descriptionItems).forEach { line ->
                Text(text = line, color = textColor, fontSize = FontSize.regular)
            }
            // With End arrangement both buttons hug the right edge, and their declaration order
            // puts "maybe later" to the left of "enable".
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Because padding comes after clickable, the 12 dp around the label is part of the
                // tap target.
                Text(
                    text = stringResource(R.string.notification_dialog_maybe_later),
                    color = textColor,
                    modifier = Modifier.clickable { doAction(NotificationMaybeLaterButtonClick) }.padding(12.dp),
                )
                Text(
                    text = stringResource(R.string.notification_dialog_enable),
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.clickable { doAction(NotificationEnableButtonClick) }.padding(12.dp),
                )
            }
        }
    }
}
