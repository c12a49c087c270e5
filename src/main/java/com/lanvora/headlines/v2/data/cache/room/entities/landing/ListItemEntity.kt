/*
 * Describes one landing-page list item, pairing its display texts and icon URL with the action it
 * triggers.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.landing

import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity

data class ListItemEntity(
    val id: String,
    val label: String,
    val iconUrl: String,
    val description: String,
    val labelToggled: String,
    val itemAction: ItemActionEntity
)
