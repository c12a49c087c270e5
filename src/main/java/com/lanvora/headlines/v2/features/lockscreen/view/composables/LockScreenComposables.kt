package com.lanvora.headlines.v2.features.lockscreen.view.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.lockscreen.view.resources.LockscreenActionButtonSize

/** Sizes of the lock screen's small controls (bottom shortcuts, badges, tooltips). */
object Dimensions {
    @Composable fun spacing0_5(): Dp = 4.dp
    @Composable fun cornerRadiusSmall(): Dp = 8.dp
    @Composable fun cornerRadiusMedium(): Dp = 12.dp
    @Composable fun bottomActionImageSize(): Dp = LockscreenActionButtonSize.dp
    @Composable fun bottomActionImagePadding(): Dp = 12.dp
    @Composable fun bottomActionImageElevation(): Dp = 2.dp
    @Composable fun bottomBarTopMargin(): Dp = 8.dp
    @Composable fun bottomLabelBottomMargin(): Dp = 8.dp
    @Composable fun bottomLabelWidth(): Dp = 72.dp
    @Composable fun adBadgePadding(): Dp = 4.dp
    @Composable fun adBadgeCameraIconSize(): Dp = 24.dp
    @Composable fun topicsToolTipPadding(): Dp = 12.dp
    @Composable fun topicsToolTipTailHeight(): Dp = 8.dp
    @Composable fun topicsToolTipTailWidth(): Dp = 16.dp
    @Composable fun topicsToolTipTailHorizontalOffset(): Dp = 16.dp
}

/** Text colours over the lock screen's dark background. */
object DefaultTextColor {
    val SecondaryOnBase = Color(0xFF212121)
    val SecondaryOnBase2 = Color(0xB2FFFFFF)
}

val LightGray = Color(0xFFE0E0E0)
val LightYellow = Color(0xFFFFF3C4)

/** Typographic role of a text; the style passed with it decides how it looks. */
enum class Category { Headline, Subheadline1, Body, Caption }

@Composable
fun AppTextView(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    textAlign: TextAlign? = null,
    color: Color = Color.Unspecified,
    category: Category = Category.Body,
) {
    Text(text = text, modifier = modifier, style = style, textAlign = textAlign, color = color)
}

/** A tap target around content, without a ripple. */
@Composable
fun Clickable(action: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = action)) {
        content()
    }
}

/** Swallows taps so they don't reach what lies behind (the unlock gesture area). */
fun Modifier.noClickable(): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
}

/** The drawable id of a configured icon name (0 when the app has no such drawable). */
@SuppressLint("DiscouragedApi")
@Composable
fun String.getResourceId(): Int {
    val context = LocalContext.current
    return context.resources.getIdentifier(this, "drawable", context.packageName)
}
