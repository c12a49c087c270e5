/*
 * Renders a `DialogFrame` under `AppTheme` with a title, a description and two button slots. It
 * then checks that both texts are displayed and that each button runs its own callback. Clicks
 * append to one list in order, so clicking right and then left must yield `["right", "left"]`.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.getLeftButtonColor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogFrameTest {

    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun confirmationDialogShowsItsTextsAndItsButtonsCallBack() {
        val clicks = mutableListOf<String>()
        // The dialog is composed inside `AppTheme`, which the left button's color getter and the
        // right button's `MaterialTheme.colors` read are called under.
        composeRule.setContent {
            AppTheme {
                DialogFrame(
                    title = "Turn off headlines?",
                    leftButton = {
                        DialogButton(onClick = { clicks += "left" }, colorBackground = getLeftButtonColor(), text = "Keep them")
                    },
                    rightButton = {
                        DialogFrameView(onClick = { clicks += "right" }, textColor = MaterialTheme.colors.primary, text = "Turn off")
                    },
                    description = { DialogDescription("You can turn them on again in settings.") },
                )
            }
        }

        composeRule.onNodeWithText("Turn off headlines?").assertIsDisplayed()
        composeRule.onNodeWithText("You can turn them on again in settings.").assertIsDisplayed()
        // The right button is clicked first, so the order in `clicks` shows which callback each
        // button ran.
        composeRule.onNodeWithText("Turn off").performClick()
        composeRule.onNodeWithText("Keep them").performClick()

        assertEquals(listOf("right", "left"), clicks)
    }
}
