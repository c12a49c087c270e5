/*
 * Builds the full-screen error state: one centred column on the caller's background colour, with
 * texts chosen by the error type and a Retry button at the end. Every colour comes in as a
 * parameter, and retrying is left wholly to the doRetry callback.
 */
package com.lanvora.headlines.v2.features.common.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme

/**
 * UI tests use this tag on the Retry button to find and click it.
 */
const val ERROR_RETRY_BUTTON_TEST_TAG = "ErrorRetryButtonTestTag"

/**
 * Full-screen error: a caption, a title and a text for errorType (no connection or a generic
 * error), and a Retry button calling doRetry.
 */
@Composable
fun ErrorStateView(
    errorType: ErrorType,
    doRetry: () -> Unit,
    backgroundColor: Color,
    titleTextColor: Color,
    contentTextColor: Color,
    captionTextColor: Color,
    buttonColors: ButtonColors,
) {
    // Only NO_INTERNET_CONNECTION gets its own title and text; every other ErrorType falls back to
    // the generic strings.
    val noInternet = errorType == ErrorType.NO_INTERNET_CONNECTION
    Column(
        modifier = Modifier.fillMaxSize().background(backgroundColor).padding(AppTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The caption line is the same for every error type.
        Text(
            text = stringResource(R.string.error_caption),
            color = captionTextColor,
            style = MaterialTheme.typography.caption,
        )
        Spacer(Modifier.height(AppTheme.dimens.smallSpacing))
        Text(
            text = stringResource(if (noInternet) R.string.error_no_internet_title else R.string.error_generic_title),
            color = titleTextColor,
            style = MaterialTheme.typography.h1,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(AppTheme.dimens.smallSpacing))
        Text(
            text = stringResource(if (noInternet) R.string.error_no_internet_content else R.string.error_generic_content),
            color = contentTextColor,
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center,
        )
        // sectionSpacing, rather than the smallSpacing used between the texts, separates the
        // button from the texts above it.
        Spacer(Modifier.height(AppTheme.dimens.sectionSpacing))
        // The button only forwards the click to doRetry. No loading or error state changes here,
        // so after a retry the caller must recompose with new content.
        Button(
            onClick = doRetry,
            modifier = Modifier.testTag(ERROR_RETRY_BUTTON_TEST_TAG),
            shape = CircleShape,
            colors = buttonColors,
        ) {
            Text(text = stringResource(R.string.error_retry), style = MaterialTheme.typography.button)
        }
    }
}
