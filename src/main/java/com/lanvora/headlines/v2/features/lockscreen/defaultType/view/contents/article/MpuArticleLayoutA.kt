package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuImage
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuTitle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuCornerRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.textColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentDescriptionLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.subTitleLetterSpacing

@Suppress("StringLiteralDuplication", "MagicNumber")
@Composable
fun MpuArticleLayoutA(mpuModel: ContentItemModel, onMpuArticleClick: (ContentItemModel) -> Unit) {
    // clip runs before background so the background color is drawn with the rounded corners, not
    // as a square.
    Box(
        modifier =
            Modifier.height(mpuHeight).width(mpuWidth).clip(RoundedCornerShape(mpuCornerRadius))
                .background(contentBackgroundColor)
                .testTag("MPUTestTag"),
        contentAlignment = Alignment.TopStart,
    ) {
        // clickable comes before padding so taps on the padded margin also trigger the click. The
        // ripple stays inside the rounded corners because the parent Box clips.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onMpuArticleClick(mpuModel) }
                .padding(AppTheme.spacing.padding),
        ) {
            val (image, title, publisher, playIcon) = createRefs()
            MpuImage(
                modifier = Modifier.constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    // fillToConstraints makes the image span the full padded width between parent
                    // start and end.
                    width = Dimension.fillToConstraints
                },
                imageUrl = mpuModel.imageUrl,
                contentDescription = "Article",
            )

            MpuTitle(
                modifier = Modifier.constrainAs(title) {
                    // Title hangs directly under the image and shares its horizontal edges, so it
                    // is as wide as the image.
                    top.linkTo(image.bottom)
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                    width = Dimension.fillToConstraints
                },
                title = mpuModel.title,
            )

            Text(
                modifier =
                    Modifier.constrainAs(publisher) {
                        start.linkTo(image.start)
                        end.linkTo(image.end)
                        // Pinned to the parent's bottom rather than below the title, so the
                        // publisher line stays at the bottom edge whatever the title's height.
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }.testTag("MPUPublisherTestTag"),
                text = mpuModel.publisherName,
                color = textColor,
                style = typography.body1.copy(
                    fontSize = FontSize.small,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = subTitleLetterSpacing,
                    lineHeight = contentDescriptionLineHeight,
                ),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The playIcon ref is always created but only placed for video items. Non-video items
            // get no overlay.
            if (mpuModel.isVideo()) {
                // Emitted after the image so it draws on top of it. Linking both pairs of opposite
                // edges to the image centres the icon over it.
                PlayIcon(
                    modifier = Modifier.constrainAs(playIcon) {
                        start.linkTo(image.start)
                        end.linkTo(image.end)
                        top.linkTo(image.top)
                        bottom.linkTo(image.bottom)
                    },
                )
            }
        }
    }
}
