/*
 * Renders a two-button confirmation dialog from a DialogConfig by filling DialogFrame's title,
 * image, button and description slots. Button presses and the system back gesture go only to the
 * caller's callbacks, and the right button also passes on its configured url.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.activity.compose.BackHandler
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.DialogButton
import com.lanvora.headlines.v2.features.common.DialogDescription
import com.lanvora.headlines.v2.features.common.DialogFrame
import com.lanvora.headlines.v2.features.common.DialogImage
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.getLeftButtonColor
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig

/**
 * UI tests use these tags to find each action button, through the imported testTag modifier.
 */
const val LEFT_ACTION_BUTTON_TEST_TAG = "LeftActionButtonTestTag"
const val RIGHT_ACTION_BUTTON_TEST_TAG = "RightActionButtonTestTag"

/**
 * The left callback takes no arguments. The right one receives rightActionButtonConfig.url, read
 * when the button is clicked, so the caller decides what to do with it.
 */
@Composable
fun DialogConfirmation(
        dialogConfig: DialogConfig,
        leftActionButton: () -> Unit,
        rightActionButton: (String) -> Unit,
        onBackClicked: () -> Unit
) {
    // While this composable is in composition, back presses go to onBackClicked instead of the
    // default back handling.
    BackHandler(onBack = { onBackClicked() })
    // Only the first description is shown; with none, no description is drawn.
    DialogFrame(
            title = dialogConfig.title,
            image = {
                DialogImage(dialogConfig.imageUrl)
            },
            leftButton = {
                DialogButton(
                        onClick = { leftActionButton() },
                        colorBackground = getLeftButtonColor(),
                        text = dialogConfig.leftActionButtonConfig.label,
                        modifier = Modifier.testTag(LEFT_ACTION_BUTTON_TEST_TAG)
                )
            },
            rightButton = {
                DialogButton(
                        onClick = { rightActionButton(dialogConfig.rightActionButtonConfig.url) },
                        colorBackground = MaterialTheme.colors.primary,
                        text = dialogConfig.rightActionButtonConfig.label,
                        modifier = Modifier.testTag(RIGHT_ACTION_BUTTON_TEST_TAG)
                )
            },
            description = {
                dialogConfig.descriptions.firstOrNull()?.let { DialogDescription(it) }
            }
    )
}

@Preview
@Composable
fun DialogConfirmationPreview() {
    // AppTheme wraps the preview so that the right button's MaterialTheme.colors.primary comes
    // from the app theme.
    AppTheme {
        // The preview uses a default DialogConfig and no-op callbacks, so it shows whatever the
        // defaults hold and its buttons do nothing.
        DialogConfirmation(
                dialogConfig = DialogConfig(),
                leftActionButton = {},
                rightActionButton = {},
                onBackClicked = {}
        )
    }
}
