/*
 * Holds what the top right action needs, including the kebab menu visibility state, so that
 * InvokeAction can render it later inside the captured constraint layout scope.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

class LockScreenTopRightActionContent(
    private val scope: ConstraintLayoutScope,
    private val viewState: LockScreenViewState,
    private val refs: LockScreenRefs,
    private val doAction: (LockScreenAction) -> Unit,
    private val showKebabMenu: MutableState<Boolean>
) {

    /**
     * Must run in composition; the same MutableState instance is passed through, so writes made
     * inside LockScreenTopRightAction are visible to whoever created it.
     */
    @Composable
    fun InvokeAction() {
        scope.LockScreenTopRightAction(
            viewState = viewState,
            refs = refs,
            doAction = doAction,
            showKebabMenu = showKebabMenu
        )
    }
}
