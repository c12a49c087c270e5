/*
 * Draws a valuation-engine native ad as a fixed-size double card and turns its first appearance
 * and any tap into AdContentEvents. The outer Column owns the card's size, rounded clip,
 * background, click and impression tracking. Inside it sits an image box with the AdChoices logo
 * on top, then a weighted text column with the title and an optional sponsor. The `with` receiver
 * makes `image`, `adChoiceConfig`, `title` and `sponsor` read from `nativeAdContentItem.nativeAd`.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.draw.clip
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardContentRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardImageHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardImageRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardImageWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.PublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.onImpression
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ValuationEngineAdImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ValuationEngineAdLabel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ValuationEngineAdTitle
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * Upper bound on the title's lines. The weighted title also only gets the height that the sponsor
 * line leaves free.
 */
private const val DOUBLE_CARD_TITLE_LINES = 4

/**
 * A valuation-engine native ad on a double card: the image with the AdChoices logo, the title and
 * the sponsor. It reports itself loaded and shown when it first appears, as the MPU card does; a
 * tap on the card is the ad's click.
 */
@Composable
fun DoubleCardNativeAdView(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
) = with(nativeAdContentItem.nativeAd) {
    // The clip comes before the background, so the colour is painted inside the rounded shape. The
    // click covers the whole card, image included. The logo is the exception: it is handed its own
    // onClick. When the card becomes visible, onVisible sends three events in a fixed order:
    // started loading, loaded, impression. Consumers therefore see the full lifecycle in sequence,
    // even though the ad's data is already present.
    Column(
        modifier = Modifier
            .width(DoubleCardItemWidth)
            .height(DoubleCardItemHeight)
            .clip(RoundedCornerShape(DoubleCardContentRadius))
            .background(DoubleCardBackgroundColor)
            .clickable { onAdContentEvent(AdContentEvent.OnAdClicked.Regular(nativeAdContentItem)) }
            // Keyed apart from the slot's ad opportunity, which the store records under the item's id.
            .onImpression(
                screenInteractionStore = screenInteractionStore,
                info = ScreenInteractionStore.InteractionInfo(itemId = "${nativeAdContentItem.id}_impression"),
                onVisible = {
                    onAdContentEvent(AdContentEvent.OnAdStartedLoading(nativeAdContentItem))
                    onAdContentEvent(AdContentEvent.OnAdLoaded(nativeAdContentItem))
                    onAdContentEvent(AdContentEvent.OnAdImpression(nativeAdContentItem))
                }
            )
    ) {
        // Padding is set on the start and top only and comes before the fixed size, so it sits
        // outside the image area. The clip after the size rounds the image itself.
        Box(
            modifier = Modifier
                .padding(start = AppTheme.dimens.smallSpacing, top = AppTheme.dimens.smallSpacing)
                .width(DoubleCardImageWidth)
                .height(DoubleCardImageHeight)
                .clip(RoundedCornerShape(DoubleCardImageRadius))
        ) {
            // Fills the box, so the box's rounded clip shapes the picture.
            ValuationEngineAdImage(imageUrl = image, modifier = Modifier.fillMaxSize())
            // Declared after the image, so the Box stacks it on top, in the top-end corner. Its
            // clicks go to onAdChoiceLogoClick, not to the card's ad click.
            AdChoiceLogo(
                modifier = Modifier.align(Alignment.TopEnd),
                adChoiceConfig = adChoiceConfig,
                onClick = onAdChoiceLogoClick
            )
        }
        // The weight gives this column all of the card's height left below the image. Inside it,
        // the title's own weight makes it fill whatever the sponsor label leaves, which keeps the
        // sponsor at the bottom.
        Column(modifier = Modifier.weight(1f).padding(AppTheme.dimens.smallSpacing)) {
            ValuationEngineAdTitle(modifier = Modifier.weight(1f), title = title, maxLines = DOUBLE_CARD_TITLE_LINES)
            // An empty sponsor draws no label, and the title then takes the whole column.
            if (sponsor.isNotEmpty()) ValuationEngineAdLabel(text = sponsor, color = PublishInfoColor)
        }
    }
}
