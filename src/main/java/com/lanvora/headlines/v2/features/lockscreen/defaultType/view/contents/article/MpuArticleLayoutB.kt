package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import com.lanvora.headlines.v2.features.common.composables.withTestTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.containerBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.contentOverlayColor
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.defaultType.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.ActionButton
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.CategoryContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.cardBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.publisherTextColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentTitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.subTitleLetterSpacing

@Composable
fun MpuArticleLayoutB(
    mpuModel: ContentItemModel,
    onMpuArticleClick: (contentItemModel: ContentItemModel) -> Unit
) {
    Box(
        modifier = Modifier
            .height(mpuHeight)
            .width(mpuWidth)
            .withTestTag("MPUTestTag")
            .background(containerBackgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // matchParentSize takes the Box's fixed MPU size without affecting how the Box is
        // measured. The click handler covers the whole card.
        ConstraintLayout(
            modifier = Modifier
                .matchParentSize()
                .background(cardBackgroundColor)
                .clickable { onMpuArticleClick(mpuModel) }
        ) {
            val (playIcon, _, _, contentRow) = createRefs()
            // FillBounds stretches the image to the card's exact size instead of cropping, so its
            // aspect ratio may change.
            val painter = rememberAsyncImagePainter(
                getImageRequest(imageUrl = mpuModel.imageUrl),
                contentScale = ContentScale.FillBounds
            )
            // This image has no constraints, so it sits at the layout's top-left and fillMaxSize
            // makes it cover the card. It is declared first, so the icon and overlay draw on top
            // of it.
            Image(
                painter = painter,
                contentDescription = "Article",
                modifier = Modifier
                    .fillMaxSize()
                    .withTestTag("MPUImageTestTag"),
                contentScale = ContentScale.FillBounds
            )
            // The same isVideo check picks the watch or read label for the button below, so the
            // icon and the label always agree.
            if (mpuModel.isVideo()) {
                // Play icon fills the area above the content row.
                PlayIcon(modifier = Modifier.constrainAs(playIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linking the bottom to the content row's top centres the icon in the space
                    // above the overlay, so the two never overlap.
                    bottom.linkTo(contentRow.top)
                })
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(contentRow) {
                        // Only the bottom is constrained, which pins the overlay to the card's
                        // lower edge. fillMaxWidth on this Row makes it span the full card width.
                        bottom.linkTo(parent.bottom)
                    },
            ) {
                // IntrinsicSize.Min sizes this row to its tallest child, so the overlay background
                // covers both the text column and the button. Bottom alignment keeps the button
                // level with the lower edge.
                Row(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .height(IntrinsicSize.Min)
                        .background(contentOverlayColor),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // This is the only weighted child, so it takes all the width left after
                    // ActionButton is measured. The 0.5f value changes nothing while it stays the
                    // sole weighted child.
                    Column(modifier = Modifier.weight(0.5f)) {
                        Text(
                            text = mpuModel.title,
                            modifier = Modifier
                                .padding(
                                    start = AppTheme.dimens.gridSize,
                                    top = AppTheme.dimens.contentTopPadding,
                                    end = AppTheme.dimens.contentEndPadding
                                )
                                .withTestTag("MPUTitleTestTag"),
                            color = Color.White,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = typography.body.copy(
                                fontSize = FontSize.title,
                                letterSpacing = contentTitleLetterSpacing,
                                lineHeight = contentTitleLineHeight,
                            ),
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Unlike the two-line title, the publisher name is limited to one
                            // line.
                            Text(
                                text = mpuModel.publisherName.uppercase(),
                                modifier = Modifier
                                    .padding(start = AppTheme.dimens.gridSize)
                                    .withTestTag("MPUPublisherTestTag"),
                                color = publisherTextColor,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.body.copy(
                                    fontSize = FontSize.label,
                                    letterSpacing = subTitleLetterSpacing,
                                    fontWeight = FontWeight.Medium
                                ),
                            )
                            CategoryContent(mpuModel)
                        }
                        // This keeps a gap between the publisher row and the overlay's bottom
                        // edge.
                        Spacer(modifier = Modifier.height(AppTheme.dimens.btnMargin4))
                    }
                    ActionButton(
                        text = if (mpuModel.isVideo()) stringResource(id = R.string.watch_button)
                        else stringResource(id = R.string.read_button)
                    )
                }
            }
        }
    }
}
