package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that updates the carousel screen with a new list of [MpuContent] items,
 * stops loading and enables the [isHomeScreenContentSet] flag.
 *
 * @param mpuList The list of [MpuContent] items.
 */
internal class ReduceContentReducer(
    private val mpuList: List<MpuContent>
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {

    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
        // Content, loading end and the flag land in one state update, so the view never sees
        // content while isLoading is true.
        return context.state.copy(
            mpuList = mpuList,
            isLoading = false,
            isHomeScreenContentSet = true // Marks content as successfully prepared
        )
    }
}
