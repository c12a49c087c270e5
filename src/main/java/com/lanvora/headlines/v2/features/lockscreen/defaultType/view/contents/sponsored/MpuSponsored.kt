/*
 * Renders a sponsored MPU item on the lock screen. MpuSponsored picks a layout composable from the
 * item's layout variant and passes it the item along with the item and ad-choice click handlers.
 * MpuSponsoredContent draws the shared text block: the title, the ad-choice logo and the
 * uppercased publisher name. MpuSponsoredContent takes no handler for clicks on the item itself,
 * so its caller must wire those clicks.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.publisherColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.titleColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentTitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.subTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo
import com.lanvora.headlines.v2.features.common.composables.testTag

@Composable
internal fun MpuSponsored(
    mpuModel: ContentItemModel,
    onMpuSponsoredClick: (ContentItemModel) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {
    // The dispatch works the same way as for banners: LayoutA and LayoutB each get their own
    // composable, and any other variant renders nothing.
    when (mpuModel.layoutVariantType) {
        LayoutItemTypeVariantModel.LayoutA -> {
            MpuSponsoredLayoutA(mpuModel, onMpuSponsoredClick, onAdChoiceLogoClick)
        }
        LayoutItemTypeVariantModel.LayoutB -> {
            MpuSponsoredLayoutB(mpuModel, onMpuSponsoredClick, onAdChoiceLogoClick)
        }
        else -> {
            // DO NOTHING
        }
    }
}

/**
 * Emits a title, a row and a spacer with no container of its own, so the caller's layout scope
 * decides how they are stacked and placed.
 */
@Composable
internal fun MpuSponsoredContent(
    mpuModel: ContentItemModel,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {
    // The title is padded on the start, top and end by theme spacing and ends in an ellipsis when
    // it overflows, and the test tag lets UI tests find it.
    Text(
        text = mpuModel.title,
        modifier = Modifier
            .padding(
                start = AppTheme.spacing.start,
                top = AppTheme.spacing.top,
                end = AppTheme.spacing.end
            )
            .testTag("MPUTitleTestTag"),
        color = titleColor,
        style = typography.body.copy(
            fontSize = FontSize.medium,
            letterSpacing = contentTitleLetterSpacing,
            lineHeight = contentTitleLineHeight
        ),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 2
    )
    // The row starts at the contentStart inset rather than the title's start inset and fills the
    // width, centring the logo and publisher name on one vertical line.
    Row(
        modifier = Modifier.padding(
            start = AppTheme.spacing.contentStart,
            end = AppTheme.spacing.end
        ).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The model's adChoiceConfig and the caller's handler go to AdChoiceLogo as they are.
        AdChoiceLogo(
            adChoiceConfig = mpuModel.adChoiceConfig,
            onClick = onAdChoiceLogoClick
        )
        // The publisher name is uppercased before display, kept to one line and set off from the
        // logo by a start padding of spacing.bottom.
        Text(
            text = mpuModel.publisherName.uppercase(),
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing.bottom
                )
                .testTag("MPUPublisherTestTag"),
            color = publisherColor,
            style = typography.body.copy(
                fontSize = FontSize.large,
                letterSpacing = subTitleLetterSpacing,
                fontWeight = FontWeight.Medium
            ),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
    // This width-only spacer is a sibling of the title and the row, so its effect depends on the
    // caller's layout.
    Spacer(modifier = Modifier.width(AppTheme.spacing.bottom))
}
