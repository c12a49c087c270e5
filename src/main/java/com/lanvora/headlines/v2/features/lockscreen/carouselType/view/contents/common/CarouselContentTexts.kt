package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.getTypography
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.ContentTextColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.PublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AdBadge

// The text pieces of the carousel's editorial and sponsored cards: light text on the cards' dark
// backgrounds, ellipsised where the card's fixed size runs out.

/** A card's title under its image (MPU and double card). */
@Composable
fun CarouselContentTitle(modifier: Modifier = Modifier, title: String, maxLines: Int = 3) {
    Text(
        text = title,
        modifier = modifier.testTag("CarouselContentTitleTestTag"),
        color = ContentTextColor,
        style = getTypography().body.copy(fontSize = FontSize.medium, fontWeight = FontWeight.Bold),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The one line under an MPU card's title (the publisher, or the sponsored label and publisher). */
@Composable
fun CarouselContentSubtitle(modifier: Modifier = Modifier, subtitle: String) {
    Text(
        text = subtitle,
        modifier = modifier.testTag("CarouselContentSubtitleTestTag"),
        color = PublishInfoColor,
        style = getTypography().body.copy(fontSize = FontSize.small),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The title of a custom banner card, beside its image. */
@Composable
fun CarouselTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.testTag("CarouselTitleTestTag"),
        color = ContentTextColor,
        style = getTypography().body.copy(fontSize = FontSize.regular, fontWeight = FontWeight.Bold),
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The publisher's name on one line; with [showPublisherIcon] an ad badge stands before it. */
@Composable
fun CarouselPublisherName(
    modifier: Modifier = Modifier,
    publisherName: String,
    showPublisherIcon: Boolean = false,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (showPublisherIcon) {
            AdBadge(modifier = Modifier.padding(end = AppTheme.dimens.spaceX1))
        }
        Text(
            text = publisherName,
            modifier = Modifier.testTag("CarouselPublisherTestTag"),
            color = PublishInfoColor,
            style = getTypography().body.copy(fontSize = FontSize.publisherSize()),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
