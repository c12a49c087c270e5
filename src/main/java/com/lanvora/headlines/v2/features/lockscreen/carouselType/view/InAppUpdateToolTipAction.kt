/*
 * Builds a click handler for the in-app update tooltip. Each run sends UserInteraction, then
 * InAppUpdateToolTipClick.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction

internal fun inAppUpdateToolTipAction(
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit
): () -> Unit {
    return {
        doAction(UserInteraction)
        // inAppUpdateModel is read when the handler runs, from the viewState captured when the
        // handler was built.
        doAction(InAppUpdateToolTipClick(viewState.inAppUpdateModel))
    }
}
