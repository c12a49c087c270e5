/*
 * Handles a chip tap inside an intent in three steps: it records the click, records the link click
 * against the last seen carousel item when an MPU list exists, and then posts a side effect that
 * opens the chip's URL on the lock screen or in the browser.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleChipClicked(
    viewModel: CarouselLockScreenViewModel,
    chipModel: ChipModel,
    index: Int,
) {
    viewModel.chipsEventTracker.trackChipClick(
        chipModel = chipModel,
        index = index,
    )
    // When mpuList is null, the URL click is not tracked at all; getOrNull gives a null type when
    // lastSeenIndex is out of range, for example index 4 on a three-item list.
    state.mpuList?.let { list: List<Any?> ->
        viewModel.chipsEventTracker.trackChipClickUrl(
            type = (list.getOrNull(viewModel.lastSeenIndex) as MpuContent?)?.contentType,
            bannerType = null,
            position = viewModel.lastSeenIndex,
            chipModel = chipModel,
        )
    }
    // The in-app web view runs with JavaScript and DOM storage both enabled.
    if (chipModel.isWebView) {
        postSideEffect(
            OpenLinkOnLockScreen(
                WebViewData(
                    url = chipModel.url,
                    title = chipModel.title,
                ),
            ),
        )
    } else {
        postSideEffect(
            OpenLinkOnBrowser(
                url = chipModel.url,
            ),
        )
    }
}
