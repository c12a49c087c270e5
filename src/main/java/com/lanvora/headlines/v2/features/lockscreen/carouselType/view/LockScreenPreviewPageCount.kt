/*
 * Renders LockScreenCarouselViewContent in the IDE preview, using locally remembered states and
 * no-op callbacks. Each MutableState is created inside remember, so recomposition keeps it instead
 * of resetting it. The six states are bundled into one LockScreenStates for the content.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStorePreview

@Preview(showBackground = true)
@Composable
private fun LockScreenPreview() {
    val viewState: MutableState<LockScreenViewState> = remember {
        mutableStateOf(LockScreenViewState())
    }
    val isDarkMode: MutableState<Boolean> = remember { mutableStateOf(false) }
    val showRedDot: MutableState<Boolean> = remember { mutableStateOf(true) }
    // The pager below gets its own fixed count of 4, separate from this state, so changing only
    // one of them leaves the two out of step.
    val totalPages: MutableIntState = remember { mutableIntStateOf(4) }
    val shortcutShown: MutableState<Boolean> = remember { mutableStateOf(false) }
    val howToAddWidgetIsOpen: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Values go in by parameter name, not by local name: isDarkMode (false) becomes showKebabMenu,
    // and showRedDot (true) becomes showInstructionDialog.
    val lockScreenStates = LockScreenStates(
        viewState = viewState,
        pageCount = totalPages,
        showKebabMenu = isDarkMode,
        showInstructionDialog = showRedDot,
        showInAppUpdateDialog = shortcutShown,
        isOnboardingDialogVisible = howToAddWidgetIsOpen
    )
    LockScreenCarouselViewContent(
        lockScreenStates = lockScreenStates,
        pagerState = rememberPagerState { 4 },
        layoutVariant = LayoutVariantModel.MPU_BOTTOM,
        screenInteractionStore = ScreenInteractionStorePreview,
        doAction = {}
    )
}
