/*
 * A singleton item-click handler that ignores the SettingsItem it gets and returns Unit, so clicks
 * have no effect.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

private object PrivacyItemRowNoOpItemClick : (SettingsItem) -> Unit {
    override fun invoke(it: SettingsItem) = Unit
}
