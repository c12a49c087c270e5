/*
 * Captures a ConstraintLayoutScope and the arguments of a WrappedMainContent call, then replays
 * that call from a parameterless composable invoke. isOnboardingDialogVisible and
 * showLockscreenChips are plain Booleans, so their values are fixed when the instance is built.
 * LockScreenViewContentUpdate holds its onboarding flag as State instead, but here a changed flag
 * needs a new instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Re-invokes [WrappedMainContent] on the captured [ConstraintLayoutScope] with the captured arguments.
 */
private class WrappedMainContentUpdate(
  private val thisWrappedMainContent: ConstraintLayoutScope,
  private val viewState: LockScreenViewState,
  private val refs: LockScreenRefs,
  private val doAction: (LockScreenAction) -> Unit,
  private val isOnboardingDialogVisible: Boolean,
  private val showLockscreenChips: Boolean,
  private val screenInteractionStore: ScreenInteractionStore,
) {
  @Composable
  operator fun invoke() {
    // The call runs with thisWrappedMainContent as its receiver, so it belongs to that captured
    // layout scope.
    thisWrappedMainContent.WrappedMainContent(
      viewState = viewState,
      refs = refs,
      doAction = doAction,
      isOnboardingDialogVisible = isOnboardingDialogVisible,
      showLockscreenChips = showLockscreenChips,
      screenInteractionStore = screenInteractionStore,
    )
  }
}
