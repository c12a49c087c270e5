/*
 * Holds every argument of one LockScreenViewContent call, so the call can be repeated later from a
 * single object with no parameters. The fields are fixed at construction. Only showKebabMenu and
 * isOnboardingDialogVisible are state holders, so the values they expose can change between
 * invocations while the rest stay as captured.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Re-invokes [LockScreenViewContent] with the captured arguments.
 */
private class LockScreenViewContentUpdate(
  private val viewState: LockScreenViewState,
  private val doAction: (LockScreenAction) -> Unit,
  private val showKebabMenu: MutableState<Boolean>,
  private val showInstructionDialog: Boolean,
  private val isOnboardingDialogVisible: State<Boolean>,
  private val screenInteractionStore: ScreenInteractionStore,
) {
  /**
   * invoke is composable, so it can only be called from inside a composition.
   */
  @Composable
  operator fun invoke() {
    LockScreenViewContent(
      viewState = viewState,
      doAction = doAction,
      showKebabMenu = showKebabMenu,
      showInstructionDialog = showInstructionDialog,
      isOnboardingDialogVisible = isOnboardingDialogVisible,
      screenInteractionStore = screenInteractionStore,
    )
  }
}
