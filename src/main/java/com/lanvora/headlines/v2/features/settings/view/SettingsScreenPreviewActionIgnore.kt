/*
 * An internal singleton that accepts any SettingsAction and ignores it. The preview passes it as
 * SettingsView's action callback.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction

internal object SettingsScreenPreviewActionIgnore : (SettingsAction) -> Unit {
    override fun invoke(it: SettingsAction) = Unit
}
