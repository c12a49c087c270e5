package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class CarouselLockScreenViewModelMpuCarouselItemChangeReducer(
    private val updatedList: List<MpuContent>
) : Reducer<LockScreenViewState> {
    /**
     * Replaces the whole MPU list with updatedList and copies every other field.
     */
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
        val state = context.state.copy(
            mpuList = updatedList
        )
        return state
    }
}
