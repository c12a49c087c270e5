/*
 * Renders one content item as a horizontal banner: a fixed-width text column with the title and
 * publisher name on the left, a gap, then a cropped image with rounded corners on the right,
 * loaded asynchronously from the item's image URL. Spacing comes from the theme's dimensions, and
 * the column width and image size and corner radius come from banner-specific resources. The
 * composable only displays the item and takes no click callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.rememberAsyncImagePainter

import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.placeholderColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselPublisherName
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerColumnWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerImageRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerImageSize
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest

@Composable
fun EditorialCustomBannerCarouselContent(
    mpuModel: ContentItemModel,
) {
    // The theme dimensions are read once here and reused for the outer padding, the title spacing,
    // the publisher padding and the text-to-image gap.
    val dimens = AppTheme.dimens

    Row(
        modifier = Modifier.padding(
            horizontal = dimens.horizontalPadding,
            vertical = dimens.verticalPadding
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed width gives the text column the same horizontal space for every item, so with
        // start arrangement the image always begins at the same offset after it.
        Column(
            modifier = Modifier.width(CustomBannerColumnWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CarouselTitle(mpuModel.title)
            Spacer(modifier = Modifier.height(dimens.spacing))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The end padding here reuses the vertical padding value rather than a horizontal
                // one.
                CarouselPublisherName(
                    modifier = Modifier.padding(end = dimens.verticalPadding),
                    publisherName = mpuModel.publisherName
                )

            }
        }
        Spacer(modifier = Modifier.width(dimens.gap))
        // The painter loads the image through getImageRequest. Crop is set on both the painter and
        // the Image. The modifier order matters: size first, then clip, then background, so the
        // placeholder colour is also drawn inside the rounded shape and shows behind the image
        // until it loads.
        Image(
            painter = rememberAsyncImagePainter(
                model = getImageRequest(mpuModel.imageUrl),
                contentScale = ContentScale.Crop
            ),
            contentDescription = "Custom Editorial Content Image",
            modifier = Modifier
                .size(customBannerImageSize)
                .clip(RoundedCornerShape(customBannerImageRadius))
                .background(placeholderColor),
            contentScale = ContentScale.Crop
        )
    }
}
