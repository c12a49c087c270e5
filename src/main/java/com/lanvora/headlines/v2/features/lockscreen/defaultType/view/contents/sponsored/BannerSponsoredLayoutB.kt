package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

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
import com.lanvora.headlines.v2.features.common.resources.getBannerBackground
import com.lanvora.headlines.v2.features.common.resources.getTypography
import com.lanvora.headlines.v2.features.lockscreen.defaultType.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.ActionButton
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getBannerContentBackground
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getPublisherColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getTitleColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getSponsoredBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getSponsoredBannerWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getContentTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getContentTitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getSubTitleLetterSpacing
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize

/**
 * Draws a fixed-size sponsored banner as one row: the thumbnail, then the title and publisher,
 * then an action button.
 */
@Composable
fun BannerSponsoredLayoutB(
    bannerModel: ContentItemModel,
    onBannerSponsoredClick: ((ContentItemModel) -> Unit),
    onAdChoiceLogoClick: ((AdChoiceConfigModel) -> Unit)
) {
    // Size comes from the resource getters, not from the content, so long titles are truncated
    // instead of growing the banner.
    Box(
        modifier = Modifier
            .height(getSponsoredBannerHeight())
            .width(getSponsoredBannerWidth())
            .testTag("BannerTestTag")
            .background(getBannerBackground())
    ) {
        // Covers the whole Box, so a tap anywhere on the banner reports the full model through
        // onBannerSponsoredClick. The ad-choice logo gets its own callback, which receives only
        // its config.
        Surface(
            modifier = Modifier
                .matchParentSize()
                .clickable {
                    onBannerSponsoredClick(bannerModel)
                },
            color = Color.Transparent,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(getBannerContentBackground()),
                ) {
                    Surface(
                        modifier = Modifier
                            .width(67.dp) // todo: remove this hard coded
                            .fillMaxHeight(),
                        color = Color.Transparent,
                    ) {
                        // FillHeight scales the image to the slot's height, and Image clips to its
                        // bounds. When the scaled image is wider than 67dp, CenterEnd keeps its
                        // right edge in view and cuts off the left.
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = getImageRequest(
                                    imageUrl = bannerModel.imageUrl,
                                ),
                                contentScale = ContentScale.FillHeight
                            ),
                            "Sponsored Ad",
                            modifier = Modifier.testTag("BannerImageTestTag"),
                            alignment = Alignment.CenterEnd,
                            contentScale = ContentScale.FillHeight,
                        )
                        // Drawn after the image inside the same Surface, so the icon sits on top
                        // of the thumbnail. It is shown only for video items.
                        if (bannerModel.isVideo()) {
                            PlayIcon()
                        }
                    }

                    // This is the only weighted child in the row, so it takes all the width left
                    // after the 67dp image slot and the button. The 0.5 value has no effect unless
                    // another weighted sibling is added.
                    Column(
                        modifier = Modifier
                            .background(getBannerContentBackground())
                            .fillMaxHeight()
                            .weight(
                                weight = 0.5f,
                                fill = true,
                            )
                            .padding(
                                start = AppTheme.spacing.contentPadding,
                                end = AppTheme.spacing.contentPadding,
                            ),
                        verticalArrangement = Arrangement.SpaceAround
                    ) {
                        // Capped at two lines with an ellipsis so the title cannot push the
                        // publisher row out of the fixed height.
                        Text(
                            modifier = Modifier.testTag("BannerTitleTestTag"),
                            text = bannerModel.title,
                            color = getTitleColor(),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = getTypography().body.copy(
                                fontSize = FontSize.titleSize(),
                                letterSpacing = getContentTitleLetterSpacing(),
                                lineHeight = getContentTitleLineHeight()
                            )
                        )

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            AdChoiceLogo(
                                adChoiceConfig = bannerModel.adChoiceConfig,
                                onAdChoiceLogoClick = onAdChoiceLogoClick,
                            )
                            // The publisher name is uppercased and kept to one line. The start
                            // padding separates it from the ad-choice logo.
                            Text(
                                modifier = Modifier
                                    .padding(
                                        start = AppTheme.spacing.iconSpacing,
                                    )
                                    .testTag("BannerPublisherTestTag"),
                                text = bannerModel.publisherName.uppercase(),
                                color = getPublisherColor(),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = getTypography().body.copy(
                                    fontSize = FontSize.publisherSize(),
                                    letterSpacing = getSubTitleLetterSpacing(),
                                    fontWeight = FontWeight.Light,
                                )
                            )
                        }
                    }
                    // Uses the same isVideo check as the play icon, so the icon and the "watch"
                    // label always appear together.
                    ActionButton(
                        text = if (bannerModel.isVideo())
                            stringResource(id = R.string.watch_button)
                        else
                            stringResource(id = R.string.read_button)
                    )
                }
            }
        }
    }
}
