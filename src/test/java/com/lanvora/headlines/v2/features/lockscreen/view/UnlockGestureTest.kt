/*
 * Applies the setUnlockGesture modifier with the SwipeUp type to a 400 dp box and checks its
 * distance threshold. A short swipe leaves the unlock callback uncalled, and a swipe across nearly
 * the whole box calls it once. The screen height is passed in as 800 px rather than taken from the
 * box, so the threshold follows from that argument.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlockGestureTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun swipingUpMoreThanAnEighthOfTheScreenUnlocks() {
        var unlocks = 0
        composeRule.setContent {
            // The drag offset lives in remembered state handed to the modifier, so it starts at
            // zero and survives recomposition while the gesture runs.
            val drag = remember { mutableFloatStateOf(0f) }
            Box(
                Modifier.size(400.dp).testTag("screen")
                    .setUnlockGesture(UnlockType.SwipeUp, drag, screenHeight = 800f) { unlocks++ }
            )
        }
        // a short swipe (less than 800 / 8 px) does nothing
        composeRule.onNodeWithTag("screen").performTouchInput { swipeUp(startY = centerY, endY = centerY - 50f) }
        // A 50 px swipe stays under the 100 px threshold, so the count is still zero.
        composeRule.runOnIdle { assertEquals(0, unlocks) }

        // From 10 px above the bottom to 10 px below the top spans the box height minus 20 px, far
        // beyond 100 px, so this gesture crosses the threshold.
        composeRule.onNodeWithTag("screen").performTouchInput { swipeUp(startY = bottom - 10f, endY = top + 10f) }
        // The count must be exactly 1, so the whole gesture unlocks once rather than once per drag
        // event past the threshold.
        composeRule.runOnIdle { assertEquals(1, unlocks) }
    }
}
