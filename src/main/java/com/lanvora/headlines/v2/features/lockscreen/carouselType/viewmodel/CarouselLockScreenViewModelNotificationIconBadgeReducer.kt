package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class CarouselLockScreenViewModelNotificationIconBadgeReducer: Reducer<LockScreenViewState> {
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
        // Sets the badge flag whatever its prior value and keeps all other fields.
        val state = context.state.copy(isShowNotificationIconBadge = true)
        return state
    }
}
