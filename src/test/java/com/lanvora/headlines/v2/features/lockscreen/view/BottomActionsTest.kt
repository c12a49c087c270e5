/*
 * Renders the dial and camera shortcut composables side by side in a Robolectric Compose host. It
 * checks that the dial shortcut shows its text label, and that tapping the camera shortcut, found
 * by its content description, reports only a camera tap.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.layout.Row
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.BottomLeftImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CameraImage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomActionsTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun theShortcutsShowTheirLabelsAndReportTaps() {
        // Each callback appends its own tag, so the list shows which shortcut fired and also
        // proves the dial callback did not.
        val taps = mutableListOf<String>()
        composeRule.setContent {
            Row {
                BottomLeftImage(bottomLeftAction = BottomLeftActionModel.DIAL, onClick = { taps += "dial" })
                CameraImage(onCameraClick = { taps += "camera" })
            }
        }
        composeRule.onNodeWithText("Phone").assertExists()
        composeRule.onNodeWithContentDescription("Camera").performClick()
        // runOnIdle waits until the click has been processed before comparing; the list must hold
        // exactly one "camera" entry and no "dial", because only the camera node was clicked.
        composeRule.runOnIdle { assertEquals(listOf("camera"), taps) }
    }
}
