/*
 * One-argument callback singleton that accepts any LockScreenAction, ignores it and returns Unit.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal object CommonComposablesLambda2Callback : Function1<LockScreenAction, Unit> {
    override fun invoke(it: LockScreenAction) {
    }
}
