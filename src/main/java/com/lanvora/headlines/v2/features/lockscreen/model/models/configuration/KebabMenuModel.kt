/*
 * Immutable value pairing a menu entry's label and icon strings with the ActionItemType it
 * triggers.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class KebabMenuModel(
    val label: String,
    val icon: String,
    val actionItemType: ActionItemType
)
