/*
 * Maps a view state to a delay in milliseconds, chosen only from the banner and MPU slot states.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

internal class DebouncedViewStateFunction(
    private val viewModel: DefaultLockScreenViewModel,
) : Function1<LockScreenViewState, Long> {
    // Delays state emission while either content slot is still loading.
    override operator fun invoke(input: LockScreenViewState): Long = with(viewModel) {
        return if (
            input.bannerState is ContentState.Loading ||
            input.mpuState is ContentState.Loading
        ) {
            // Banner Loading with MPU loaded gives 50; both loaded gives 0.
            50L
        } else {
            0L
        }
    }
}
