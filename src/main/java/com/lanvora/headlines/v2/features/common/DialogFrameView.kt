/*
 * Compose building blocks for the app's dialogs. DialogCard draws the white rounded card: a
 * centred column with the caller's content, followed by a row holding the left and right buttons
 * aligned to the end. DialogFrame fills that column with image, title and description, in that
 * order. DialogImage, DialogButton, DialogDescription and DialogFrameView fill the usual slots,
 * and dialogImageView builds the Coil painter that DialogImage draws. Sizes and spacings come from
 * AppTheme.dimens.
 */
package com.lanvora.headlines.v2.features.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.ColorsSubtitle
import com.lanvora.headlines.v2.features.common.resources.ColorsTitle
import com.lanvora.headlines.v2.features.common.resources.White

/**
 * The confirmation dialog: title, image, description, then the left and right buttons in a row.
 */
@Composable
fun DialogFrame(
    title: String,
    image: @Composable () -> Unit = {},
    leftButton: @Composable () -> Unit = {},
    rightButton: @Composable () -> Unit = {},
    description: @Composable () -> Unit = {},
) {
    // The buttons are passed on to DialogCard, which places them in a row below everything this
    // lambda emits.
    DialogCard(
        leftButton = leftButton,
        rightButton = rightButton,
    ) {
        image()
        // Drawn even when image is the empty default, so the title always has mediumSpacing above
        // it.
        Spacer(Modifier.height(AppTheme.dimens.mediumSpacing))
        Text(
            text = title,
            style = MaterialTheme.typography.h2,
            color = ColorsTitle(),
            textAlign = TextAlign.Center,
        )
        // Likewise drawn for an empty description, so the gap before the button row is
        // smallSpacing plus the row's sectionSpacing.
        Spacer(Modifier.height(AppTheme.dimens.smallSpacing))
        description()
    }
}

/**
 * A white rounded card holding the dialog's column and, below it, its buttons side by side.
 */
@Composable
fun DialogCard(
    modifier: Modifier = Modifier,
    leftButton: @Composable () -> Unit = {},
    rightButton: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // screenPadding is appended after the caller's modifier, so it acts as an outer margin around
    // the card. contentPadding on the column is the inner space between the card edge and its
    // content.
    Surface(
        modifier = modifier.padding(AppTheme.dimens.screenPadding),
        shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
        color = White,
    ) {
        Column(
            modifier = Modifier.padding(AppTheme.dimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
            // spacedBy with Alignment.End puts buttonSpacing between the two buttons and pushes
            // both to the end of the full-width row. sectionSpacing on top separates the row from
            // the content above.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = AppTheme.dimens.sectionSpacing),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.buttonSpacing, Alignment.End),
            ) {
                leftButton()
                rightButton()
            }
        }
    }
}

@Composable
fun DialogImage(url: String) {
    // errorImage = 0 means no error drawable, so a failed load leaves the 96 dp box empty.
    // contentDescription is null, so accessibility services skip the image.
    Image(
        painter = dialogImageView(imgUrl = url, scale = ContentScale.Fit, crossFade = true, errorImage = 0),
        contentDescription = null,
        modifier = Modifier.size(96.dp),
    )
}

@Composable
fun DialogButton(
    onClick: () -> Unit,
    colorBackground: Color,
    text: String,
    modifier: Modifier = Modifier,
) {
    // CircleShape rounds the ends fully, and the white content colour is applied to the label
    // text.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(backgroundColor = colorBackground, contentColor = White),
    ) {
        Text(text = text, style = MaterialTheme.typography.button)
    }
}

@Composable
fun DialogDescription(text: String) {
    // Delegates to DialogText, so descriptions and plain dialog text share the h5 style, the
    // subtitle colour and centring.
    DialogText(text = text)
}

@Composable
fun DialogText(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.h5,
        color = ColorsSubtitle(),
        textAlign = TextAlign.Center,
    )
}

/** A dialog's text button: the label in textColor, clicking calls onClick. */
@Composable
fun DialogFrameView(
    onClick: () -> Unit,
    textColor: Color,
    text: String,
    modifier: Modifier = Modifier,
) {
    // The colour passed to Text overrides TextButton's content colour, so textColor decides the
    // label colour.
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text, color = textColor, style = MaterialTheme.typography.button)
    }
}

/** Painter for a dialog's image loaded from imgUrl (Coil); errorImage, when not 0, shows on failure. */
@Composable
fun dialogImageView(
    imgUrl: String,
    scale: ContentScale,
    crossFade: Boolean,
    @DrawableRes errorImage: Int,
): Painter {
    // The error drawable is set only for a non-zero id, because 0 is never a valid resource id.
    // crossFade turns on Coil's fade-in once the image arrives.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(imgUrl)
        .crossfade(crossFade)
        .apply { if (errorImage != 0) error(errorImage) }
        .build()
    // contentScale tells the painter how the image will be fitted, so Coil can size the loaded
    // image to match.
    return rememberAsyncImagePainter(model = request, contentScale = scale)
}

@Preview
@Composable
private fun DialogCardPreview() {
    // Wrapped in AppTheme, so the card renders with the app's theme in the preview.
    AppTheme {
        DialogCard {
            Text("Body text")
        }
    }
}
