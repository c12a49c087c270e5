/*
 * Reducer for a failed configuration load: it picks Offline or General from the view model's
 * deviceOffline flag, logs a blank-screen message for either case, and stores the fallback unlock
 * mechanism through updateUnlockMechanism with the top-right item cleared to ItemNothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LockscreenConfigurationFailureReducer(
    private val viewModel: DefaultLockScreenViewModel,
    private val fallbackUnlockMechanism: UnlockMechanismModel,
) : Function1<SimpleContext<LockScreenViewState>, LockScreenViewState> {
    override operator fun invoke(state: SimpleContext<LockScreenViewState>): LockScreenViewState = with(state) {
        // deviceOffline is read when the reducer runs, after both repository fetches have
        // finished.
        val errorState = with(viewModel) {
            if (deviceOffline) {
                logBlankScreen(message = "Unable to connect to the internet")
                ErrorState.Offline
            } else {
                logBlankScreen(message = "Unable to fetch lockscreen config")
                ErrorState.General
            }
        }
        // Chips and all other fields keep their values.
        return state.state.copy(
            unlockMechanismModel = viewModel.updateUnlockMechanism(fallbackUnlockMechanism),
            errorState = errorState,
            topRightActionItemVariant = ItemNothing,
        )
    }
}
