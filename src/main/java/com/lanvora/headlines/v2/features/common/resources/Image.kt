/*
 * Wraps Compose's Image for local drawables and remote URLs, and builds a round background holder
 * for images. The drawable version tags its node with the resource ID through debugSemantics so
 * that tests can find it.
 */
package com.lanvora.headlines.v2.features.common.resources

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lanvora.headlines.v2.features.common.dialogImageView

/**
 * Shares its name with the library Image, but the inner call reaches the library version because
 * it passes a painter, not an ID.
 */
@Composable
fun Image(
    id: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null
) {
    // The caller's modifier comes first, and the drawable ID semantics are added after it.
    Image(
        painter = painterResource(id = id),
        contentDescription = contentDescription,
        modifier = modifier.debugSemantics { setDrawableId(id) },
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

@Composable
fun ImageUrl(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String?,
    colorFilter: ColorFilter? = null,
    @DrawableRes fallbackImage: Int = 0
) {

    // fallbackImage goes through as errorImage; its default is 0.
    val painter = dialogImageView(
        imgUrl = imageUrl,
        scale = ContentScale.Fit,
        crossFade = true,
        errorImage = fallbackImage
    )

    // Only modifier and colorFilter come from the caller; alignment, scale and alpha are fixed.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit,
        alpha = 1.0f,
        colorFilter = colorFilter
    )
}

/**
 * The order matters: size, then clip, then background. This fills a 40dp circle, while painting
 * the background before clipping would fill the whole square.
 */
fun Modifier.clippedBackground(): Modifier = this.size(dimensions())
    .clip(CircleShape)
    .background(BorderColor)

/** Side of the round image holder. */
fun dimensions(): Dp = 40.dp
