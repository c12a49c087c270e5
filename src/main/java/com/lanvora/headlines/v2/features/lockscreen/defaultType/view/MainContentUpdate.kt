/*
 * Captures the three arguments of a MainContent call so that it can be run again later through a
 * parameterless composable invoke.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Re-invokes [MainContent] with the captured arguments.
 */
private class MainContentUpdate(
  private val viewState: LockScreenViewState,
  private val doAction: (LockScreenAction) -> Unit,
  private val screenInteractionStore: ScreenInteractionStore,
) {
  @Composable
  operator fun invoke() {
    MainContent(
      viewState = viewState,
      doAction = doAction,
      screenInteractionStore = screenInteractionStore,
    )
  }
}
