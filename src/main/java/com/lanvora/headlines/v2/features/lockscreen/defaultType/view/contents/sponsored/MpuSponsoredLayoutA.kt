/*
 * Draws one sponsored MPU card for the default lock screen from a ContentItemModel: an image, a
 * title under it, a "sponsored - publisher" line and an ad-choice logo. A fixed-size rounded Box
 * holds a ConstraintLayout. In that layout the image is the anchor that the title, the publisher
 * line and the logo are linked to. Taps go out through the two callbacks: a tap anywhere on the
 * card passes the whole model to onMpuSponsoredClick, and the logo gets onAdChoiceLogoClick. The
 * card keeps no state of its own, so what it shows comes only from mpuModel on each recomposition.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.defaultType.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.mpuImage
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.mpuTitle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.imageCornerRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.outerCornerRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuTextColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.subTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.subTitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo

/**
 * Stateless composable: the caller decides what each click does, and this function only forwards
 * the model or the logo's callback.
 */
@Composable
fun MpuSponsoredLayoutA(
    mpuModel: ContentItemModel,
    onMpuSponsoredClick: (ContentItemModel) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
) {
    // clip comes before background so the background is painted inside the rounded shape; with the
    // order reversed, square background corners would show outside the clip.
    val mpuModifier = Modifier
        .width(mpuWidth)
        .height(mpuHeight)
        .clip(RoundedCornerShape(outerCornerRadius))
        .background(contentBackgroundColor)
        .testTag("MPUTestTag")

    Box(
        modifier = mpuModifier,
        contentAlignment = Alignment.Center,
    ) {
        // clickable is applied before padding, so the touch area covers the full card, padding
        // included, while the children are inset by the medium spacing.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onMpuSponsoredClick(mpuModel)
                }
                .padding(AppTheme.spacing.medium),
        ) {
            // Four references, one per child below; each constrainAs must use its own reference or
            // the constraints would clash.
            val (mpuImage, mpuTitle, publisherView, adChoiceLogo) = createRefs()

            mpuImage(
                modifier = Modifier
                    .constrainAs(mpuImage) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        // fillToConstraints stretches the image across the padded width between
                        // the start and end links instead of using its own measured width.
                        width = Dimension.fillToConstraints
                    },
                url = mpuModel.imageUrl,
                contentDescription = "Sponsored Ad",
            )

            // The title has only a top link, so it starts right under the image, whatever height
            // the image takes, and spans exactly the image's width.
            mpuTitle(
                title = mpuModel.title,
                modifier = Modifier
                    .constrainAs(mpuTitle) {
                        top.linkTo(mpuImage.bottom)
                        start.linkTo(mpuImage.start)
                        end.linkTo(mpuImage.end)
                        width = Dimension.fillToConstraints
                    },
            )

            // The publisher line is tied to the parent's bottom and not to the title, so it stays
            // at the card's bottom edge regardless of how tall the title is.
            val publisherModifier = Modifier
                .constrainAs(publisherView) {
                    start.linkTo(mpuImage.start)
                    end.linkTo(mpuImage.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
                .testTag("MPUPublisherTestTag")

            // Joins the localized label and the publisher name, for example "<label> - Daily
            // News", on a single line that is cut off with an ellipsis when it is too wide.
            Text(
                text = stringResource(R.string.sponsored_label) + " - " +
                    mpuModel.publisherName,
                modifier = publisherModifier,
                style = typography.body1.copy(
                    fontSize = FontSize.medium,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = subTitleLetterSpacing,
                    lineHeight = subTitleLineHeight,
                ),
                textAlign = TextAlign.Start,
                color = mpuTextColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // Placed after the other children, so it is drawn on top of the image at its top-end
            // corner. Only that corner is rounded, by imageCornerRadius, and the other three
            // corners stay square.
            AdChoiceLogo(
                modifier = Modifier
                    .constrainAs(adChoiceLogo) {
                        top.linkTo(mpuImage.top)
                        end.linkTo(mpuImage.end)
                    }
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = imageCornerRadius,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp,
                        ),
                    ),
                adChoiceConfig = mpuModel.adChoiceConfig,
                color = Color.White,
                onClick = onAdChoiceLogoClick,
            )
        }
    }
}
