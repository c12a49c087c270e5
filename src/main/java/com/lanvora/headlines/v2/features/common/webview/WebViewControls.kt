/*
 * Draws a full-width bar above the web view with a close button that calls onBack, followed by a
 * text label. The label shows either webViewData's title or a fixed back-action string, and its
 * font size also follows showTitle. Both elements carry public test tags so UI tests can find
 * them.
 */
package com.lanvora.headlines.v2.features.common.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.common.resources.webViewControlsBackground
import com.lanvora.headlines.v2.features.common.utils.applyCommonModifiers

/**
 * These are public so that UI tests can locate the close button and the title text by tag.
 */
const val WEB_VIEW_CLOSE_BUTTON_TEST_TAG = "WebViewCloseButtonTestTag"
const val TITLE_WEB_VIEW_TEST_TAG = "TitleWebViewTestTag"

@Composable
fun WebViewControls(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    webViewData: WebViewData
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = webViewControlsBackground)
            .applyCommonModifiers()
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.testTag(tag = WEB_VIEW_CLOSE_BUTTON_TEST_TAG)
        ) {
            // Because contentDescription is null, accessibility services get no label for this
            // button from its icon.
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }

        // The back-action string is used when showTitle is off or the title is empty. For example,
        // showTitle true with an empty title shows the back-action text.
        val title = if (webViewData.showTitle && webViewData.title.isNotEmpty()) {
            webViewData.title
        } else {
            stringResource(R.string.back_action)
        }
        // Size depends only on showTitle, so in the empty-title case above the fallback string is
        // drawn at title size.
        val fontSize = if (webViewData.showTitle) FontSize.title else FontSize.regular

        Text(
            text = title,
            modifier = Modifier
                .padding(start = AppTheme.dimensions.textPadding)
                .align(Alignment.CenterVertically)
                .testTag(tag = TITLE_WEB_VIEW_TEST_TAG),
            color = Color.Black,
            textAlign = TextAlign.Start,
            style = typography.default.copy(
                fontSize = fontSize,
                fontWeight = FontWeight.Medium
            )
        )
    }
}
