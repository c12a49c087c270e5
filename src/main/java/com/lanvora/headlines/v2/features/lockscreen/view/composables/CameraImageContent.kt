/*
 * Draws a white circular button with the camera icon, and a tap calls onCameraClick through the
 * Clickable wrapped around the image. It has the same shape, elevation and bottom spacing as
 * BrowserImage, but its icon is held to its own fixed size with extra side padding. Its
 * accessibility text comes from a string resource. The column around it is wrapped in noClickable.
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
import androidx.compose.ui.res.stringResource

@Composable
internal fun CameraImage(
    modifier: Modifier = Modifier,
    onCameraClick: () -> Unit = {},
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .noClickable()
    ) {
        Surface(
            shape = CircleShape,
            tonalElevation = Dimensions.bottomActionImageElevation(),
            color = Color.White,
            modifier = Modifier
                .padding(bottom = Dimensions.bottomLabelBottomMargin())
                .size(Dimensions.bottomActionImageSize())
        ) {
            // The Surface has no onClick, so this Clickable is the only handler that receives taps
            // on the icon.
            Clickable(
                action = { onCameraClick() },
                modifier = Modifier
            ) {
                // The two paddings stack: the sides get spacing0_5 plus the image padding, while
                // the top and bottom get only the image padding. With 2dp and 8dp, for example,
                // the left and right insets would each be 10dp and the top and bottom 8dp, and
                // then the icon is held to adBadgeCameraIconSize.
                Image(
                    painter = painterResource(id = R.drawable.camera_icon),
                    contentDescription = stringResource(id = R.string.Generic_Camera),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .padding(horizontal = Dimensions.spacing0_5())
                        .padding(Dimensions.bottomActionImagePadding())
                        .size(Dimensions.adBadgeCameraIconSize())
                )
            }
        }
    }
}
