package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that updates the carousel screen's loading state.
 *
 * @param isLoading Boolean flag indicating if the screen should show a loading shimmer.
 * @param shimmerCount Number of shimmer placeholders to show.
 */
internal class ReduceLoadingReducer(
    private val isLoading: Boolean,
    private val shimmerCount: Int
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {

    /**
     * Both fields are overwritten together, so shimmerCount is set even when isLoading is false.
     */
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
        return context
            .state
            .copy(
                isLoading = isLoading,
                placeholderShimmerCount = shimmerCount
            )
    }
}
