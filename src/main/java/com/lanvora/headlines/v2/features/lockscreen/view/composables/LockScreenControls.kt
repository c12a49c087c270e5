/*
 * Draws the lock screen's small controls: two notification bells, a tooltip bubble and an animated
 * chip. Every tap goes straight to a callback the caller passes in, and nothing here holds state
 * except the chip's remembered transition. Each control carries a test-tag constant so UI tests
 * can find it. The tooltip's tag also has its tip id appended, so several tooltips on screen stay
 * distinct.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.FontSize

const val NOTIFICATIONS_BUTTON_TEST_TAG = "NotificationsButtonTestTag"
const val NOTIFICATIONS_BADGE_TEST_TAG = "NotificationsBadgeTestTag"
/**
 * This is a prefix only: ToolTip appends its tipId, so a tipId of "a" gives the tag
 * "ToolTipTestTaga".
 */
const val TOOL_TIP_TEST_TAG = "ToolTipTestTag"

/** The bell; with [showBadge] a badge on it shows [count], the number of notifications waiting. */
@Composable
fun NotificationsButton(modifier: Modifier, onClick: () -> Unit, showBadge: Boolean, count: Int) {
    // The Box lets the badge overlay the button and align to its top-end corner.
    Box(modifier = modifier) {
        IconButton(onClick = onClick, modifier = Modifier.testTag(NOTIFICATIONS_BUTTON_TEST_TAG)) {
            Icon(Icons.Filled.Notifications, contentDescription = "Notifications", tint = Color.White)
        }
        // The count is printed with toString, so 0 shows as "0" and large numbers are not capped.
        // Only horizontal padding is fixed, so the red pill widens with each extra digit.
        if (showBadge) {
            Text(
                text = count.toString(),
                color = Color.White,
                fontSize = FontSize.caption,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(Color.Red, CircleShape)
                    .padding(horizontal = 5.dp)
                    .testTag(NOTIFICATIONS_BADGE_TEST_TAG),
            )
        }
    }
}

/**
 * A tooltip bubble ([CustomizeTopicsToolTipView]). [textId] names a string resource of the app; a
 * text the app has no resource for is shown as it is. A tap on it calls [hideToolTip].
 */
@SuppressLint("DiscouragedApi")
@Composable
fun ToolTip(modifier: Modifier, width: Dp, textId: String, tipId: String, color: Color, hideToolTip: () -> Unit) {
    val context = LocalContext.current
    // getIdentifier returns 0 when the app has no string of that name. For example, a textId that
    // matches a string resource shows that string, while any other text is shown as written.
    val resId = context.resources.getIdentifier(textId, "string", context.packageName)
    // The modifier's clickable and the view's own onClick both lead to hideToolTip. maxWidth gets
    // the raw dp number of width. toArgb gives a signed Int, and toLong sign-extends it, so the
    // mask keeps only the 32 colour bits. For example, opaque white is -1 as an Int, which becomes
    // -1L and is then masked to 4294967295L (0xFFFFFFFF).
    CustomizeTopicsToolTipView(
        modifier = modifier.width(width).clickable(onClick = hideToolTip).testTag(TOOL_TIP_TEST_TAG + tipId),
        maxWidth = width.value,
        title = "",
        message = if (resId != 0) context.getString(resId) else textId,
        color = color.toArgb().toLong() and 0xFFFFFFFFL,
        onClick = hideToolTip,
    )
}

const val NOTIFICATION_BAR_ICON_TEST_TAG = "NotificationBarIconTestTag"
const val LOCK_SCREEN_CHIP_TEST_TAG = "LockScreenChipTestTag"

/** The bell of the notifications shortcut; [showDot] marks it with a red dot. */
@Composable
fun NotificationBarIcon(modifier: Modifier, onClick: () -> Unit, showDot: Boolean) {
    Box(modifier = modifier) {
        IconButton(onClick = onClick, modifier = Modifier.testTag(NOTIFICATION_BAR_ICON_TEST_TAG)) {
            Icon(Icons.Filled.Notifications, contentDescription = "Notifications", tint = Color.White)
        }
        if (showDot) {
            // Unlike NotificationsButton there is no count: this is a plain 8dp red dot, inset 8dp
            // from the top-end corner.
            Box(Modifier.align(Alignment.TopEnd).padding(8.dp).size(8.dp).background(Color.Red, CircleShape))
        }
    }
}

/**
 * A chip of the lock screen's chip row: its icon, title and subtitle. With [showAnimation] it fades
 * and grows in when first shown.
 */
@Composable
fun LockScreenChips(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    icon: String,
    showAnimation: Boolean,
    onClick: () -> Unit,
) {
    // With showAnimation true, the state starts hidden and targets visible, so AnimatedVisibility
    // plays its enter transition. With false, it starts visible and nothing plays. remember has no
    // key, so changing showAnimation later does not replay the animation.
    val visible = remember { MutableTransitionState(!showAnimation).apply { targetState = true } }
    AnimatedVisibility(visibleState = visible, enter = fadeIn() + expandHorizontally()) {
        // background and clickable come before padding, so both the translucent fill and the tap
        // area include the padding.
        Row(
            modifier = modifier
                .background(Color(0x33FFFFFF))
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .testTag(LOCK_SCREEN_CHIP_TEST_TAG),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With an empty icon string no image is drawn, and the texts start at the chip's edge.
            if (icon.isNotEmpty()) {
                AsyncImage(model = icon, contentDescription = null, modifier = Modifier.padding(end = 6.dp).size(24.dp).clip(CircleShape))
            }
            Column {
                // Title and subtitle are each held to one line and end in an ellipsis when too
                // long.
                Text(text = title, color = Color.White, fontSize = FontSize.label, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(text = subtitle, color = Color(0xFFB1B1B1), fontSize = FontSize.caption, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
