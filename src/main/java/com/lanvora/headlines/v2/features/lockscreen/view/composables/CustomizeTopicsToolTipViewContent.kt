/*
 * Draws a tooltip: a coloured bubble holding a title and a message in black, with a triangular
 * tail under it that points down. The Long colour is turned into a Compose Color and used for both
 * the bubble and the tail, so the two read as one shape. The bubble is pushed to the end of its
 * row, and the tail is aligned to the end edge and inset by a fixed horizontal offset, so it
 * points at something near the end side.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun CustomizeTopicsToolTipView(
    modifier: Modifier = Modifier,
    maxWidth: Float,
    title: String,
    message: String,
    color: Long,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Row {
            // The weighted Spacer takes up all free width, which pushes the bubble against the end
            // edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            // Only the bottom corners are rounded, so the top edge of the bubble stays square.
            // Color(Long) reads the value as packed ARGB; for example 0xFF000000 is opaque black.
            Surface(
                shape = RoundedCornerShape(
                    bottomStart = Dimensions.cornerRadiusSmall(),
                    bottomEnd = Dimensions.cornerRadiusSmall()
                ),
                color = Color(color)
            ) {
                TooltipText(
                    title = title,
                    message = message,
                    contentColor = Color.Black,
                    modifier = Modifier.padding(Dimensions.topicsToolTipPadding())
                )
            }
        }
        // The tail aligns to End, matching the bubble's position, and the horizontal padding moves
        // it in from that edge by topicsToolTipTailHorizontalOffset.
        TriangleShape(
            width = Dimensions.topicsToolTipTailWidth(),
            height = Dimensions.topicsToolTipTailHeight(),
            direction = TriangleDirection.BottomCenter,
            color = Color(color),
            modifier = Modifier.padding(horizontal = Dimensions.topicsToolTipTailHorizontalOffset())
                .align(Alignment.End)
        )
    }
}
