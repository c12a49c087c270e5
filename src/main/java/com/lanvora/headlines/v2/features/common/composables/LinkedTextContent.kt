/*
 * Stores everything LinkedText needs, including the style, the description, the map of linked text
 * and the click callback, and forwards it unchanged when invoked.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Instances are immutable, so every invocation renders LinkedText with the same captured
 * arguments.
 */
internal class LinkedTextContent(
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val description: String,
    private val linkedText: Map<String, String>,
    private val onLinkClicked: (String, String) -> Unit
) {

    @Composable
    internal operator fun invoke() {
        LinkedText(
            modifier = modifier,
            textStyle = textStyle,
            description = description,
            linkedText = linkedText,
            onLinkClicked = onLinkClicked
        )
    }
}
