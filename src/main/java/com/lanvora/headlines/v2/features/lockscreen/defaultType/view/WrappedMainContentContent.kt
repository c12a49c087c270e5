package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Content for the wrapped main container.
 *
 * @property scope [ConstraintLayoutScope] Callable scope where we can access the refs declared through the [ConstraintLayout].
 * @property viewState Lockscreen default state
 * @property refs [LockScreenRefs] lockscreen constraint refs.
 * @property doAction Lock-screen screen action.
 */
internal class WrappedMainContentContent(
    private val scope: ConstraintLayoutScope,
    private val viewState: LockScreenViewState,
    private val refs: LockScreenRefs,
    private val doAction: (LockScreenAction) -> Unit,
    private val isOnboardingDialogVisible: Boolean,
    private val showLockscreenChips: Boolean,
    private val screenInteractionStore: ScreenInteractionStore,
) {
    /**
     * Arguments are captured at construction, so new visibility flags or view state take effect
     * only through a new instance.
     */
    @Composable
    operator fun invoke() {
        // Must run on the same ConstraintLayoutScope whose refs were passed in, since the
        // extension reads the refs from that scope.
        scope.WrappedMainContent(
            viewState,
            refs,
            doAction,
            isOnboardingDialogVisible,
            showLockscreenChips,
            screenInteractionStore,
        )
    }
}
