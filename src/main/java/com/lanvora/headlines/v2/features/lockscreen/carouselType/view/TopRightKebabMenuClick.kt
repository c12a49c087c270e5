/*
 * Adapts KebabMenuView to the lock screen's single action channel by turning both of its callbacks
 * into LockScreenAction values passed to doAction. The caller's MutableState is passed through as
 * it is, so the caller keeps ownership of whether the menu is open.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.KebabMenuItemClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.KebabMenuClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

@Composable
internal fun TopRightKebabMenu(
    doAction: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>,
    modifier: Modifier,
    showKebabRedDot: Boolean,
    showNewFeatureMenuItem: Boolean,
    kebabModel: List<KebabMenuModel>
) {
    // An item click carries its ActionItemType inside KebabMenuItemClick, while a click on the
    // kebab itself sends the KebabMenuClick object with no data.
    val kebabMenuItemClick: (ActionItemType) -> Unit = { doAction(KebabMenuItemClick(it)) }
    KebabMenuView(
        onKebabClick = { doAction(KebabMenuClick) },
        showKebabMenu = showKebabMenu,
        modifier = modifier,
        showRedDot = showKebabRedDot,
        showNewFeatureMenuItem = showNewFeatureMenuItem,
        model = kebabModel,
        onItemClick = kebabMenuItemClick
    )
}
