package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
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
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.getBannerBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.getTypography
import com.lanvora.headlines.v2.features.lockscreen.defaultType.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.ActionButton
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getBannerWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getCardBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getPublisherColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getContentTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getContentTitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getSubTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.CategoryContent

/**
 * Lock-screen banner: a 67dp image strip, a title and publisher column, then an action button, all
 * in one row. Clicking anywhere passes the same bannerModel to onBannerArticleClick.
 */
@Composable
fun BannerArticleLayoutB(
    bannerModel: ContentItemModel,
    onBannerArticleClick: (ContentItemModel) -> Unit
) {

    // The banner size is fixed by getBannerHeight/getBannerWidth, so long text is clipped by
    // maxLines and ellipsis rather than growing the banner.
    Box(
        modifier = Modifier
            .height(getBannerHeight())
            .width(getBannerWidth())
            .testTag("BannerTestTag")
            .background(getBannerBackgroundColor())
    ) {
        // matchParentSize makes this Surface exactly the Box's size without changing it. The whole
        // banner is therefore one click target.
        Surface(
            modifier = Modifier
                .matchParentSize()
                .clickable { onBannerArticleClick(bannerModel) },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(getCardBackgroundColor())
                ) {
                    // The black fill shows behind the image while it loads, or if it fails to
                    // load.
                    Surface(
                        modifier = Modifier
                            .width(67.dp)
                            .fillMaxHeight(),
                        color = Color.Black
                    ) {
                        // Uses the same Crop scale as the Image below, so the loaded bitmap
                        // matches how it is drawn.
                        val painter = rememberAsyncImagePainter(
                            model = getImageRequest(bannerModel.imageUrl),
                            contentScale = ContentScale.Crop
                        )
                        Image(
                            painter = painter,
                            contentDescription = "Article",
                            modifier = Modifier
                                .testTag("BannerImageTestTag"),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop,
                        )
                        // The Surface stacks its content, and the icon comes after the Image, so
                        // it draws on top of the image.
                        if (bannerModel.isVideo()) {
                            PlayIcon()
                        }
                    }
                    // The weight gives this column the width left after the unweighted siblings
                    // are measured. That includes the fixed 67dp image.
                    Column(
                        modifier = Modifier
                            .background(getCardBackgroundColor())
                            .fillMaxHeight()
                            .weight(0.5f)
                            .padding(
                                start = AppTheme.dimens.contentPadding,
                                end = AppTheme.dimens.contentPadding
                            ),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            modifier = Modifier
                                .testTag("BannerTitleTestTag"),
                            text = bannerModel.title,
                            color = Color.White,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = getTypography().bodyRegular.copy(
                                fontSize = FontSize.title3(),
                                letterSpacing = getContentTitleLetterSpacing(),
                                lineHeight = getContentTitleLineHeight()
                            ),
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier
                                    .testTag("BannerPublisherTestTag"),
                                text = bannerModel.publisherName.uppercase(),
                                color = getPublisherColor(),
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = getTypography().bodyRegular.copy(
                                    fontSize = FontSize.body(),
                                    letterSpacing = getSubTitleLetterSpacing(),
                                    fontWeight = FontWeight.Bold,
                                ),
                            )
                            CategoryContent(bannerModel)
                        }
                    }
                    // The label follows the same isVideo check as the play icon: "watch" for
                    // video, "read" otherwise.
                    ActionButton(
                        text = if (bannerModel.isVideo()) stringResource(id = R.string.watch_button)
                        else stringResource(id = R.string.read_button)
                    )
                }
            }
        }
    }
}
