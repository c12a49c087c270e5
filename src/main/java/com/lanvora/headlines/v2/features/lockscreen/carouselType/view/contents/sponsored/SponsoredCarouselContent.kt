/*
 * Builds the custom banner row for a sponsored item. A fixed-width text column comes first, then a
 * gap, then a fixed-size rounded image box with the AdChoices logo on its corner. Everything shown
 * comes from the ContentItemModel. Apart from the logo's callback, this composable handles no
 * clicks itself.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.stringResource
import coil.compose.rememberAsyncImagePainter
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.placeholderColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.R
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselPublisherName
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerColumnWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerImageRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerImageSize
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo

/**
 * The inside of the sponsored custom banner: title and "sponsored - publisher" on the left, the
 * image on the right with the AdChoice logo on its corner. The logo takes its own taps.
 */
@Composable
internal fun SponsoredCarouselContent(
    mpuModel: ContentItemModel,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
) {
    // Read once, then reused for the row padding, the spacer and the gap.
    val dimens = AppTheme.dimens
    Row(
        modifier = Modifier.padding(horizontal = dimens.horizontalPadding, vertical = dimens.verticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed width stops long text from pushing the image out of the row. CarouselTitle
        // wraps within this width and ellipsises after three lines.
        Column(
            modifier = Modifier.width(CustomBannerColumnWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CarouselTitle(mpuModel.title)
            // Vertical space between the title and the publisher line.
            Spacer(modifier = Modifier.height(dimens.spacing))
            // The label and the publisher are joined into a single string, so they share one
            // ellipsised line. The result reads "<label> - <publisher>". An empty publisher leaves
            // the label followed by " - ".
            CarouselPublisherName(
                publisherName = stringResource(R.string.sponsored_label) + " - ${mpuModel.publisherName}",
            )
        }
        // Horizontal gap between the text column and the image.
        Spacer(modifier = Modifier.width(dimens.gap))
        // The placeholder colour is drawn behind the image and clipped to the same rounded square.
        // It shows wherever the painter draws nothing, for example before the image loads.
        Box(
            modifier = Modifier
                .size(customBannerImageSize)
                .clip(RoundedCornerShape(customBannerImageRadius))
                .background(placeholderColor),
        ) {
            // Crop is given both to the painter, which uses it when resolving the image request,
            // and to the Image, which uses it when drawing. The image fills the square and the
            // overflow is cut off rather than letterboxed.
            Image(
                painter = rememberAsyncImagePainter(
                    model = getImageRequest(mpuModel.imageUrl),
                    contentScale = ContentScale.Crop,
                ),
                contentDescription = "Sponsored Content Image",
                modifier = Modifier.size(customBannerImageSize),
                contentScale = ContentScale.Crop,
            )
            // Declared after the Image, so it is drawn above it in the top-end corner. Taps pass
            // the item's adChoiceConfig to onAdChoiceLogoClick.
            AdChoiceLogo(
                modifier = Modifier.align(Alignment.TopEnd),
                adChoiceConfig = mpuModel.adChoiceConfig,
                onClick = onAdChoiceLogoClick,
            )
        }
    }
}
