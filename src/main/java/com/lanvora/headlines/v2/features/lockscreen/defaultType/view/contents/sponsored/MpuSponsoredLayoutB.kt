/*
 * Draws a fixed-size sponsored MPU card for the lock screen. The card has a cropped full-bleed
 * image loaded from the item's imageUrl, a play icon for video items and a bottom strip holding
 * the sponsored text and an action button. The whole card reports taps with the same
 * ContentItemModel through onMpuSponsoredClick, and ad-choice logo taps are handed to
 * MpuSponsoredContent. ConstraintLayout refs tie the play icon to the space above the bottom row,
 * so the row's constraints also decide where the icon lands.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.cardBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.ActionButton
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.sponsoredOverlayColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon

/**
 * No state is held here: every recomposition reads mpuModel directly, and isVideo() is checked in
 * two places so the play icon and the button label follow the same test.
 */
@Composable
internal fun MpuSponsoredLayoutB(
    mpuModel: ContentItemModel,
    onMpuSponsoredClick: (ContentItemModel) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
) {
    // The card's size comes from mpuWidth and mpuHeight, and cardBackgroundColor is painted behind
    // all children; the test tag lets UI tests find the card.
    Box(
        modifier =
            Modifier
                .width(mpuWidth)
                .height(mpuHeight)
                .testTag("MPUTestTag")
                .background(cardBackgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // matchParentSize takes the Box's size without changing it, the overlay colour is drawn
        // beneath the image, and clickable makes the card area the tap target for
        // onMpuSponsoredClick.
        ConstraintLayout(
            modifier =
                Modifier
                    .matchParentSize()
                    .background(sponsoredOverlayColor)
                    .clickable {
                        onMpuSponsoredClick(mpuModel)
                    },
        ) {
            // Both refs are created even when the play icon is skipped, because contentRow is
            // still needed to place the bottom strip.
            val (playButtonRef, contentRow) = createRefs()
            // The image has no constraints, so it sits at the parent's origin and fillMaxSize
            // makes it cover the whole card; Crop is given both to the painter and to the Image.
            Image(
                painter =
                    rememberAsyncImagePainter(
                        model = getImageRequest(imageUrl = mpuModel.imageUrl),
                        contentScale = ContentScale.Crop,
                    ),
                contentDescription = "Sponsored Ad",
                modifier =
                    Modifier
                        .fillMaxSize()
                        .testTag("MPUImageTestTag"),
                contentScale = ContentScale.Crop,
            )

            if (mpuModel.isVideo()) {
                PlayIcon(
                    modifier =
                        Modifier.constrainAs(playButtonRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            // Linking the icon's bottom to the row's top centres it in the image
                            // area above the strip rather than in the whole card.
                            bottom.linkTo(contentRow.top)
                        },
                )
            }

            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(contentRow) {
                            // Only the bottom edge is linked, pinning the strip to the card's
                            // bottom while its height comes from its content.
                            bottom.linkTo(parent.bottom)
                        },
            ) {
                // IntrinsicSize.Min sizes the inner row to its children's minimum intrinsic
                // height, so the background colour spans both the text column and the button.
                Row(
                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically)
                            .height(IntrinsicSize.Min)
                            .background(color = contentBackgroundColor),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Unweighted children such as the button are measured first. Because this
                    // column is the only weighted child, it gets all the leftover width whatever
                    // the 0.5f value is.
                    Column(
                        modifier = Modifier.weight(0.5f, true),
                    ) {
                        MpuSponsoredContent(
                            mpuModel = mpuModel,
                            onAdChoiceLogoClick = onAdChoiceLogoClick,
                        )
                    }
                    // Video items show the watch label and all other items show the read label.
                    ActionButton(
                        text =
                            if (mpuModel.isVideo()) {
                                stringResource(id = R.string.watch_button)
                            } else {
                                stringResource(id = R.string.read_button)
                            },
                    )
                }
            }
        }
    }
}
