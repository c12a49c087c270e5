/*
 * Stores a constraint layout scope with the view state, the onboarding dialog flag, the refs and
 * the dispatcher, so the lock screen tooltip can be drawn later through InvokeAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

class ToolTipSlotContent(
    private val scope: ConstraintLayoutScope,
    private val viewState: LockScreenViewState,
    private val isOnboardingDialogVisible: Boolean,
    private val refs: LockScreenRefs,
    private val doAction: (LockScreenAction) -> Unit
) {

    /**
     * Can only be called from composable code, and it forwards every stored value without change
     * to LockScreenToolTip on the captured scope.
     */
    @Composable
    fun InvokeAction() {
        scope.LockScreenToolTip(
            viewState = viewState,
            isOnboardingDialogVisible = isOnboardingDialogVisible,
            refs = refs,
            doAction = doAction
        )
    }
}
