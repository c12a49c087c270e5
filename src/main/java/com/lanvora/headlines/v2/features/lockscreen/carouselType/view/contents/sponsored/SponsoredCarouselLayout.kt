/*
 * Renders a sponsored carousel item in one of two fixed-size card formats: a custom banner and an
 * MPU card. The banner variant sizes, clips and colours an outer box and hands the inner content
 * to SponsoredCarouselContent. The MPU variant lays out its own image, optional play icon, title
 * and subtitle inside a ConstraintLayout. Both report a tap on the card by passing the same
 * content model to onMpuSponsoredClick, and both pass ad-choice taps on through
 * onAdChoiceLogoClick. Neither keeps state; all sizes and radii come from shared dimension
 * resources.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.getBannerBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentSubtitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuImageContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuImageHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuImageWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardContentRadius
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo
import coil.compose.rememberAsyncImagePainter
import com.lanvora.headlines.v2.features.lockscreen.carouselType.R

/**
 * Banner format: the outer box owns size, shape, colour and the card-wide click, and only the
 * ad-choice callback reaches the inner content.
 */
@Composable
internal fun SponsoredCustomBannerCarouselLayout(
    mpuModel: ContentItemModel,
    onMpuSponsoredClick: (ContentItemModel) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {
    // Size comes before clip, and clip comes before background and clickable, so the colour and
    // the click ripple both stay inside the rounded corners.
    Box(
        modifier = Modifier
            .testTag("CustomBannerTestTag").height(CustomBannerHeight)
            .width(CustomBannerWidth)

            .clip(RoundedCornerShape(customBannerContainerRadius))

            .background(getBannerBackgroundColor())
            .clickable { onMpuSponsoredClick(mpuModel) }
    ) {
        // No card-click callback is passed here, because the enclosing clickable box already
        // reports taps with mpuModel.
        SponsoredCarouselContent(
            mpuModel = mpuModel,
            onAdChoiceLogoClick = onAdChoiceLogoClick
        )
    }
}

/**
 * MPU format: an image at the top, an optional play icon over it, then a title and a sponsored
 * subtitle, all inside a rounded card.
 */
@Composable
internal fun SponsoredMpuCarouselLayout(
    mpuModel: ContentItemModel,
    onMpuSponsoredClick: (ContentItemModel) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
) {
    // The size modifiers are kept in a separate value, and the shape and background are chained
    // onto it below.
    val modifier = Modifier.testTag("MPUTestTag")
        .height(MpuHeight)
        .width(MpuWidth)
    // Clipping before background keeps contentBackgroundColor inside the rounded
    // DoubleCardContentRadius shape.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(DoubleCardContentRadius))
            .background(contentBackgroundColor)
    ) {
        // The constraint layout matches the card's size and carries the click handler, so a tap on
        // the card passes mpuModel to onMpuSponsoredClick.
        ConstraintLayout(
            modifier = Modifier
                .matchParentSize()
                .clickable { onMpuSponsoredClick(mpuModel) }
        ) {

            // Each reference names a child slot that the constrainAs blocks below use to place
            // elements relative to one another.
            val (playIcon, contentRow, image, mpuTitle, mpuSubtitle) = createRefs()

            // Padding comes before the size, so the image area is MpuImageHeight by MpuImageWidth
            // with contentPadding around it, and the clip rounds that inner area.
            Box(
                modifier = Modifier
                    .padding(AppTheme.dimens.contentPadding)
                    .height(MpuImageHeight)
                    .width(MpuImageWidth)
                    .constrainAs(image) {
                        // Linking both start and end to the parent centres the image horizontally
                        // at the top of the card.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }

                    .clip(RoundedCornerShape(mpuImageContainerRadius))
            ) {
                // The painter loads mpuModel.imageUrl asynchronously through the shared image
                // request, cropping the image to fill its bounds.
                val painter = rememberAsyncImagePainter(
                    model = getImageRequest(mpuModel.imageUrl),
                    contentScale = ContentScale.Crop
                )
                Image(
                    painter = painter,
                    contentDescription = "Sponsored Ad",
                    modifier = Modifier.testTag("MPUImageTestTag"),
                    contentScale = ContentScale.Crop
                )
                // Because it is declared after the image in the same Box, the ad-choice logo is
                // drawn over the image's top-end corner.
                AdChoiceLogo(
                    modifier = Modifier
                        .align(Alignment.TopEnd),
                    adChoiceConfig = mpuModel.adChoiceConfig,
                    color = Color.Unspecified,
                    onClick = onAdChoiceLogoClick
                )
            }

            // The play icon is composed only when the model reports video content, so other items
            // show a plain image.
            if (mpuModel.isVideo()) {
                PlayIcon(
                    modifier = Modifier
                        .constrainAs(playIcon) {
                            // Top, start and end constraints, plus the bottom link to contentRow,
                            // place the icon horizontally centred, and the offset then shifts it
                            // by playIconOffset.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(contentRow.top)
                        }
                        .offset(y = AppTheme.dimens.playIconOffset))
            }

            // Title and subtitle link to each other vertically, and fillToConstraints lets the
            // title take all the height between the image's bottom and the subtitle's top.
            CarouselContentTitle(
                title = mpuModel.title,
                modifier = Modifier
                    .padding(top = AppTheme.dimens.contentPadding)
                    .constrainAs(mpuTitle) {
                        top.linkTo(image.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(mpuSubtitle.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
            )
            // The subtitle joins the localized sponsored label, " - " and the publisher, so a
            // label "Sponsored" and publisher "Acme" give "Sponsored - Acme".
            CarouselContentSubtitle(
                subtitle = stringResource(R.string.sponsored_label) + " - ${mpuModel.publisherName}",
                modifier = Modifier
                    .padding(bottom = AppTheme.dimens.spacing)
                    .constrainAs(mpuSubtitle) {
                        top.linkTo(mpuTitle.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The subtitle is pinned to the card's bottom edge, and its width spans
                        // the card while its height wraps its text.
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
            )
        }
    }
}
