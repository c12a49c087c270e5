/*
 * Handles a tap on a lock screen chip inside an Orbit intent. It logs the click together with the
 * chips currently held in the MPU and banner states. It then posts one side effect that opens the
 * chip's link either in the lock screen web view or in the browser.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleChipClickedBlock(
    model: DefaultLockScreenViewModel,
    chipModel: ChipModel,
    index: Int,
) {
    model.chipsEventTracker.trackChipClicked(chip = chipModel, index = index)
    // Reports the chips read from the current MPU and banner states, with the tapped chip marked
    // as selected and a limit of zero.
    model.chipsEventTracker.trackChipsChanged(
        mpuChips = state.mpuState.lockscreenChipsFor(),
        bannerChips = state.bannerState.lockscreenChipsFor(),
        chipsLimit = 0,
        selectedChip = chipModel,
    )

    // Web view chips open inside the lock screen, the rest in the browser
    if (chipModel.isWebView()) {
        // The web view is told it was opened from the lock screen and shows both a toolbar and a
        // share button.
        postSideEffect(
            OpenLinkOnLockScreen(
                webViewData = WebViewData(
                    url = chipModel.url(),
                    title = chipModel.title(),
                    isOpenedFromLockScreen = true,
                    shouldShowToolbar = true,
                    shouldShowShareButton = true,
                ),
            ),
        )
    } else {
        postSideEffect(
            OpenLinkOnBrowser(
                url = chipModel.url(),
            ),
        )
    }
}
