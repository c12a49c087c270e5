/*
 * Reducer that sets the error state from an error flag and the device's connectivity, and logs a
 * blank-screen message whenever it picks an error. Only errorState changes, so the content slots
 * keep what they hold.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class ScreenModelErrorReducer(
    private val isError: Boolean,
    private val model: DefaultLockScreenViewModel,
    private val screenModel: ScreenModel?
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {

    override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
        return simpleContext.state.copy(
            errorState = when {
                // When the flag is set and the device is offline, the result is Offline, and no
                // screen model is passed to the log.
                isError && model.isDeviceOffline -> {
                    model.logBlankScreen("Unable to connect to the internet", null)
                    ErrorState.Offline
                }

                // When the flag is set and the device is online, the result is General, and the
                // log gets the screen model, which may be null.
                isError && !model.isDeviceOffline -> {
                    model.logBlankScreen("Unable to fetch content - both", screenModel)
                    ErrorState.General
                }

                else -> ErrorState.None
            },
        )
    }

}
