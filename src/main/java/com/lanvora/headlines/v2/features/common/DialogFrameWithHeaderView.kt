/*
 * A second dialog layout: a white rounded card with one full-width, centred column that holds
 * header, content, action button and footnote, separated by fixed theme spacings. Unlike
 * DialogCard, it has no button row; the action button is one more slot in the column. Every slot
 * defaults to an empty lambda, so callers fill only the ones they need.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.White

/**
 * A white rounded dialog: header, content, action button and footnote, one under the other.
 */
@Composable
fun DialogFrameWithHeaderView(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {},
    actionButton: @Composable () -> Unit = {},
    footnote: @Composable () -> Unit = {},
) {
    // screenPadding is appended after the caller's modifier, so it is margin outside the card,
    // while contentPadding below is space inside it.
    Surface(
        modifier = modifier.padding(AppTheme.dimens.screenPadding),
        shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
        color = White,
    ) {
        // fillMaxWidth makes the column span the card, so centring is measured across the full
        // width even when every slot is narrow.
        Column(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            header()
            // Spacings follow a fixed order: mediumSpacing after the header, sectionSpacing before
            // the action button and smallSpacing before the footnote. They are drawn even when a
            // slot is left empty, so an empty slot still leaves its gap.
            Spacer(Modifier.height(AppTheme.dimens.mediumSpacing))
            content()
            Spacer(Modifier.height(AppTheme.dimens.sectionSpacing))
            actionButton()
            Spacer(Modifier.height(AppTheme.dimens.smallSpacing))
            footnote()
        }
    }
}

@Preview
@Composable
private fun DialogFrameWithHeaderViewPreview() {
    // Every slot is filled with plain text, so the spacing between all four can be checked at
    // once.
    AppTheme {
        DialogFrameWithHeaderView(
            header = { Text("Header") },
            content = { Text("Content") },
            actionButton = { Text("Action button") },
            footnote = { Text("Footnote") },
        )
    }
}
