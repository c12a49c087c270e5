/*
 * Stores the view state, the three MPU callbacks and the screen interaction store for one MpuView
 * call, and repeats that call whenever the composable invoke runs. The callbacks have the same
 * function types as MpuClickHandler, AdChoiceLogoClickHandler and AdContentEventHandler, so
 * instances of those classes can be captured here.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * Re-invokes [MpuView] with the captured arguments.
 */
private class MpuViewUpdate(
  private val viewState: LockScreenViewState,
  private val onMpuClick: (ContentItemModel) -> Unit,
  private val onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
  private val onAdContentEvent: (AdContentEvent) -> Unit,
  private val screenInteractionStore: ScreenInteractionStore,
) {
  /**
   * It needs a composition context and takes no arguments, so every call uses the captured values.
   */
  @Composable
  operator fun invoke() {
    MpuView(
      viewState = viewState,
      onMpuClick = onMpuClick,
      onAdChoiceLogoClick = onAdChoiceLogoClick,
      onAdContentEvent = onAdContentEvent,
      screenInteractionStore = screenInteractionStore,
    )
  }
}
