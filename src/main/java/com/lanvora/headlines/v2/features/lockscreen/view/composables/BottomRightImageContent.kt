/*
 * Draws the bottom-right lock screen action as a column: a rounded-square button holding the
 * action's icon, with the action's label centred beneath it. Icon and label both come from the
 * BottomRightActionModel passed in, and sizes and margins come from Dimensions. It mirrors
 * BottomLeftImage except that the corners use cornerRadiusMedium instead of a circle and no colour
 * is set on the Surface. Taps on the button go to onClick; the column around it is wrapped in
 * noClickable.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel

@Composable
internal fun BottomRightImage(
    modifier: Modifier = Modifier,
    bottomRightAction: BottomRightActionModel,
    onClick: () -> Unit = {}
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .noClickable()
    ) {
        // With no color argument the material3 Surface takes its default colour from the theme,
        // unlike the light-gray circle on the left. Padding comes before size, so the margin lies
        // outside the tappable square.
        Surface(
            shape = RoundedCornerShape(Dimensions.cornerRadiusMedium()),
            tonalElevation = Dimensions.bottomActionImageElevation(),
            onClick = onClick,
            modifier = Modifier
                .padding(Dimensions.bottomBarTopMargin())
                .size(Dimensions.bottomActionImageSize())
        ) {
            // No content description is given; the label below names the action.
            Image(
                painter = painterResource(id = bottomRightAction.icon.getResourceId()),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.padding(Dimensions.bottomActionImagePadding())
            )
        }

        // The fixed width and centred text match the left action's label, so the two sides stay
        // symmetric.
        AppTextView(
            text = bottomRightAction.label,
            modifier = Modifier
                .padding(bottom = Dimensions.bottomLabelBottomMargin())
                .width(Dimensions.bottomLabelWidth()),
            style = MaterialTheme.typography.caption,
            textAlign = TextAlign.Center,
            color = DefaultTextColor.SecondaryOnBase2
        )
    }
}
