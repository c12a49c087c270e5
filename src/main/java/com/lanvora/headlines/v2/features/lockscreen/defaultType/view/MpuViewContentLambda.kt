/*
 * Adapts MpuViewContent, which is a BoxScope extension, into a composable function that takes one
 * ContentType. The box scope, the view state and the three callbacks are captured once at
 * construction. Only the content type changes from call to call, so one instance can render
 * several types with the same wiring.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/** Wrapper lambda for [MpuViewContent] used in [MpuView]. */
private class MpuViewContentLambda(
  private val thisBox: BoxScope,
  private val viewState: LockScreenViewState,
  private val onMpuClick: (ContentItemModel) -> Unit,
  private val onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
  private val onAdContentEvent: (AdContentEvent) -> Unit,
) {
  @Composable
  operator fun invoke(type: ContentType) {
    // Calling the extension on the stored thisBox runs MpuViewContent with that box as its
    // receiver, as if it were written inside it.
    thisBox.MpuViewContent(
      contentType = type,
      viewState = viewState,
      onMpuClick = onMpuClick,
      onAdChoiceLogoClick = onAdChoiceLogoClick,
      onAdContentEvent = onAdContentEvent,
    )
  }
}
