/*
 * Captures a constraint layout scope together with the view state, the onboarding dialog flag, the
 * refs and the dispatcher, so the tooltip can be drawn later by calling InvokeAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

class LockScreenToolTipContent(
    private val scope: ConstraintLayoutScope,
    private val viewState: LockScreenViewState,
    private val isOnboardingDialogVisible: Boolean,
    private val refs: LockScreenRefs,
    private val doAction: (LockScreenAction) -> Unit
) {

    /**
     * Must be called from composable code, and it hands each captured value unchanged to
     * LockScreenToolTip on the stored scope.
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
