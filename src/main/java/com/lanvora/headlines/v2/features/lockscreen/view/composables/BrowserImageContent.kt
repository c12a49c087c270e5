/*
 * Draws a white circular button with the browser icon, and a tap calls onBrowserClick. Unlike the
 * bottom action buttons, this Surface has no onClick of its own: the tap is handled by the
 * Clickable wrapped around the image, and no label is drawn under the circle. The column around it
 * is wrapped in noClickable.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import com.lanvora.headlines.v2.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
internal fun BrowserImage(
    modifier: Modifier = Modifier,
    onBrowserClick: () -> Unit = {}
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .noClickable()
    ) {
        // The bottom padding reuses the label margin so the circle keeps the same spacing below it
        // as the labelled buttons; padding before size keeps that space outside the circle.
        Surface(
            shape = CircleShape,
            tonalElevation = Dimensions.bottomActionImageElevation(),
            color = Color.White,
            modifier = Modifier
                .padding(bottom = Dimensions.bottomLabelBottomMargin())
                .size(Dimensions.bottomActionImageSize())
        ) {
            // The lambda calls onBrowserClick at tap time, so whichever callback the latest
            // composition passed in is the one that runs.
            Clickable(
                action = { onBrowserClick() },
            ) {
                // Screen readers get the fixed text "Browser" for this icon.
                Image(
                    painter = painterResource(id = R.drawable.lockscreen_browser_icon),
                    contentDescription = "Browser",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.padding(Dimensions.bottomActionImagePadding())
                )
            }
        }
    }
}
