/*
 * Provides shared screen building blocks: a header row, a subtitle, a cropped full-screen
 * background, a themed divider, two column wrappers for long content and a multi-line snackbar
 * factory. ScrollableWithFade fades its bottom edge only while its scroll state can still move
 * forward. ScrollableWithFadeInfiniteHeight instead lets its column grow past the available
 * height, with neither scrolling nor fade.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.ColorsSubtitle

/**
 * UI tests use this tag to find and press the header's back button.
 */
const val SCREEN_HEADER_BACK_TEST_TAG = "ScreenHeaderBackTestTag"

/** A screen's header: a back button, then the title in color. */
@Composable
fun ScreenHeader(title: String, color: Color, onBack: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The icon takes the same tint as the title, and its content description comes from the
        // back_action string.
        IconButton(onClick = onBack, modifier = Modifier.testTag(SCREEN_HEADER_BACK_TEST_TAG)) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back_action), tint = color)
        }
        Text(text = title, color = color, style = MaterialTheme.typography.h1)
    }
}

@Composable
fun HeaderSubtitle(subtitle: String) {
    Text(
        text = subtitle,
        modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
        color = ColorsSubtitle(),
        style = MaterialTheme.typography.subtitle2,
    )
}

/** The drawable res filling the screen behind its content. */
@Composable
fun BackgroundImage(@DrawableRes res: Int) {
    // The image is decorative, so it has no content description. Crop scales it to cover the whole
    // screen and cuts off whatever overflows.
    androidx.compose.foundation.Image(
        painter = painterResource(res),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun Divider(modifier: Modifier = Modifier) {
    // The line uses the theme's onSurface colour at DIVIDER_ALPHA, so it follows light or dark
    // surfaces.
    androidx.compose.material.Divider(modifier = modifier, color = MaterialTheme.colors.onSurface.copy(alpha = DIVIDER_ALPHA))
}

/** A column scrolled by scrollState whose bottom edge fades out while there is more to scroll. */
@Composable
fun ScrollableWithFade(
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The offscreen layer makes the DstIn gradient below mask only this column's pixels. Without
    // it, the fade would also cut into whatever lies behind the column.
    Column(
        modifier = modifier
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawWithContent {
                drawContent()
                // The fade is drawn only while scrollState can still scroll forward, so once the
                // end is reached the last line shows at full opacity.
                if (scrollState.canScrollForward) {
                    // These modifiers come before verticalScroll, so size is the visible viewport.
                    // For example, 32 dp at density 2 in an 800 px column fades from 736 px to 800
                    // px.
                    val fadeHeight = FADE_HEIGHT.toPx()
                    // DstIn keeps the content only as far as the gradient is opaque. Black at the
                    // top of the fade leaves it whole, and transparent at the bottom edge hides
                    // it.
                    drawRect(
                        brush = Brush.verticalGradient(
                            listOf(Color.Black, Color.Transparent),
                            startY = size.height - fadeHeight,
                            endY = size.height,
                        ),
                        blendMode = BlendMode.DstIn,
                    )
                }
            }
            .verticalScroll(scrollState),
        content = content,
    )
}

/** The small-screen form of ScrollableWithFade: the column takes its content's full height, unscrolled. */
@Composable
fun ScrollableWithFadeInfiniteHeight(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // With unbounded wrapContentHeight, the content can measure taller than the parent's maximum
    // height instead of being cut to it.
    Column(modifier = modifier.wrapContentHeight(unbounded = true), content = content)
}

/** A snackbar showing the current snackbarData's message, which may run over several lines. */
fun newLineSnackBar(snackbarData: SnackbarData?): @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(modifier = Modifier.padding(AppTheme.dimens.smallSpacing)) {
        // If snackbarData was non-null when the lambda was built, its message wins over the data
        // the snackbar host passes in. If it was null, the host's own message is shown.
        Text(text = snackbarData?.message ?: data.message)
    }
}

private const val DIVIDER_ALPHA = 0.12f
private val FADE_HEIGHT = 32.dp
