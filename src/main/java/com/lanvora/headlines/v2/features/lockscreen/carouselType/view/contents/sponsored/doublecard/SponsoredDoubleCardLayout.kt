/*
 * Draws a fixed-size sponsored card for the lock-screen carousel: a rounded, clickable box with a
 * cropped image area on top and a title and publisher block below. SponsoredDoubleCardLayout
 * builds the outer box and image area, then calls SponsoredDoubleCardContent for the text. A tap
 * anywhere on the card passes the whole model to onSponsoredDoubleCardClick. The ad-choice logo
 * over the image has its own callback, which takes an AdChoiceConfigModel. A play icon is overlaid
 * only when isVideo reports the model as video.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.doublecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselPublisherName
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardContentRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardImageHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardImageRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardImageWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo

/**
 * Text block under the image. The title gets weight(1f), so it takes whatever height is left after
 * the publisher row, which keeps the publisher line at the bottom of the card. The literal 5 is
 * passed positionally as the third argument of CarouselContentTitle. The publisher row is drawn at
 * 60% opacity.
 */
@Composable
@Suppress("LongMethod")
fun SponsoredDoubleCardContent(mpuModel: ContentItemModel, modifier: Modifier = Modifier) {
    // The large spacing is applied on all four sides. The layout calls this with the default
    // Modifier, so no outside size is imposed here.
    Column(
        modifier = modifier.padding(AppTheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Content Title
        CarouselContentTitle(
            modifier = Modifier.weight(1f),
            title = mpuModel.title,
            5,
        )

        // Content Publisher Name
        CarouselPublisherName(
            modifier = Modifier.alpha(0.6f),
            publisherName = mpuModel.publisherName,
            showPublisherIcon = true,
        )
    }
}

/**
 * Fixed-size card whose dimensions all come from the DoubleCard resource constants. It takes one
 * callback for the card as a whole and a separate one for the ad-choice logo.
 */
@Composable
fun SponsoredDoubleCardLayout(
    mpuModel: ContentItemModel,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    onSponsoredDoubleCardClick: (ContentItemModel) -> Unit,
) {
    // clip comes before background and clickable, so the fill and the touch ripple both follow the
    // rounded corners. Reordering these would draw square corners.
    Box(
        modifier = Modifier
            .height(DoubleCardItemHeight)
            .width(DoubleCardItemWidth)
            .testTag("DoubleCardTestTag")
            .clip(
                shape = RoundedCornerShape(DoubleCardContentRadius),
            )
            .background(DoubleCardBackgroundColor)
            .clickable { onSponsoredDoubleCardClick(mpuModel) },
    ) {
        // matchParentSize fills the outer Box without taking part in measuring it, so the card
        // size stays fixed by its height and width.
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Padding is set on start, top and end but not bottom, so the text block starts right
            // under the image. align(Start) overrides the column's centre alignment for this box
            // only. clip follows the size, so the image corners are rounded to
            // DoubleCardImageRadius.
            Box(
                modifier = Modifier
                    .padding(
                        start = AppTheme.spacing.small,
                        top = AppTheme.spacing.small,
                        end = AppTheme.spacing.small,
                    )
                    .align(Alignment.Start)
                    .width(DoubleCardImageWidth)
                    .height(DoubleCardImageHeight)
                    .clip(RoundedCornerShape(DoubleCardImageRadius)),
                contentAlignment = Alignment.BottomStart,
            ) {
                // Children of the Box are drawn in order, so the play icon and the ad-choice logo
                // appear on top of the image. ContentScale.Crop is given to both the painter and
                // the Image so the loaded image fills the box and is cropped the same way.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = getImageRequest(mpuModel.imageUrl),
                        contentScale = ContentScale.Crop,
                    ),
                    contentDescription = "Sponsored Content Image",
                    modifier = Modifier.fillMaxSize()
                        .testTag("MPUImageTestTag"),
                    contentScale = ContentScale.Crop,
                )

                // Play icon for video content
                if (mpuModel.isVideo()) {
                    // Centred over the image, while the ad-choice logo is pinned to the top-end
                    // corner.
                    PlayIcon(modifier = Modifier.align(Alignment.Center))
                }

                // AdChoice Icon
                AdChoiceLogo(
                    modifier = Modifier.align(Alignment.TopEnd),
                    adChoiceConfig = mpuModel.adChoiceConfig,
                    color = Color(Color.Transparent.value),
                    onClick = onAdChoiceLogoClick,
                )
            }
            // Advertisement Double Card Content
            SponsoredDoubleCardContent(mpuModel)
        }
    }
}
