/*
 * Holds one text value and passes it to RoundText each time it is invoked.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal class RoundTextContent(
    private val text: String,
) {

    @Composable
    internal operator fun invoke() {
        RoundText(
            text = text,
        )
    }
}
