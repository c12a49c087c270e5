/*
 * Draws a white rounded card with a title, a subtitle and two pill buttons, with a diamond pointer
 * under its bottom-start edge like a speech bubble. InAppReviewLoveDialog pads an outer Box and
 * lays the card out with ConstraintLayout. It draws DialogPointer twice, once behind the card with
 * a shadow and once in front without one. Both the pointer size and the padding come from the same
 * theme dimensions through two small helpers, so the reserved space matches the pointer.
 */
package com.lanvora.headlines.v2.features.inappreview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.ColorsDefaultBorder
import com.lanvora.headlines.v2.features.common.resources.ColorsSubtitle
import com.lanvora.headlines.v2.features.common.resources.ColorsTitle
import com.lanvora.headlines.v2.features.common.resources.Image
import com.lanvora.headlines.v2.features.common.resources.getTypography
import com.lanvora.headlines.v2.features.inappreview.R
import kotlin.math.sqrt

/**
 * Turns a square into a diamond anchored at the bottom-start of the enclosing Box. The y offset of
 * half the side puts the square's centre on the card's bottom edge, so the lower half of the
 * diamond hangs below it. With a 16dp side, the lower tip reaches 0.5 × 16 × √2 ≈ 11.3dp below the
 * card, which is the bottom padding the dialog reserves. Rotation is applied after the offset and
 * does not change the layout bounds.
 */
@Composable
fun BoxScope.DialogPointer(
    modifier: Modifier = Modifier,
    shadow: Boolean,
) {
    val outerPadding = dialogOuterPadding()
    val pointerSize = pointerSize()

    Box(
        modifier
            .offset(
                x = AppTheme.dimens.pointerOffset + outerPadding,
                y = 0.5f * pointerSize,
            )
            .align(Alignment.BottomStart)
            .size(pointerSize)
            .rotate(45f)
            .background(Color.White)
            .then(
                if (shadow) {
                    // Only the back copy asks for a shadow, so the pointer's outline appears once.
                    Modifier.shadow(4.dp, spotColor = Color.Black, ambientColor = Color.Black)
                } else {
                    Modifier
                }
            )
    )
}

@Composable
internal fun InAppReviewLoveDialog(
    title: String,
    subtitle: String,
    positiveButtonText: String,
    negativeButtonText: String,
    onPositiveAction: () -> Unit,
    onNegativeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = AppTheme.dimens
    // One shape serves both the shadow and the background, so the shadow follows the rounded
    // corners.
    val dialogShape = RoundedCornerShape(AppTheme.dimens.sectionSpacing)

    Box(
        modifier
            .padding(horizontal = dialogOuterPadding())
            // Leaves room below the dialog for the rotated pointer.
            .padding(bottom = 0.5f * pointerSize() * sqrt(2f))
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The negative zIndex draws this copy under the card, so only its lower half and its
        // shadow show below the card.
        DialogPointer(Modifier.zIndex(-100f), shadow = true)

        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .shadow(4.dp, dialogShape, spotColor = Color.Black, ambientColor = Color.Black)
                .background(Color.White, dialogShape)
                .padding(AppTheme.dimens.contentPadding)
        ) {
            // The four refs are consumed in order: title, subtitle, positive button, negative
            // button.
            val (titleRef, subtitleRef, positiveButtonRef, negativeButtonRef) = createRefs()

            DialogTitle(
                title, Modifier.constrainAs(titleRef) {
                    // Only the start edge is constrained, so the title sits at the top of the
                    // layout.
                    start.linkTo(parent.start)
                }
            )

            DialogSubtitle(
                subtitle,
                Modifier.constrainAs(subtitleRef) {
                    start.linkTo(titleRef.start)
                    top.linkTo(titleRef.bottom, dimens.titleSpacing)
                }
            )

            DialogButton(
                text = positiveButtonText,
                modifier = Modifier.constrainAs(positiveButtonRef) {
                    // The positive button is pinned to the end, so it always takes the right-hand
                    // slot.
                    top.linkTo(subtitleRef.bottom, dimens.sectionSpacing)
                    end.linkTo(parent.end)
                },
                onClick = onPositiveAction,
                positive = true,
            )

            DialogButton(
                text = negativeButtonText,
                modifier = Modifier.constrainAs(negativeButtonRef) {
                    top.linkTo(subtitleRef.bottom, dimens.sectionSpacing)
                    // The negative button is chained to the positive button's start and shares its
                    // top, so both form one row that grows toward the start.
                    end.linkTo(positiveButtonRef.start, dimens.buttonSpacing)
                },
                onClick = onNegativeAction,
                positive = false,
            )
        }

        // This copy has no shadow and is drawn above the card. It covers the card's shadow and the
        // back copy's top half, so the pointer looks joined to the card.
        DialogPointer(Modifier.zIndex(100f), shadow = false)
    }
}

/**
 * Shared by the Box padding and DialogPointer so the two stay in step.
 */
@Composable
private fun dialogOuterPadding(): Dp = AppTheme.dimens.contentPadding

/**
 * Also used to size the bottom padding, so changing it moves the pointer and the reserved space
 * together.
 */
@Composable
private fun pointerSize(): Dp = AppTheme.dimens.sectionSpacing

@Composable
private fun DialogTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier, style = getTypography().body1.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp, color = ColorsTitle())
    )
}

@Composable
private fun DialogSubtitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier,
        style = getTypography().body1.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            color = ColorsSubtitle()
        )
    )
}

@Composable
private fun DialogButton(
    text: String,
    positive: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The clip comes before clickable so the ripple stays inside the pill. The padding comes
    // after, so the padded area also reacts to taps.
    Row(
        modifier
            .border(1.dp, ColorsDefaultBorder(), CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(
                horizontal = AppTheme.dimens.buttonHorizontalPadding,
                vertical = AppTheme.dimens.buttonVerticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text,
            style = getTypography().body1.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF3173DE)
            )
        )
        // Keeps a fixed gap between the label and the icon.
        Spacer(Modifier.width(AppTheme.dimens.iconSpacing))

        // The positive button shows the thumb-down icon turned upside down.
        Image(
            R.drawable.inapp_review_dialog_thumb_down,
            "",
            if (positive) Modifier.rotate(180f) else Modifier
        )
    }
}

/**
 * Renders the dialog inside AppTheme with sample texts and empty actions.
 */
@Preview
@Composable
private fun InAppReviewLoveDialogPreview() = AppTheme {
    InAppReviewLoveDialog(
        title = "Do you like it?",
        subtitle = "Please tell us if you enjoy using Newsreel",
        positiveButtonText = "Yes, I’d like to review",
        negativeButtonText = "Not really",
        onPositiveAction = {},
        onNegativeAction = {},
    )
}
