/*
 * Shows the lock screen's unlock control for the configured UnlockType and sets up the gesture
 * that unlocks it. UnlockView shows a label for swipe-up and long-press, or a centred slider for
 * the slider type. Releasing the slider thumb at the left end calls the camera callback, and
 * releasing it at the right end calls unlock. BeforeUnlockBottomMiddleContent turns that unlock
 * into a Boolean callback. The label does not detect gestures itself; setUnlockGesture, applied to
 * a modifier, handles the swipe or long press and writes drag progress into a float state the
 * caller owns.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.width
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.getTypography
import com.lanvora.headlines.v2.features.common.utils.nonScaledSp
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.view.resources.SliderTrackColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.UnlockTextColor

const val LOCKSCREEN_MECHANISM_TEXT_TEST_TAG = "LockScreenMechanismTextTestTag"
/**
 * Divisor of screen height that gives the upward drag needed to unlock, e.g. a 1600 px screen
 * needs more than 200 px.
 */
private const val SCREEN_DRAG_PORTION = 8
/**
 * The pointerInput keys are constant, so the gesture block is not restarted on recomposition and
 * keeps the screenHeight and unlockAction it first captured.
 */
private const val UNLOCK_SWIPE_KEY = "swipe_key"
private const val UNLOCK_PRESS_KEY = "press_key"

@Composable
private fun SliderUnlock(
    modifier: Modifier,
    onLeftAction: () -> Unit,
    onRightAction: (UnlockType) -> Unit,
    sliderTrackColor: Color
) {
    // The thumb starts at 0.5, the middle of the default 0..1 range, so it can move either way.
    val sliderPosition = remember { mutableFloatStateOf(0.5f) }

    // The active track is transparent, so the track doesn't fill in up to the thumb.
    val colors = SliderDefaults.colors(
        thumbColor = Color.White,
        disabledThumbColor = Color.White,
        activeTrackColor = Color.Transparent,
        inactiveTrackColor = sliderTrackColor,
        activeTickColor = Color.Transparent,
        inactiveTickColor = Color.Transparent
    )

    Slider(
        modifier = modifier,
        value = sliderPosition.floatValue,
        onValueChange = { sliderPosition.floatValue = it },
        onValueChangeFinished = {
            // Releasing near the left end triggers the left action, near the right end the unlock
            when {
                // A release at 0.03 opens the camera, one at 0.97 unlocks, and one at 0.5 does
                // nothing; the thumb always snaps back to the centre afterwards.
                sliderPosition.floatValue < 0.06f -> onLeftAction()
                sliderPosition.floatValue > 0.94f -> onRightAction(UnlockType.Slider)
            }
            sliderPosition.floatValue = 0.5f
        },
        colors = colors
    )
}

@Composable
fun UnlockView(
    modifier: Modifier,
    unlockMechanism: UnlockMechanismModel,
    alpha: Float,
    onCameraClick: () -> Unit,
    onUnlock: (UnlockType) -> Unit,
    fontWidth: Dp
) {
    // The None type, and any type not matched here, shows nothing.
    when (unlockMechanism.type) {
        UnlockType.SwipeUp -> {
            Text(
                modifier = modifier.alpha(alpha).testTag(LOCKSCREEN_MECHANISM_TEXT_TEST_TAG),
                text = unlockMechanism.displayText,
                color = UnlockTextColor,
                textAlign = TextAlign.Center,
                style = getTypography().body1.copy(
                    fontSize = FontSize.unlockText.nonScaledSp,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        UnlockType.LongPress -> {
            // This label takes its width from fontWidth rather than the modifier parameter, and
            // alpha does not fade it.
            Text(
                modifier = Modifier.width(fontWidth).testTag(LOCKSCREEN_MECHANISM_TEXT_TEST_TAG),
                text = unlockMechanism.displayText,
                color = UnlockTextColor,
                style = getTypography().body1.copy(fontSize = FontSize.unlockText)
            )
        }

        UnlockType.Slider -> {
            SliderUnlock(
                modifier = modifier,
                onLeftAction = onCameraClick,
                onRightAction = onUnlock,
                sliderTrackColor = SliderTrackColor
            )
        }

        UnlockType.None -> {
        }

        else -> {}
    }
}

/**
 * The unlock control under the name the carousel screen uses: [UnlockView], whose unlock reaches
 * [onUnlock] as true (an unlock was asked for).
 */
@Composable
fun BeforeUnlockBottomMiddleContent(
    modifier: Modifier,
    unlockMechanism: UnlockMechanismModel,
    alpha: Float,
    onSliderAction: () -> Unit,
    onUnlock: (Boolean) -> Unit,
    fontWidth: Dp
) = UnlockView(modifier, unlockMechanism, alpha, onSliderAction, { onUnlock(true) }, fontWidth)

fun Modifier.setUnlockGesture(
    unlockType: UnlockType,
    dragDeltaState: MutableFloatState,
    screenHeight: Float,
    unlockAction: () -> Unit
): Modifier =
    when (unlockType) {
        UnlockType.SwipeUp -> {
            pointerInput(UNLOCK_SWIPE_KEY) {
                // Each drag adds its vertical delta, which is negative going up; the total resets
                // on start, end and cancel, so every gesture starts from zero.
                detectDragGestures(
                    onDragStart = { dragDeltaState.floatValue = 0f },
                    onDragEnd = {
                        if (dragDeltaState.floatValue < -(screenHeight / SCREEN_DRAG_PORTION)) {
                            // With screenHeight 1600 the limit is -200, so a total of -250 unlocks
                            // and -150 does not.
                            unlockAction()
                        }
                        dragDeltaState.floatValue = 0f
                    },
                    onDragCancel = { dragDeltaState.floatValue = 0f },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        dragDeltaState.floatValue += dragAmount.y
                    }
                )
            }
        }

        UnlockType.LongPress -> {
            // Any long press anywhere in the modified area unlocks, and there is no distance or
            // progress state to track.
            pointerInput(UNLOCK_PRESS_KEY) { detectTapGestures(onLongPress = { unlockAction() }) }
        }

        else -> this
    }
