package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.ui.text.AnnotatedString

/**
 * Handle clicked link, requires annotated string and action to perform
 */
private class LinkedTextClickHandler(
    private val annotatedString: AnnotatedString,
    private val onLinkClicked: (String, String) -> Unit
) : (Int) -> Unit {

    // offset - offset of where user clicked in the text
    override fun invoke(offset: Int) {
        // Start and end are both the click offset, so only "url" annotations covering that
        // character match; the first one wins.
        annotatedString.getStringAnnotations("url", offset, offset)
            .firstOrNull()?.let { range ->
                val annotationResult = range.item.split(";")
                // The item is expected as two parts joined by ';'. Parts after the second are
                // dropped.
                onLinkClicked(annotationResult[0], annotationResult[1])
            } ?: run {
            // A click outside any link still calls back, with two empty strings.
            onLinkClicked("", "")
        }
    }
}
