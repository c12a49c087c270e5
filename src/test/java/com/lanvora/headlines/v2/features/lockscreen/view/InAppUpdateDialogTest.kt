/*
 * Drives the in-app update dialog composable with a fixed model and checks that its title, message
 * and primary button text are on screen. Clicking the secondary button must pass an
 * InAppUpdateLaterClick carrying that same model to the doAction callback. The assertions read
 * text only, so the background and text colours do not affect the outcome.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateDialog
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InAppUpdateDialogTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun theDialogShowsTheUpdateAndLaterReportsTheModel() {
        val model = InAppUpdateModel(title = "Update Required", message = "Please update now",
            primaryButtonText = "Update Now", secondaryButtonText = "Remind me later")
        // Collects every action the dialog emits; comparing the whole list means the secondary
        // click yields exactly one action, and the primary button, never clicked, yields none.
        val actions = mutableListOf<LockScreenAction>()
        composeRule.setContent {
            InAppUpdateDialog(inAppUpdateModel = model, dialogBackgroundColor = Color.Black, dialogTextColor = Color.White, doAction = { actions += it })
        }
        composeRule.onNodeWithText("Update Required").assertExists()
        composeRule.onNodeWithText("Please update now").assertExists()
        composeRule.onNodeWithText("Update Now").assertExists()
        composeRule.onNodeWithText("Remind me later").performClick()
        // The expected action is built from the same model instance passed to the dialog, so the
        // emitted action must carry that model to compare equal.
        composeRule.runOnIdle { assertEquals(listOf<LockScreenAction>(InAppUpdateLaterClick(model)), actions) }
    }
}
