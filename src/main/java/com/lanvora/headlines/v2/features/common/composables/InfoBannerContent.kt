/*
 * Holds a banner text and passes it unchanged to InfoBanner each time it is invoked in
 * composition.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal class InfoBannerContent(private val text: String) {

    @Composable
    internal operator fun invoke() {
        InfoBanner(text = text)
    }
}
