/*
 * A suspending helper, run in a coroutine scope, that asks the carousel view model to update
 * unseen contents.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onClearedUpdateUnseenContents(viewModel: CarouselLockScreenViewModel) {
    viewModel.updateUnseenContents()
}
