/*
 * Draws a horizontal lazy row of notification icons from a list of drawables. The whole row is one
 * click target that calls onNotificationsClick. Each icon is loaded through Coil's AsyncImage,
 * tinted white, and slides to its new place with a spring when the list changes, without fading.
 * Test tags mark the row and each icon by its list index.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import android.graphics.drawable.Drawable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lanvora.headlines.v2.features.common.composables.withTestTag
import com.lanvora.headlines.v2.features.lockscreen.view.resources.dynamicNotificationImagePadding
import com.lanvora.headlines.v2.features.lockscreen.view.resources.dynamicNotificationImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.dynamicNotificationImageWidth

internal const val DYNAMIC_NOTIFICATIONS_TEST_TAG = "DynamicNotificationsTestTag"
internal const val DYNAMIC_NOTIFICATION_ICON_TEST_TAG = "DynamicNotificationIconTestTag"

/**
 * Opt-in is needed for animateItem.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun DynamicNotifications(
    modifier: Modifier,
    drawables: List<Drawable>,
    onNotificationsClick: () -> Unit
) {
    // The click handler sits on the row's modifier, so a tap anywhere on the row triggers the
    // callback; single icons have no handler of their own.
    val notificationsModifier = modifier
        .clickable { onNotificationsClick() }
        .withTestTag(DYNAMIC_NOTIFICATIONS_TEST_TAG)

    LazyRow(
        modifier = notificationsModifier
    ) {
        items(drawables) {
            // Only placement is animated; null fade specs make added or removed icons appear and
            // vanish at once. The outer padding surrounds the fixed-size box, and the inner 1dp
            // padding shrinks the drawn image by 1dp per side. indexOf finds the first equal
            // drawable, so the third icon gets suffix _2, and equal drawables share one suffix.
            val iconModifier =
                Modifier.animateItem(
                    fadeInSpec = null, fadeOutSpec = null, placementSpec = spring(
                        stiffness = Spring.StiffnessMediumLow,
                        visibilityThreshold = IntOffset.VisibilityThreshold
                    )
                )
                    .padding(dynamicNotificationImagePadding.dp)
                    .height(dynamicNotificationImageHeight.dp)
                    .width(dynamicNotificationImageWidth.dp)
                    .padding(1.dp)
                    .withTestTag(DYNAMIC_NOTIFICATION_ICON_TEST_TAG + "_${drawables.indexOf(it)}")

            // The Drawable itself is the request data; Fit keeps its aspect ratio inside the box.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(it)
                    .build(),
                contentDescription = DYNAMIC_NOTIFICATIONS_ICONS,
                modifier = iconModifier,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}

/**
 * Every icon shares this one content description.
 */
const val DYNAMIC_NOTIFICATIONS_ICONS = "dynamic notification icon"
