package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class CarouselLockScreenViewModelHideNotificationIconBadgeReducer: Reducer<LockScreenViewState> {
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
        // Clears the badge flag whatever its prior value and keeps other fields.
        val state = context.state.copy(isShowNotificationIconBadge = false)
        return state
    }
}
