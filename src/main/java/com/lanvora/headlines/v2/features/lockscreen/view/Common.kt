/*
 * Shared drawing helpers for the lockscreen views: a dimmed diagonal shimmer brush, an always-on
 * loading placeholder box for MPU slots, a Coil image request, and a modifier that rounds corners
 * depending on the layout variant and item type. The test tag constants let UI tests find the
 * shimmer and banner nodes.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import coil.size.Scale
import com.lanvora.headlines.v2.features.common.modifiers.placeholder
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.placeholderHighlightColor
import com.lanvora.headlines.v2.features.common.resources.placeholderColor
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentContainerRadius

/**
 * An end x of Float.POSITIVE_INFINITY makes Compose stretch the gradient to the right edge of the
 * drawn area, so the five alternating translucent and transparent stops spread across the whole
 * width.
 */
private val shimmerGradient = Brush.linearGradient(
    colors = listOf(
        Color(0x66000000),
        Color.Transparent,
        Color(0x66000000),
        Color.Transparent,
        Color(0x66000000),
    ),
    start = Offset(65f, 10f),
    end = Offset(Float.POSITIVE_INFINITY, 70f),
)

const val MPU_SHIMMER_TEST_TAG = "MPUShimmerTestTag"
const val CUSTOM_BANNER_TEST_TAG = "CustomBannerTestTag"

/**
 * Returns the same instance on every call, so all callers share one brush.
 */
internal fun getShimmerGradient(): Brush = shimmerGradient

@Composable
internal fun MpuShimmer(modifier: Modifier, roundedCornerRadius: Float) {
    // The placeholder flag is hard-coded to true, so this box only ever shows the loading
    // placeholder, with corners rounded by roundedCornerRadius.
    Box(
        modifier = modifier.testTag(MPU_SHIMMER_TEST_TAG)
            .placeholder(true, placeholderColor, placeholderHighlightColor, RoundedCornerShape(roundedCornerRadius)),
    )
}

@Composable
internal fun getImageRequest(imageUrl: String): ImageRequest {
    // Reading LocalContext.current is why this must run inside composition; the drawable is shown
    // while the image loads, and size(300) asks Coil for a 300 by 300 pixel target.
    return ImageRequest.Builder(LocalContext.current)
        .placeholder(R.drawable.image_fail_placeholder)
        .data(imageUrl)
        .size(300)
        .scale(Scale.FILL)
        .build()
}

internal fun Modifier.clipForLayoutVariant(
    layoutVariantModel: LayoutVariantModel,
    model: LayoutItemTypeVariantModel?,
): Modifier {
    // For example, DEFAULT with LayoutA gets rounded corners, DEFAULT with a null model keeps
    // sharp corners, and MPU_BOTTOM is rounded whatever the model.
    return when (layoutVariantModel) {
        LayoutVariantModel.DEFAULT -> {
            when (model) {
                LayoutItemTypeVariantModel.LayoutA -> {
                    this.clip(RoundedCornerShape(contentContainerRadius))
                }

                // Only A variant should be clipped, other variants keep their sharp corners
                else -> this
            }
        }

        LayoutVariantModel.MPU_BOTTOM, LayoutVariantModel.DOUBLE_CARD_BOTTOM -> {
            this.clip(RoundedCornerShape(contentContainerRadius))
        }

        else -> {
            this
        }
    }
}
