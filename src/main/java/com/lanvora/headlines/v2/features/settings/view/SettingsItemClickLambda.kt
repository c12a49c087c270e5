/*
 * Forwards each invocation straight to the stored onItemClicked callback.
 */
package com.lanvora.headlines.v2.features.settings.view

internal class SettingsItemClickLambda(
    private val onItemClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onItemClicked()
    }
}
