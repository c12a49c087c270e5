/*
 * Draws two fixed-size editorial cards for the lockscreen carousel from one ContentItemModel. The
 * first is a rounded banner whose inner content is handed to EditorialCustomBannerCarouselContent.
 * The second is an MPU card that stacks a cropped remote image, a play icon for video items, the
 * title and the publisher name. Both cards report a tap by passing the same model back through
 * onMpuEditorialClick, so the caller decides what a tap does. Neither composable keeps state, and
 * sizes, radii and colours come from the imported resources.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter

import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.getBannerBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CarouselContentSubtitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuImageContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuImageHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuImageWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.resources.getContentBackgroundColor

/**
 * Lays out the banner variant, in which the whole rounded box is the tap target and the model is
 * forwarded unchanged to the click callback.
 */
@Composable
fun EditorialCustomBannerCarouselLayout(
    mpuModel: ContentItemModel,
    onMpuEditorialClick: (ContentItemModel) -> Unit,
) {
    with(Modifier) {
        // The modifiers run in order: the size is fixed first, then the clip shapes it, and only
        // then are the background and click added. As a result, both the fill and the click ripple
        // stay inside the rounded corners.
        Box(
            modifier = Modifier
                .testTag("CustomBannerTestTag").height(CustomBannerHeight)
                .width(CustomBannerWidth)
                .clip(RoundedCornerShape(customBannerContainerRadius))
                .background(getBannerBackgroundColor())
                .clickable { onMpuEditorialClick(mpuModel) },
            contentAlignment = Alignment.Center,
        ) {
            // Centred by the Box, the banner's inner content receives the same model that the
            // click reports.
            EditorialCustomBannerCarouselContent(mpuModel)
        }
    }
}

@Composable
fun EditorialMpuCarouselLayout(
    mpuModel: ContentItemModel,
    onMpuEditorialClick: (ContentItemModel) -> Unit,
) {
    // Inside run, the receiver is this sized Modifier, so the unqualified testTag call below
    // extends the MpuHeight by MpuWidth chain rather than starting a new one.
    Modifier
        .height(MpuHeight)
        .width(MpuWidth)
        .run {
            Box(
                testTag("MPUTestTag").clip(RoundedCornerShape(contentContainerRadius))
                    .background(getContentBackgroundColor()),
            ) {
                // The ConstraintLayout matches the clipped Box, which makes the whole card
                // clickable, not just the image or the text.
                ConstraintLayout(
                    modifier = Modifier
                        .matchParentSize()
                        .clickable { onMpuEditorialClick(mpuModel) },
                ) {
                    // Four references are created even though playIcon is constrained only for
                    // video items. An unused reference simply lays nothing out.
                    val (playIcon, image, title, subtitle) = createRefs()
                    // Padding is applied before the size, so the image node measures MpuImageWidth
                    // plus twice the medium spacing. The clip then rounds only the inner picture,
                    // not the padding around it.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = getImageRequest(imageUrl = mpuModel.imageUrl),
                            contentScale = ContentScale.Crop,
                        ),
                        contentDescription = "Editorial Content Image",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .padding(AppTheme.spacing.medium)
                            .height(MpuImageHeight)
                            .width(MpuImageWidth)
                            .clip(
                                RoundedCornerShape(
                                    mpuImageContainerRadius,
                                ),
                            )
                            .constrainAs(image) {
                                // Linking both start and end to the parent centres the image
                                // horizontally. Linking only the top pins it to the top edge.
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                                end.linkTo(parent.end)
                            }
                            .testTag("MPUImageTestTag"),
                    )

                    // The play icon is drawn only when the model counts as video, and otherwise
                    // the image stands alone.
                    if (mpuModel.isVideo()) {
                        PlayIcon(
                            Modifier
                                .constrainAs(playIcon) {
                                    // Linking all four sides to the image centres the icon over
                                    // it. The image's padding is equal on every side, so the icon
                                    // also sits centred on the visible picture.
                                    top.linkTo(image.top)
                                    start.linkTo(image.start)
                                    end.linkTo(image.end)
                                    bottom.linkTo(image.bottom)
                                },
                        )
                    }

                    // The gap above the title is the image's bottom padding plus this top padding,
                    // so it adds up to two medium spacings.
                    CarouselContentTitle(
                        modifier = Modifier
                            .padding(top = AppTheme.spacing.medium)
                            .constrainAs(title) {
                                top.linkTo(image.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(subtitle.top)
                                // With its top tied to the image and its bottom tied to the
                                // subtitle, the title is stretched to fill whatever height remains
                                // between them.
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            },
                        title = mpuModel.title,
                    )

                    // The subtitle line shows publisherName, not any subtitle field of the model.
                    CarouselContentSubtitle(
                        modifier = Modifier
                            .padding(bottom = AppTheme.spacing.large)
                            .constrainAs(subtitle) {
                                top.linkTo(title.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // The subtitle is anchored to the parent's bottom, and its large
                                // bottom padding keeps the text clear of the card's rounded lower
                                // edge.
                                bottom.linkTo(parent.bottom)
                                width = Dimension.fillToConstraints
                            },
                        subtitle = mpuModel.publisherName,
                    )
                }
            }
        }
}
