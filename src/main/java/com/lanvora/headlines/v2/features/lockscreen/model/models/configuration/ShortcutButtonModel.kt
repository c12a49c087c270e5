package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/** Kind of a configured shortcut. */
enum class ShortcutType { CUSTOMIZE_MENU, KEBAB_MENU, NOTIFICATIONS, INVALID }

/** A tooltip shown next to a shortcut: its text and the id it is remembered under once seen. */
data class ToolTipModel(val textId: String, val tipId: String)

data class ShortcutButtonModel(
    val id: String,
    val iconUrl: String,
    val action: String,
    val showOnLockscreen: Boolean,
    val type: ShortcutType,
    val position: Int,
    val title: String,
    val toolTip: ToolTipModel?
)

/** The notification-access instructions shown from the kebab menu. */
data class InstructionDialogModel(
    val id: String = "",
    val imageUrl: String = "",
    val title: String = "",
    val description: List<String> = emptyList(),
    val descriptionItems: List<String> = emptyList()
)

/** What a kebab-menu entry does: open a dialog or run an item action. */
sealed interface ActionItemType

data class DialogItem(val items: List<InstructionDialogModel>) : ActionItemType

data class ActionItem(val action: com.lanvora.headlines.v2.core.models.configuration.ItemAction) : ActionItemType
