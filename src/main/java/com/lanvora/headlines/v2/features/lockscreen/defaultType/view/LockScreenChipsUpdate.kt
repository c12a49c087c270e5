/*
 * Wraps ConstraintLayoutScope.LockScreenChips as a zero-argument composable, with the layout
 * scope, view state, visibility flag, references and action sink all fixed at construction.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenChipsUpdate(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val viewState: LockScreenViewState,
    private val showLockscreenChips: Boolean,
    private val refs: LockScreenRefs,
    private val doAction: (LockScreenAction) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Called on the captured constraint layout scope, so the references it uses resolve within
        // that layout wherever this lambda is invoked.
        constraintLayoutScope.LockScreenChips(
            viewState,
            showLockscreenChips,
            refs,
            doAction
        )
    }
}
