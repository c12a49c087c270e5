/*
 * Builds a click handler for the customize-topics tooltip. Each run sends UserInteraction first,
 * then CustomizeTopicsToolTipClick.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.CustomizeTopicsToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction

internal fun customizeTopicsToolTipAction(doAction: (LockScreenAction) -> Unit): () -> Unit {
    // Building the handler sends nothing; both actions go out only when it is invoked.
    return {
        doAction(UserInteraction)
        doAction(CustomizeTopicsToolTipClick)
    }
}
