/*
 * Stateless pieces a native ad layout is assembled from: image, title, body, call-to-action pill
 * and label. Each piece takes its text, and where relevant its line count and sizes, from the
 * caller, which also arranges them. Fixed test tags let UI tests find the image, title, body and
 * call-to-action.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.resources.NativeAdCtaButtonRadius

// The parts a valuation-engine native ad is drawn from.

@Composable
fun ValuationEngineAdImage(imageUrl: String, modifier: Modifier = Modifier) {
    // The request comes from getImageRequest. Crop is given to both the painter and the Image, so
    // the picture fills its bounds and any overflow is cut off.
    Image(
        painter = rememberAsyncImagePainter(model = getImageRequest(imageUrl), contentScale = ContentScale.Crop),
        contentDescription = "Sponsored Ad",
        modifier = modifier.testTag("NativeAdImageTestTag"),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun ValuationEngineAdTitle(modifier: Modifier = Modifier, title: String, maxLines: Int) {
    // The caller chooses maxLines, and text beyond it ends in an ellipsis.
    Text(
        text = title,
        modifier = modifier.testTag("NativeAdTitleTestTag"),
        color = Color.White,
        fontSize = FontSize.medium,
        fontWeight = FontWeight.Bold,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun ValuationEngineAdBody(modifier: Modifier = Modifier, body: String, maxLines: Int, fontSize: TextUnit, lineHeight: TextUnit) {
    // Font size and line height come from the caller, so one body composable can fit slots of
    // different heights. Text past maxLines is ellipsized.
    Text(
        text = body,
        modifier = modifier.testTag("NativeAdBodyTestTag"),
        color = Color(0xFFB1B1B1),
        fontSize = fontSize,
        lineHeight = lineHeight,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The call-to-action pill; a tap is the ad's click. */
@Composable
fun ValuationEngineAdIcon(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    textColor: Color = Color.Black,
    text: String,
    onClick: () -> Unit,
) {
    // Because background and clickable come before padding, the rounded fill and the tap area both
    // cover the padded pill, not just the text.
    Text(
        text = text,
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(NativeAdCtaButtonRadius.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .testTag("NativeAdCtaTestTag"),
        color = textColor,
        fontSize = FontSize.label,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
fun ValuationEngineAdLabel(modifier: Modifier = Modifier, text: String, color: Color) {
    // Plain caption-sized text in the colour the caller passes, with no test tag and no click
    // handling.
    Text(text = text, modifier = modifier, color = color, fontSize = FontSize.caption)
}
