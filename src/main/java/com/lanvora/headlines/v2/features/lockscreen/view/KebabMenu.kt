/*
 * Draws the lock screen's overflow button, an optional red badge on it, and a dropdown of
 * configured actions. Opening and closing go through the caller-owned showKebabMenu state. The
 * button sets that state to true, but nothing here sets it back to false: both dismissing the menu
 * and picking an item only call onHide, so the caller must clear the state there or the menu stays
 * expanded. A picked item calls onHide first and then handleIntent with that item's action type.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel

const val KEBAB_MENU_TEST_TAG = "KebabMenuTestTag"
const val KEBAB_RED_DOT_TEST_TAG = "KebabRedDotTestTag"

/**
 * The kebab button and its menu. A tap opens the menu and reports [onKebabClick]; picking an item
 * closes the menu ([onHide]) and hands the item's action to [handleIntent]. [isKebabMenuVisible]
 * marks the button with the red dot.
 */
@Composable
fun KebabMenu(
    modifier: Modifier,
    items: List<KebabMenuModel>,
    showKebabMenu: MutableState<Boolean>,
    isKebabMenuVisible: Boolean,
    isEditorsPickEnabled: Boolean,
    onHide: () -> Unit,
    handleIntent: (ActionItemType) -> Unit,
    onKebabClick: () -> Unit,
) {
    Box(modifier = modifier) {
        // The state is set before onKebabClick runs, so the callback already sees the menu as
        // open.
        IconButton(
            onClick = {
                showKebabMenu.value = true
                onKebabClick()
            },
            modifier = Modifier.testTag(KEBAB_MENU_TEST_TAG),
        ) {
            Icon(Icons.Filled.MoreVert, contentDescription = "Menu", tint = Color.White)
        }
        // The dot is aligned TopEnd inside the outer Box, so its 8 dp overlaps the button's
        // top-right corner instead of taking space of its own.
        if (isKebabMenuVisible) {
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .size(8.dp)
                    .background(Color.Red, CircleShape)
                    .testTag(KEBAB_RED_DOT_TEST_TAG),
            )
        }
        // expanded reads the shared state on every recomposition. A tap outside the menu only
        // calls onHide and never writes the state here.
        DropdownMenu(expanded = showKebabMenu.value, onDismissRequest = onHide) {
            // Items appear in list order. An empty list gives an expanded menu with no entries.
            items.forEach { item ->
                DropdownMenuItem(onClick = {
                    onHide()
                    handleIntent(item.actionItemType)
                }) {
                    Text(text = item.label)
                }
            }
        }
    }
}
