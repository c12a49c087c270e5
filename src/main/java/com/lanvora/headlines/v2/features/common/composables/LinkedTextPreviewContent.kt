/*
 * Shows LinkedText inside AppTheme with padding on all four sides, the H4 regular headline style
 * and sample legal copy that holds two tokens.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Headline

internal class LinkedTextPreviewContent {

    @Composable
    internal operator fun invoke() {
        AppTheme {
            // The description contains the tokens <TERMS> and <PRIVACY_POLICY>, which match the
            // keys of linkedText; each key pairs with a visible label, for example <TERMS> with
            // Terms and Conditions. The click callback ignores both of its arguments, so tapping a
            // link does nothing.
            LinkedText(
                modifier = Modifier.padding(
                    top = 48.dp,
                    bottom = 48.dp,
                    start = 16.dp,
                    end = 16.dp
                ),
                textStyle = Headline.H4Regular(),
                description = "By providing your personal data you indicate that you are over 18 and have red, accepted and fully understood the Acme <TERMS> and <PRIVACY_POLICY>",
                linkedText = mapOf(
                    "<TERMS>" to "Terms and Conditions",
                    "<PRIVACY_POLICY>" to "Privacy Policy"
                ),
                onLinkClicked = { _, _ ->
                }
            )
        }
    }
}
