/*
 * Draws a white play arrow inside a fixed 36 dp translucent dark circle. It is stateless and takes
 * no click handler, so the caller places it over the image and handles any taps.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The play mark laid over the image of a video item. */
@Composable
fun PlayIcon(modifier: Modifier = Modifier) {
    Icon(
        imageVector = Icons.Filled.PlayArrow,
        contentDescription = "Play",
        tint = Color.White,
        modifier = modifier.size(36.dp).background(Color(0x66000000), CircleShape),
    )
}
