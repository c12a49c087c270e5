package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A lock-screen shortcut; kept as JSON in shortcut_button_list and described by table shortcut_button. */
@Entity(tableName = "shortcut_button")
data class ShortcutButtonEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "icon_url") val iconUrl: String,
    @ColumnInfo val action: String,
    @ColumnInfo(name = "show_on_lockscreen") val showOnLockscreen: Boolean,
    @ColumnInfo(name = "shortcut_type") val shortcutType: String,
    @ColumnInfo val position: Int,
    @ColumnInfo(name = "dropdown_item") val dropdownItem: List<KebabMenuItemEntity>,
    @ColumnInfo(name = "shortcut_title") val shortcutTitle: String,
    @ColumnInfo(name = "shortcut_description") val shortcutDescription: String
)
