package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

/**
 * A kebab-menu entry of the KEBAB_MENU shortcut, kept in its dropdown_item JSON: the item action,
 * or the instruction dialogs it opens when it has any.
 */
data class KebabMenuItemEntity(
    val label: String,
    val icon: String,
    val itemAction: ItemActionEntity,
    val instructionDialogs: List<InstructionDialogEntity>
)
