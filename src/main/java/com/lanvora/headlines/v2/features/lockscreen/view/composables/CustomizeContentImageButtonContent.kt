/*
 * Draws a light-gray circular button with the customize-content icon, and any tap on the circle
 * calls onCustomizeContentClick. The caller must supply the modifier, since it has no default, and
 * the fixed button size from Dimensions is chained after whatever the caller passes in.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import com.lanvora.headlines.v2.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
internal fun CustomizeTopicsButton(
    modifier: Modifier,
    onCustomizeContentClick: () -> Unit,
) {
    // Surface with onClick makes the whole circle the tap target, and its tonal elevation matches
    // the bottom action buttons.
    Surface(
        onClick = { onCustomizeContentClick() },
        shape = CircleShape,
        tonalElevation = Dimensions.bottomActionImageElevation(),
        color = LightGray,
        modifier = modifier
            .size(Dimensions.bottomActionImageSize())
    ) {
        // The icon is inset by the shared image padding and given the literal content description
        // "customizeContentImage".
        Image(
            painterResource(id = R.drawable.customize_content_icon),
            modifier = Modifier.padding(Dimensions.bottomActionImagePadding()),
            contentDescription = "customizeContentImage",
            contentScale = ContentScale.Crop
        )

    }
}
