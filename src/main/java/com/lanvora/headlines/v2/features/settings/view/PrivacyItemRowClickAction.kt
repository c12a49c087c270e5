/*
 * Binds one SettingsItem to an item-click callback, so the pair can be passed where a no-argument
 * click handler is expected.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

private class PrivacyItemRowClickAction(
    private val onItemClick: (SettingsItem) -> Unit,
    private val item: SettingsItem,
) : () -> Unit {
    override fun invoke() = onItemClick(item)
}
