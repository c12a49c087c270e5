/*
 * Binds an InAppUpdateModel to an action dispatcher and exposes them as a plain () -> Unit. Each
 * call sends a new InAppUpdateNowClick that carries the same model to doAction, so it can be
 * passed anywhere a no-argument click handler is expected.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateNowClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

internal class InAppUpdateNowAction(
    private val inAppUpdateModel: InAppUpdateModel,
    private val doAction: (LockScreenAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        doAction(InAppUpdateNowClick(inAppUpdateModel))
    }
}
