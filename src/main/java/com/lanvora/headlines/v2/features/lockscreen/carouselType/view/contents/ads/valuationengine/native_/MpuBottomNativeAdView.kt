/*
 * Draws a fixed-size MPU card for a native ad: an image with an ad-choice logo and an optional
 * sponsor label, then a title, a description and an optional call-to-action button, all stacked in
 * a ConstraintLayout. Tapping the card or the button sends the same regular click event. When
 * onImpression, driven by the shared ScreenInteractionStore, reports the card visible, three
 * events go out in order: started loading, loaded, then impression. The number of title lines
 * depends on whether the description and the call-to-action text are present.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CTAButtonTextColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.onImpression
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CommonCallToAction
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CommonDescription
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CommonImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CommonPublishInfo
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CommonTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CarouselMpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CarouselMpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageWidth
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * Inside this with block, bare names such as description, callToActionText, sponsor, clickUrl and
 * adChoiceConfig resolve to nativeAdContentItem.nativeAd, so the composable reads the ad's fields
 * directly.
 */
@Composable
fun MpuBottomNativeAdView(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
) = with(nativeAdContentItem.nativeAd) {
    // Keyed on the item, so the count is only recomputed for a new item. It gives 3 lines when
    // there is no call-to-action text, whether or not a description exists. It gives 1 when both a
    // description and call-to-action text exist, and 2 when only call-to-action text exists. For
    // example, an empty description with the text "Install" falls to the else branch and gives 2.
    val titleLines = remember(nativeAdContentItem) {
        if (description.isEmpty() && callToActionText.isEmpty()) {
            3
        } else if (description.isNotEmpty() && callToActionText.isEmpty()) {
            3
        } else if (description.isNotEmpty() && callToActionText.isNotEmpty()) {
            1
        } else {
            2
        }
    }
    // The outer card has a fixed width and height in dp, and its whole area is clickable. The
    // click sends OnAdClicked.Regular for this item.
    Box(
        modifier = Modifier
            .width(CarouselMpuBaseWidth.dp)
            .height(CarouselMpuBaseHeight.dp)
            .background(
                color = MpuBackgroundColor,
                shape = RoundedCornerShape(contentContainerRadius)
            )
            .clickable(onClick = {
                onAdContentEvent(AdContentEvent.OnAdClicked.Regular(nativeAdContentItem))
            })
            // Keyed apart from the slot's ad opportunity, which the store records under the item's id.
            .onImpression(
                screenInteractionStore = screenInteractionStore,
                info = ScreenInteractionStore.InteractionInfo(itemId = "${nativeAdContentItem.id}_impression"),
                onVisible = {
                    onAdContentEvent(
                        AdContentEvent.OnAdStartedLoading(nativeAdContentItem)
                    )
                    onAdContentEvent(AdContentEvent.OnAdLoaded(nativeAdContentItem))
                    onAdContentEvent(AdContentEvent.OnAdImpression(nativeAdContentItem))
                }
            )
    ) {
        // The layout matches the card's size, but its bottom padding of mediumSpacing means
        // anything linked to parent.bottom sits that far above the card edge.
        ConstraintLayout(
            modifier = Modifier
                .width(CarouselMpuBaseWidth.dp)
                .height(CarouselMpuBaseHeight.dp)
                .padding(bottom = AppTheme.dimens.mediumSpacing)
        ) {
            // This destructured description is a layout reference that shadows the ad's
            // description inside this lambda. That is why the description text below is read
            // through nativeAdContentItem.nativeAd explicitly.
            val (image, title, description, button) = createRefs()
            // Padding comes before width and height, so the image area keeps its full
            // MpuImageWidth by MpuImageHeight size and the small spacing is added around it. The
            // clip comes after sizing, so the rounded corners apply to the image area itself.
            Box(
                modifier = Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(AppTheme.dimens.smallSpacing)
                    .width(MpuImageWidth.dp)
                    .height(MpuImageHeight.dp)
                    .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            ) {
                CommonImage(
                    imageUrl = nativeAdContentItem.nativeAd.image,
                    modifier = Modifier
                        .width(MpuImageWidth.dp)
                        .height(MpuImageHeight.dp)
                )
                // The logo overlays the image's top-end corner. Its click is handed straight to
                // onAdChoiceLogoClick, the callback typed to receive an AdChoiceConfigModel.
                AdChoiceLogo(
                    modifier = Modifier.align(Alignment.TopEnd),
                    adChoiceConfig = adChoiceConfig,
                    onClick = onAdChoiceLogoClick
                )
                // The sponsor label overlays the image's bottom-start corner, and only when the
                // sponsor string is non-empty.
                if (sponsor.isNotEmpty()) {
                    CommonPublishInfo(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(
                                start = AppTheme.dimens.smallSpacing,
                                bottom = AppTheme.dimens.smallSpacing
                            ),
                        publisher = sponsor
                    )
                }
            }
            // The title is placed directly below the image box, with the line limit taken from the
            // remembered titleLines.
            CommonTitle(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.mediumSpacing,
                        end = AppTheme.dimens.mediumSpacing
                    )
                    .constrainAs(title) {
                        top.linkTo(image.bottom)
                    },
                title = nativeAdContentItem.nativeAd.title,
                titleLines = titleLines
            )

            // The description is chained between the title's bottom and the button's top, wraps
            // its width and is limited to 2 lines.
            CommonDescription(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.mediumSpacing,
                        end = AppTheme.dimens.mediumSpacing
                    )
                    .constrainAs(description) {
                        top.linkTo(title.bottom)
                        bottom.linkTo(button.top)
                        width = Dimension.wrapContent
                    },
                description = nativeAdContentItem.nativeAd.description,
                descriptionLines = 2
            )

            // The button is composed only when both the call-to-action text and clickUrl are
            // non-empty. A text with an empty URL draws no button, even though titleLines already
            // counted the text as present.
            if (callToActionText.isNotEmpty() && clickUrl.isNotEmpty()) {
                // The button is anchored to the bottom of the layout and centred horizontally. Its
                // click sends the same OnAdClicked.Regular event as a tap on the card.
                CommonCallToAction(
                    modifier = Modifier
                        .wrapContentSize()
                        .fillMaxWidth()
                        .constrainAs(button) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.wrapContent
                        }
                        .padding(
                            start = AppTheme.dimens.mediumSpacing,
                            end = AppTheme.dimens.mediumSpacing
                        ),
                    callToActionText = nativeAdContentItem.nativeAd.callToActionText,
                    textColor = CTAButtonTextColor,
                    backgroundColor = Color.Transparent,
                    onCallToActionClicked = {
                        onAdContentEvent(
                            AdContentEvent.OnAdClicked.Regular(
                                adContentItem = nativeAdContentItem
                            )
                        )
                    }
                )
            }
        }
    }
}
