package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.bannerHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.bannerWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

private const val BANNER_TITLE_LINES = 2
private const val MPU_TITLE_LINES = 3

/** A valuation-engine native ad in the banner slot. */
@Composable
fun DefaultNativeBannerAd(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    layoutVariantModel: LayoutVariantModel,
) {
    NativeAdViewBanner(nativeAdContentItem, onAdContentEvent, onAdChoiceLogoClick, layoutVariantModel)
}

/** A valuation-engine native ad in the MPU slot. */
@Composable
fun DefaultNativeMpuAd(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    layoutVariantModel: LayoutVariantModel,
) {
    DefaultNativeAdView(nativeAdContentItem, onAdContentEvent) {
        NativeAdViewMpuContent(nativeAdContentItem, MPU_TITLE_LINES, AppTheme.dimens, onAdChoiceLogoClick, onAdContentEvent)
    }
}

/** The banner form, sized to the banner slot. */
@Composable
fun NativeAdViewBanner(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    layoutVariantModel: LayoutVariantModel,
) {
    DefaultNativeAdView(nativeAdContentItem, onAdContentEvent, Modifier.width(bannerWidth).height(bannerHeight)) {
        ConstraintLayout {
            ConstraintLayoutContent(BANNER_TITLE_LINES, AppTheme.dimens, nativeAdContentItem, onAdChoiceLogoClick, onAdContentEvent)
        }
    }
}

/** The banner form under the name the previews use. */
@Composable
internal fun nativeAdView(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    layoutVariantModel: LayoutVariantModel,
) = NativeAdViewBanner(nativeAdContentItem, onAdContentEvent, onAdChoiceLogoClick, layoutVariantModel)

/**
 * The card a native ad is drawn on. The ad came with the content, so it is shown at once: its
 * impression is reported when it first appears, and a tap on the card is the ad's click.
 */
@Composable
private fun DefaultNativeAdView(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    LaunchedEffect(nativeAdContentItem.id) {
        onAdContentEvent(AdContentEvent.OnAdImpression(nativeAdContentItem))
    }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(contentContainerRadius.dp))
            .background(contentBackgroundColor)
            .clickable(onClick = AdContentClickBlock(onAdContentEvent, nativeAdContentItem))
            .testTag("NativeAdTestTag"),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/** Reports a click on the native ad as the item's regular ad click. */
internal class AdContentClickBlock(
    private val onAdContentEvent: (AdContentEvent) -> Unit,
    private val nativeAdContentItem: NativeAdContentItemModel,
) : () -> Unit {
    override fun invoke() {
        onAdContentEvent(AdContentEvent.OnAdClicked.Regular(nativeAdContentItem))
    }
}

// Constraints of the native ad's parts: the image at the start, the title beside it under the ad
// label, the body under the title and the call-to-action icon at the bottom end.

internal fun adImageConstrainBlock(adIcon: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(adIcon.bottom)
}

internal fun titleConstrainBlock(
    adImage: ConstrainedLayoutReference,
    dimensions: Dimensions,
    adLabel: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    start.linkTo(adImage.end, margin = dimensions.margin)
    top.linkTo(adLabel.bottom)
    end.linkTo(parent.end, margin = dimensions.margin)
    width = Dimension.fillToConstraints
}

internal fun bodyConstrainBlock(
    adTitle: ConstrainedLayoutReference,
    dimensions: Dimensions,
    adImage: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    start.linkTo(adImage.end, margin = dimensions.margin)
    top.linkTo(adTitle.bottom)
    end.linkTo(parent.end, margin = dimensions.margin)
    width = Dimension.fillToConstraints
}

internal fun shortBodyConstrainBlock(
    adTitle: ConstrainedLayoutReference,
    dimensions: Dimensions,
    adImage: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    start.linkTo(adImage.end, margin = dimensions.margin)
    top.linkTo(adTitle.bottom, margin = dimensions.margin)
    end.linkTo(parent.end, margin = dimensions.margin)
    width = Dimension.fillToConstraints
}

internal fun imageConstrainBlock(): ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
