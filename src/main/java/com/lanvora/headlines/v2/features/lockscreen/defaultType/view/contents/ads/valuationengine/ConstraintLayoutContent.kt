/*
 * Lays out a native ad inside a constraint layout: an image, title, body, optional call-to-action
 * icon, an "Ad" label and the ad-choice logo. Each part is tied to others through references made
 * at the start. The logo anchors the label, the image and label anchor the title, and the title
 * and image anchor the body. The body's line count and text sizes, and whether the icon appears at
 * all, are chosen from the ad's title, call to action and click link.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ValuationEngineAdBody
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ValuationEngineAdIcon
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ValuationEngineAdImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ValuationEngineAdLabel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ValuationEngineAdTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adLabelColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.cornerRadius
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent


/**
 * Must run inside a ConstraintLayoutScope, because createRefs and constrainAs come from it; the
 * caller supplies the title line limit, the layout dimensions and the two callbacks that report
 * logo clicks and ad content events.
 */
@Composable
internal fun ConstraintLayoutScope.ConstraintLayoutContent(
    maxTitleLines: Int,
    dimensions: Dimensions,
    nativeAdContentItem: NativeAdContentItemModel,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
        run {
            // Six references are made on each composition, one per part, so a block can point at a
            // part placed later, as the label does with the logo.
            val (adImage, adTitle, adBody, adIcon, adLabel, adChoice) = createRefs()
            val adParams = nativeAdContentItem.nativeAd.imageUrl

            // Padding comes before clip, so the rounded corners fall on the image area inside the
            // padding; the 1.07 ratio makes the width 1.07 times the height, so a width of 107
            // gives a height of 100.
            ValuationEngineAdImage(
                adParams,
                Modifier.padding(all = AppTheme.spacing.padding)
                    .aspectRatio(ratio = 1.07f)
                    .clip(shape = RoundedCornerShape(cornerRadius))
                    .constrainAs(ref = adImage, constrainBlock = adImageConstrainBlock(adIcon)),
            )

            ValuationEngineAdTitle(
                Modifier.constrainAs(
                    ref = adTitle,
                    constrainBlock = titleConstrainBlock(
                        adImage,
                        dimensions,
                        adLabel
                    )
                ),
                nativeAdContentItem.nativeAd.title,
                maxTitleLines,
            )

            // The compact body is used when the title is over 14 characters and a call to action
            // exists: a 15-character title with "Shop" gets two lines at 10 and 12 sp, while a
            // title of exactly 14 characters falls to the three-line branch.
            if((nativeAdContentItem.nativeAd.title.length > 14)&&(nativeAdContentItem.nativeAd.callToAction.isNotEmpty())){
                ValuationEngineAdBody(
                    Modifier.constrainAs(
                        ref = adBody,
                        constrainBlock = bodyConstrainBlock(
                            adTitle,
                            dimensions,
                            adImage
                        )
                    ),
                    nativeAdContentItem.nativeAd.body,
                    2,
                    10.sp,
                    12.sp,
                )
            } else {
                ValuationEngineAdBody(
                    Modifier.constrainAs(
                        ref = adBody,
                        constrainBlock = shortBodyConstrainBlock(
                            adTitle,
                            dimensions,
                            adImage
                        )
                    ),
                    nativeAdContentItem.nativeAd.body,
                    3,
                    12.sp,
                    14.sp,
                )
            }


            // The icon is drawn only when both the call to action and the click link are
            // non-empty; its click handler is an AdContentClickBlock built from the event callback
            // and this item.
            if((nativeAdContentItem.nativeAd.callToAction.isNotEmpty())&&(nativeAdContentItem.nativeAd.clickUrl.isNotEmpty())) {
                ValuationEngineAdIcon(
                    Modifier.wrapContentSize().padding(all = AppTheme.spacing.padding).constrainAs(ref = adIcon, constrainBlock = imageConstrainBlock()),
                    text = nativeAdContentItem.nativeAd.callToAction,
                    onClick = AdContentClickBlock(onAdContentEvent, nativeAdContentItem),
                )
            }

            ValuationEngineAdLabel(
                // Start and bottom padding stay at zero.
                Modifier.padding(
                    top = AppTheme.spacing.topPadding,
                    end = AppTheme.spacing.endPadding,
                ).constrainAs(
                    ref = adLabel,
                    constrainBlock = AdChoiceConstrainBlock(adChoice)
                ),
                "Ad",
                adLabelColor,
            )

            // The logo is constrained before it is clipped, with only its top-end corner rounded;
            // it is given Color.Transparent, the ad's choice config and the logo click callback.
            AdChoiceLogo(
                Modifier.constrainAs(
                    ref = adChoice,
                    constrainBlock = LogoConstrainBlock(dimensions)
                ).clip(
                    shape = RoundedCornerShape(topEnd = cornerRadius)
                ),
                nativeAdContentItem.nativeAd.adChoiceConfig,
                Color.Transparent,
                onAdChoiceLogoClick,
            )
        }
}
