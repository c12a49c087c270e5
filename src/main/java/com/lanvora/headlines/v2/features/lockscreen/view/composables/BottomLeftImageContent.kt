/*
 * Draws the bottom-left lock screen action as a column: a circular light-gray button holding the
 * action's icon, with the action's label centred beneath it. Icon and label both come from the
 * BottomLeftActionModel passed in, and every size and margin comes from Dimensions. Taps on the
 * circle go to onClick, while the column around it is wrapped in noClickable, so the label itself
 * is given no click handler here. BottomRightImage has the same layout but a different shape and
 * colour.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel

@Composable
internal fun BottomLeftImage(
    modifier: Modifier = Modifier,
    bottomLeftAction: BottomLeftActionModel,
    onClick: () -> Unit = {}
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .noClickable()
    ) {
        // Passing onClick to Surface makes the whole circle the tap target; padding comes before
        // size in the chain, so the margin lies outside the fixed-size circle and is not part of
        // the tap area.
        Surface(
            shape = CircleShape,
            tonalElevation = Dimensions.bottomActionImageElevation(),
            onClick = onClick,
            color = LightGray,
            modifier = Modifier
                .padding(Dimensions.bottomBarTopMargin())
                .size(Dimensions.bottomActionImageSize())
        ) {
            // The icon has no content description, so the label below is the only text that names
            // the action; Crop fills the padded area inside the circle.
            Image(
                painter = painterResource(id = bottomLeftAction.icon.getResourceId()),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.padding(Dimensions.bottomActionImagePadding())
            )
        }
        // A fixed width with centred text keeps each label under its button at the same width
        // whatever the label's length, so the left and right actions line up.
        AppTextView(
            text = bottomLeftAction.label,
            modifier = Modifier
                .padding(bottom = Dimensions.bottomLabelBottomMargin())
                .width(Dimensions.bottomLabelWidth()),
            style = MaterialTheme.typography.caption,
            textAlign = TextAlign.Center,
            color = DefaultTextColor.SecondaryOnBase2
        )
    }
}
