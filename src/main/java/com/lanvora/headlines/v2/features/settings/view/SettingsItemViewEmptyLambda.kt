/*
 * A single shared click handler whose invoke does nothing.
 */
package com.lanvora.headlines.v2.features.settings.view

internal object SettingsItemViewEmptyLambda : () -> Unit {
    override fun invoke() {
    }
}
