package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.features.common.composables.withTestTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.getTypography
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.BannerImage
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.BannerTitle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getAdaptiveBannerRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getSubtitleTextColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getContentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getContentDescriptionLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getSubTitleLetterSpacing

@Composable
fun BannerArticleLayoutA(
    bannerModel: ContentItemModel,
    onBannerArticleClick: (ContentItemModel) -> Unit
) {
    val spaceX1 = AppTheme.dimens.spaceX1
    val spaceX15 = AppTheme.dimens.spaceX15

    // Clip comes before background so the background fill takes the rounded shape; swapping them
    // would paint square corners outside the clip.
    val modifier = Modifier
        .fillMaxSize()
        .withTestTag("BannerTestTag")
        .clip(RoundedCornerShape(getAdaptiveBannerRadius()))
        .background(getContentBackgroundColor())

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onBannerArticleClick(bannerModel) }) {
            val (image, title, publisher, playIcon) = createRefs()

            BannerImage(
                modifier = Modifier.constrainAs(image) {
                    // The image is pinned to the start and spans the full height; title and
                    // publisher begin at its end edge.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)

                }, imageUrl = bannerModel.imageUrl, contentDescription = "Article"
            )

            BannerTitle(
                title = bannerModel.title,
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top, margin = spaceX15)
                        start.linkTo(image.end)
                        end.linkTo(parent.end, margin = spaceX1)
                        // fillToConstraints makes the title exactly as wide as the gap between the
                        // image's end and parent end minus spaceX1, so long titles stay inside
                        // instead of overlapping the image.
                        width = Dimension.fillToConstraints
                    }
                    .withTestTag("BannerTitleTestTag")
            )

            Text(
                text = bannerModel.publisherName,
                modifier = Modifier
                    .constrainAs(publisher) {
                        start.linkTo(image.end)
                        end.linkTo(parent.end, margin = spaceX1)
                        bottom.linkTo(parent.bottom, margin = spaceX1)
                        // Same width rule as the title; together with maxLines = 1 and softWrap =
                        // false, a long publisher name is cut with an ellipsis on one line.
                        width = Dimension.fillToConstraints
                    }
                    .withTestTag("BannerPublisherTestTag"),
                color = getSubtitleTextColor(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = getTypography().body.copy(
                    fontSize = FontSize.subtitle,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = getSubTitleLetterSpacing(),
                    lineHeight = getContentDescriptionLineHeight()
                )
            )

            if (bannerModel.isVideo()) {
                // Linking all four edges to the image centres the icon over the image. The
                // playIcon reference is created always but only placed for video items.
                PlayIcon(modifier = Modifier.constrainAs(playIcon) {
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                    top.linkTo(image.top)
                    bottom.linkTo(image.bottom)
                })
            }
        }
    }
}
