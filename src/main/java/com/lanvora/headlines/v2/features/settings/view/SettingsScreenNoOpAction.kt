/*
 * A singleton no-argument callback that does nothing, for slots that must be given a handler.
 */
package com.lanvora.headlines.v2.features.settings.view

private object SettingsScreenNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
