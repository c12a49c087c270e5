/*
 * Renders one onboarding screen inside a dialog that cannot be dismissed. Optional parts (image,
 * secondary button, terms) are left out when null or empty. The callbacks go to the caller, which
 * decides which screen comes next.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lanvora.headlines.v2.features.common.DialogButton
import com.lanvora.headlines.v2.features.common.DialogDescription
import com.lanvora.headlines.v2.features.common.DialogFrame
import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.DialogImage
import com.lanvora.headlines.v2.features.common.resources.getLeftButtonColor
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingScreenModel

/**
 * One onboarding screen in the dialog frame: its image, title, texts and terms; the primary
 * (right) button accepts, the secondary (left) one, where the screen has it, declines.
 */
@Composable
fun OnboardingDialog(
    screen: OnboardingScreenModel,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // The empty dismiss handler, together with disabled back-press and outside-tap dismissal,
    // means only the buttons can leave the screen.
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        DialogFrame(
            title = screen.title.orEmpty(),
            image = { screen.imageUrl?.takeIf { it.isNotEmpty() }?.let { DialogImage(it) } },
            leftButton = {
                screen.secondaryButtonLabel?.takeIf { it.isNotEmpty() }?.let {
                    // The secondary button appears only when its label is non-empty, so screens
                    // without one offer no way to decline.
                    DialogButton(onClick = onSecondaryClick, colorBackground = getLeftButtonColor(), text = it)
                }
            },
            rightButton = {
                DialogFrameView(onClick = onPrimaryClick, textColor = MaterialTheme.colors.primary, text = screen.primaryButtonLabel.orEmpty())
            },
            description = {
                Column {
                    // Descriptions appear in list order.
                    screen.descriptions.forEach { DialogDescription(it) }
                    // The terms come after the descriptions, in caption style, and only when
                    // non-empty.
                    screen.termsText?.takeIf { it.isNotEmpty() }?.let { Text(it, style = MaterialTheme.typography.caption) }
                }
            },
        )
    }
}
