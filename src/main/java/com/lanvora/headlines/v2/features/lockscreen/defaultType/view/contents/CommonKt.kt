package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import coil.compose.rememberAsyncImagePainter
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.modifiers.placeholder
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.AppTypography
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.placeholderColor
import com.lanvora.headlines.v2.features.common.resources.shimmerColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.bannerImageRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.categoryColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuImageRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.placeholderRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.titleColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.resources.bannerBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.bannerBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentTitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.mpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.mpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.subTitleLetterSpacing

/**
 * Public constant, unlike the inline test tags in this file, so other code can find the shimmer
 * node by the same string.
 */
const val BANNER_SHIMMER_TEST_TAG = "BannerShimmerTestTag"

/**
 * Padding comes before aspectRatio and clip, so the rounded clip and the 1.07 ratio apply inside
 * the halfSpace inset. A 107dp-wide box inside the padding is 100dp high.
 */
@Composable
fun BannerImage(imageUrl: String, modifier: Modifier = Modifier, contentDescription: String) {
    // Passing the same Crop scale to the painter and the Image keeps the loaded size in line with
    // how it is drawn.
    Image(
        painter = rememberAsyncImagePainter(
            model = getImageRequest(imageUrl),
            contentScale = ContentScale.Crop
        ),
        contentDescription = contentDescription,
        modifier = modifier
            .padding(AppTheme.dimens.halfSpace)
            .aspectRatio(1.07f)
            .clip(RoundedCornerShape(bannerImageRadius))
            .testTag("BannerImageTestTag"),
        contentScale = ContentScale.Crop
    )
}

/**
 * Fixed base size, not an aspect ratio, so it keeps its size before any image arrives.
 */
@Composable
fun BannerPlaceholder() {
    val border = RoundedCornerShape(placeholderRadius)
    // clip must come before background, or the fill paints square corners outside the rounded
    // shape.
    Box(
        modifier = Modifier
            .height(bannerBaseHeight)
            .width(bannerBaseWidth)
            .clip(border)
            .background(placeholderColor)
            .testTag("BannerTestTag"),
        contentAlignment = Alignment.Center
    ) {}
}

/**
 * The shape goes to placeholder instead of a clip, so the shimmer is drawn with the same rounded
 * corners as BannerPlaceholder.
 */
@Composable
fun BannerShimmer() {
    val border = RoundedCornerShape(placeholderRadius)
    Box(
        modifier = Modifier
            .height(bannerBaseHeight)
            .width(bannerBaseWidth)
            .placeholder(true, placeholderColor, shimmerColor, border)
            .testTag(BANNER_SHIMMER_TEST_TAG),
        contentAlignment = Alignment.Center
    ) {}
}

/**
 * BannerTitle allows four lines and MpuTitle three, both ellipsised.
 */
@Composable
fun BannerTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier
            .testTag("BannerTitleTestTag"),
        color = titleColor,
        style = AppTypography.body1.copy(
            fontSize = FontSize.title,
            fontWeight = FontWeight.Bold,
            letterSpacing = contentTitleLetterSpacing,
            lineHeight = contentTitleLineHeight
        ),
        textAlign = TextAlign.Start,
        maxLines = 4,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Emits the hyphen and the label as separate siblings with no wrapper, so the caller's layout
 * decides how they line up.
 */
@Composable
fun CategoryContent(model: ContentItemModel) {
    // Read once so the hyphen and the label always share one colour.
    val colour = categoryColor
    HyphenDelimiter(colour, FontSize.caption)

    // uppercase() is locale-invariant in Kotlin. maxLines 1 ends a long name with an ellipsis
    // rather than wrapping.
    Text(
        text = model.category.name.uppercase(),
        color = colour,
        style = AppTypography.body1.copy(
            fontSize = FontSize.caption,
            fontWeight = FontWeight.Medium,
            letterSpacing = subTitleLetterSpacing
        ),
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * The spacers widen only along a horizontal axis. Inside a Column they add no gap beside the
 * hyphen.
 */
@Composable
fun HyphenDelimiter(lineColor: Color, sizeUnit: TextUnit) {
    Spacer(modifier = Modifier.width(AppTheme.dimens.space))
    Text(text = "-", color = lineColor, fontSize = sizeUnit, fontStyle = FontStyle.Normal)
    Spacer(modifier = Modifier.width(AppTheme.dimens.space))
}

/**
 * The 1.974 ratio gives a 197.4dp-wide image a 100dp height. There is no padding here, so the clip
 * reaches the modifier's edges.
 */
@Composable
fun MpuImage(modifier: Modifier = Modifier, imageUrl: String, contentDescription: String) {
    Image(
        painter = rememberAsyncImagePainter(
            model = getImageRequest(imageUrl),
            contentScale = ContentScale.Crop
        ),
        contentDescription = contentDescription,
        modifier = modifier
            .aspectRatio(1.974f)
            .clip(RoundedCornerShape(mpuImageRadius))
            .testTag("MPUImageTestTag"),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun MpuPlaceholder() {
    val border = RoundedCornerShape(placeholderRadius)
    Box(
        modifier = Modifier
            .height(mpuBaseHeight)
            .width(mpuBaseWidth)
            .clip(border)
            .background(placeholderColor)
            .testTag("MPUTestTag"),
        contentAlignment = Alignment.Center
    ) {}
}

@Composable
fun MpuTitle(title: String, modifier: Modifier = Modifier) {
    val bottomPadding = AppTheme.dimens.space
    Text(
        text = title,
        modifier = modifier
            .padding(top = AppTheme.dimens.halfSpace, bottom = bottomPadding)
            .testTag("MPUTitleTestTag"),
        color = titleColor,
        style = AppTypography.body1.copy(
            fontSize = FontSize.title,
            fontWeight = FontWeight.Bold,
            letterSpacing = contentTitleLetterSpacing,
            lineHeight = contentTitleLineHeight
        ),
        textAlign = TextAlign.Start,
        maxLines = 3,
        overflow = TextOverflow.Ellipsis
    )
}
