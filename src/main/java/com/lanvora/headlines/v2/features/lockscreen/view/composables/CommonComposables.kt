package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentDescriptionLineHeight
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

const val IN_APP_UPDATE_DIALOG_TEST_TAG = "InAppUpdateDialogTestTag"
const val IN_APP_UPDATE_CHIP_TEST_TAG = "InAppUpdateChipTestTag"
const val UPDATE_TOOL_TIP_TEST_TAG = "UpdateToolTipTestTag"
const val TOOL_TIP_LAYOUT_TEST_TAG = "ToolTipLayoutTestTag"

/**
 * Asks for the app update over the lock screen: the model's title and message, then "later"
 * ([InAppUpdateLaterAction]) and "update now" ([InAppUpdateNowAction]) with the model's texts.
 */
@Composable
fun InAppUpdateDialog(
    modifier: Modifier = Modifier,
    inAppUpdateModel: InAppUpdateModel,
    dialogBackgroundColor: Color,
    dialogTextColor: Color,
    doAction: (LockScreenAction) -> Unit,
) {
    val onLater = remember(inAppUpdateModel) { InAppUpdateLaterAction(inAppUpdateModel, doAction) }
    val onNow = remember(inAppUpdateModel) { InAppUpdateNowAction(inAppUpdateModel, doAction) }
    Box(modifier = modifier.fillMaxSize().background(Color(0x99000000)).noClickable(), contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(dialogBackgroundColor, RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
                .padding(24.dp)
                .testTag(IN_APP_UPDATE_DIALOG_TEST_TAG),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(text = inAppUpdateModel.title, color = dialogTextColor, fontSize = FontSize.title, fontWeight = FontWeight.Bold)
            Text(text = inAppUpdateModel.message, color = dialogTextColor, fontSize = FontSize.regular)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                Text(
                    text = inAppUpdateModel.secondaryButtonText,
                    color = dialogTextColor,
                    modifier = Modifier.clickable(onClick = onLater).padding(12.dp),
                )
                Text(
                    text = inAppUpdateModel.primaryButtonText,
                    color = dialogTextColor,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.clickable(onClick = onNow).padding(12.dp),
                )
            }
        }
    }
}

/** The in-app update chip at the head of the chip row; a tap reports [InAppUpdateChipClicked]. */
@Composable
fun LockScreenChips(
    modifier: Modifier = Modifier,
    inAppUpdateModel: InAppUpdateModel,
    doAction: (LockScreenAction) -> Unit,
) {
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(Color(0x33FFFFFF))
            .clickable { doAction(InAppUpdateChipClicked(inAppUpdateModel)) }
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .testTag(IN_APP_UPDATE_CHIP_TEST_TAG),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.padding(end = 6.dp).size(8.dp).background(Color(0xFF4CAF50), CircleShape))
        InAppUpdateButtonText(inAppUpdateModel)
    }
}

/**
 * The in-app update tooltip: a [CustomizeTopicsToolTipView] bubble of [width] with the tooltip's
 * title and description; a tap on it calls [onClick].
 */
@Composable
fun UpdateToolTip(
    modifier: Modifier,
    width: Dp,
    title: String,
    description: String,
    color: Color,
    onClick: () -> Unit,
) {
    CustomizeTopicsToolTipView(
        modifier = modifier.width(width).clickable(onClick = onClick).testTag(UPDATE_TOOL_TIP_TEST_TAG),
        maxWidth = width.value,
        title = title,
        message = description,
        color = color.toArgb().toLong() and 0xFFFFFFFFL,
        onClick = onClick,
    )
}

/**
 * The layer under a shown tooltip: it covers the screen without a ripple, and a tap anywhere on it
 * is the user's interaction (which dismisses the tooltip).
 */
@Composable
fun ToolTipLayout(doAction: (LockScreenAction) -> Unit) {
    Box(
        modifier = Modifier
            .zIndex(10f)
            .fillMaxSize()
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                doAction(UserInteraction)
            }
            .testTag(TOOL_TIP_LAYOUT_TEST_TAG),
    )
}

/** A tooltip's title (bold, left out when empty) over its message. */
@Composable
internal fun TooltipText(title: String, message: String, contentColor: Color, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        if (title.isNotEmpty()) {
            Text(text = title, color = contentColor, fontSize = FontSize.regular, fontWeight = FontWeight.Bold)
        }
        Text(text = message, color = contentColor, fontSize = FontSize.regular)
    }
}

/** Where a tooltip tail points. */
internal enum class TriangleDirection { TopCenter, BottomCenter }

/** A tooltip tail: a filled triangle of [width] x [height] pointing in [direction]. */
@Composable
internal fun TriangleShape(width: Dp, height: Dp, direction: TriangleDirection, color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.size(width, height)) {
        val path = Path().apply {
            if (direction == TriangleDirection.BottomCenter) {
                moveTo(0f, 0f)
                lineTo(size.width, 0f)
                lineTo(size.width / 2, size.height)
            } else {
                moveTo(size.width / 2, 0f)
                lineTo(size.width, size.height)
                lineTo(0f, size.height)
            }
            close()
        }
        drawPath(path, color)
    }
}

// The parts of a native ad card, as the carousel's native ad views name them: the same parts the
// valuation-engine native ad is drawn from.

@Composable
fun CommonImage(imageUrl: String, modifier: Modifier = Modifier) = ValuationEngineAdImage(imageUrl, modifier)

@Composable
fun CommonTitle(modifier: Modifier = Modifier, title: String, titleLines: Int) =
    ValuationEngineAdTitle(modifier, title, titleLines)

@Composable
fun CommonDescription(modifier: Modifier = Modifier, description: String, descriptionLines: Int) =
    ValuationEngineAdBody(modifier, description, descriptionLines, FontSize.regular, contentDescriptionLineHeight)

/** The sponsor's name, over the ad image. */
@Composable
fun CommonPublishInfo(modifier: Modifier = Modifier, publisher: String) =
    ValuationEngineAdLabel(modifier, publisher, Color.White)

@Composable
fun CommonCallToAction(
    modifier: Modifier = Modifier,
    callToActionText: String,
    textColor: Color,
    backgroundColor: Color,
    onCallToActionClicked: () -> Unit,
) = ValuationEngineAdIcon(modifier, backgroundColor, textColor, callToActionText, onCallToActionClicked)

// The bottom shortcuts and the customize button under the names the carousel screen uses: the
// same composables the default lock screen shows.

@Composable
fun BeforeUnlockBottomLeftContent(modifier: Modifier, bottomLeftAction: BottomLeftActionModel, onClick: () -> Unit) =
    BottomLeftImage(modifier, bottomLeftAction, onClick)

@Composable
fun BeforeUnlockBottomRightContent(modifier: Modifier, bottomRightAction: BottomRightActionModel, onClick: () -> Unit) =
    BottomRightImage(modifier, bottomRightAction, onClick)

@Composable
fun CustomizeTopicsItem(modifier: Modifier, onCustomizeContentClick: () -> Unit) =
    CustomizeTopicsButton(modifier, onCustomizeContentClick)
