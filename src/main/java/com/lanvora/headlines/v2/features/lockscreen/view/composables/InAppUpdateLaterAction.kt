/*
 * Binds an InAppUpdateModel to an action dispatcher and exposes them as a plain () -> Unit. Each
 * call sends a new InAppUpdateLaterClick that carries the same model to doAction, so it can be
 * passed anywhere a no-argument click handler is expected.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

internal class InAppUpdateLaterAction(
    private val inAppUpdateModel: InAppUpdateModel,
    private val doAction: (LockScreenAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        doAction(InAppUpdateLaterClick(inAppUpdateModel))
    }
}
