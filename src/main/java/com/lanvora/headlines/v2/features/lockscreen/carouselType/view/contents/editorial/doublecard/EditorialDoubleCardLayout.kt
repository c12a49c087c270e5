/*
 * Renders one editorial content item as a fixed-size rounded card for the lock screen carousel: a
 * cropped image, with a play icon over it for video items, above a title and publisher name.
 * EditorialDoubleCardLayout builds the clipped outer box and a clickable column. It loads the
 * image with Coil's async painter from a request built from the item's image URL. It hands the
 * text area to EditorialDoubleCardContent. A tap anywhere on the card passes the same model back
 * through onClick.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.doublecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselPublisherName
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardContentRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardImageHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardImageRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardImageWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest

/**
 * Test tag set on the outer box of every double card, public so UI tests can look the card up by
 * it.
 */
const val DOUBLE_CARD_TEST_TAG = "DoubleCardTestTag"

@Composable
internal fun EditorialDoubleCardContent(
    mpuModel: ContentItemModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(AppTheme.dimens.cardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight with fill set to true gives the title all the height the publisher name leaves
        // free, so the publisher name sits at the bottom of the card however short the title is;
        // the title stops at five lines.
        CarouselContentTitle(
            modifier = Modifier.weight(1f, true),
            title = mpuModel.title,
            maxLines = 5
        )
        CarouselPublisherName(publisherName = mpuModel.publisherName)
    }
}

@Composable
fun EditorialDoubleCardLayout(
    mpuModel: ContentItemModel,
    onClick: (ContentItemModel) -> Unit,
) {
    // Clip comes before background, so the background color is painted only inside the rounded
    // shape; with the order swapped the color would fill square corners.
    Box(
        modifier = Modifier
            .height(DoubleCardItemHeight)
            .width(DoubleCardItemWidth)
            .testTag(DOUBLE_CARD_TEST_TAG)
            .clip(RoundedCornerShape(DoubleCardContentRadius))
            .background(DoubleCardBackgroundColor)
    ) {
        // matchParentSize stretches the clickable column over the whole fixed-size box, so taps on
        // the padding, image or text all report this item.
        Column(
            modifier = Modifier
                .matchParentSize()
                .clickable {
                    onClick.invoke(mpuModel)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box {
                // The painter is remembered across recompositions and is given the same Crop scale
                // as the Image, so the loaded bitmap is fitted the same way it is drawn.
                val painter = rememberAsyncImagePainter(
                    model = getImageRequest(mpuModel.imageUrl),
                    contentScale = ContentScale.Crop,
                )

                // Padding comes before the size modifiers, so the image keeps its full width and
                // height inside the padding; the clip after them rounds only the image itself.
                Image(
                    painter = painter,
                    contentDescription = "Editorial Content Image",
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimens.sidePadding,
                            end = AppTheme.dimens.sidePadding,
                            top = AppTheme.dimens.sidePadding
                        )
                        .align(Alignment.Center)
                        .width(DoubleCardImageWidth)
                        .height(DoubleCardImageHeight)
                        .clip(
                            RoundedCornerShape(DoubleCardImageRadius)
                        )
                        .testTag("MPUImageTestTag"),
                    contentScale = ContentScale.Crop,
                )

                // Drawn after the image in the same Box, the play icon is centered on top of the
                // picture.
                if (mpuModel.isVideo()) {
                    PlayIcon(modifier = Modifier.align(Alignment.Center))
                }
            }

            // The text area takes whatever height the column has left below the image.
            EditorialDoubleCardContent(mpuModel)
        }
    }
}
