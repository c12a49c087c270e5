package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnitKt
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

import kotlin.Unit

/**
 * Content of the ad constraint layout. It declares the image, title, body, optional action icon,
 * label and ad choice logo in one scope.
 */
internal class ConstraintLayoutContent(
    private val maxTitleLines: Int,
    private val scope: ConstraintLayoutScope,
    private val dimensions: Dimensions,
    private val nativeAdContentItem: NativeAdContentItemModel,
    private val onHelpersChanged: () -> Unit,
    private val onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, `$changed`: Int) {
        // Compared after the content is declared to detect changed helpers.
        val helpersHash = scope.c()
        scope.d()
        with(receiver = scope) {
            // All six refs are created on every pass. The adIcon ref exists even when no icon is
            // drawn, and the image's constraints still point at it.
            val (adImage, adTitle, adBody, adIcon, adLabel, adChoice) = createRefs()
            val adParams = nativeAdContentItem.nativeAd.imageUrl

            // The aspect ratio is width over height: a 107 px wide image is 100 px tall.
            ValuationEngineAdImage(
                adParams,
                Modifier.padding(all = AppTheme.spacing(composer, AppTheme.`$stable`).padding)
                    .aspectRatio(ratio = 1.07f)
                    .clip(shape = RoundedCornerShapeKt.a(cornerRadius))
                    .constrainAs(ref = adImage, constrainBlock = adImageConstrainBlock(adIcon)),
                composer,
                0,
                0,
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
                composer,
                0,
                0,
            )

            // A title over 14 characters with a call to action gets the compact body: 2 lines at
            // sizes 10 and 12. A 14-character title, or an empty call to action, gets 3 lines at
            // 12 and 14. Both branches use the same adBody ref, so only one body is ever placed.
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
                    TextUnitKt.b(10),
                    TextUnitKt.b(12),
                    composer,
                    28032,
                    0,
                )
            } else {
                // Uses the short-body constraints, which differ from the compact branch while
                // keeping the same title and image anchors.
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
                    TextUnitKt.b(12),
                    TextUnitKt.b(14),
                    composer,
                    28032,
                    0,
                )
            }


            // Both the call to action and the click URL must be non-empty. If either is empty,
            // nothing is bound to adIcon, although the image block still references it.
            if((nativeAdContentItem.nativeAd.callToAction.isNotEmpty())&&(nativeAdContentItem.nativeAd.clickUrl.isNotEmpty())) {
                ValuationEngineAdIcon(
                    SizeKt.e(SizeKt.u(Modifier, null, 3)).padding(all = AppTheme.spacing(composer, AppTheme.`$stable`).padding).constrainAs(ref = adIcon, constrainBlock = imageConstrainBlock()),
                    0L,
                    0L,
                    nativeAdContentItem.nativeAd.callToAction,
                    AdContentClickBlock(onAdContentEvent, nativeAdContentItem),
                    composer,
                    0,
                    6,
                )
            }

            ValuationEngineAdLabel(
                // Mask 9 leaves start and bottom at their defaults.
                PaddingKt.j(
                    Modifier,
                    0.0f,
                    AppTheme.spacing(composer, AppTheme.`$stable`).topPadding,
                    AppTheme.spacing(composer, AppTheme.`$stable`).endPadding,
                    0.0f,
                    9,
                ).constrainAs(
                    ref = adLabel,
                    constrainBlock = AdChoiceConstrainBlock(adChoice)
                ),
                "Ad",
                adLabelColor,
                composer,
                48,
                0,
            )

            // The logo is clipped with the shared corner radius and its click passes the ad choice
            // config to onAdChoiceLogoClick.
            AdChoiceLogo(
                Modifier.constrainAs(
                    ref = adChoice,
                    constrainBlock = LogoConstrainBlock(dimensions)
                ).clip(
                    shape = RoundedCornerShapeKt.c(0.0f, cornerRadius, 13)
                ),
                nativeAdContentItem.nativeAd.adChoiceConfig,
                Color.j(),
                onAdChoiceLogoClick,
                composer,
                AdChoiceConfigModel.`$stable` shl 3 or 384,
                0,
            )
            // Runs only after every child is declared. An earlier check would miss helpers added
            // by later children.
            if (helpersHash != scope.c()) {
                onHelpersChanged()
            }
        }
    }
}
