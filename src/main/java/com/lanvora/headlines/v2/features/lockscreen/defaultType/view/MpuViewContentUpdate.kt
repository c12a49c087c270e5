/*
 * Freezes one complete MpuViewContent call, including the receiving BoxScope and the content type,
 * so it can be replayed through a parameterless composable invoke. Unlike MpuViewContentLambda,
 * nothing is supplied per call, so a different content type needs a new instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * Re-invokes [MpuViewContent] on the captured [BoxScope] with the captured arguments.
 */
private class MpuViewContentUpdate(
  private val thisMpuViewContent: BoxScope,
  private val contentType: ContentType,
  private val viewState: LockScreenViewState,
  private val onMpuClick: (ContentItemModel) -> Unit,
  private val onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
  private val onAdContentEvent: (AdContentEvent) -> Unit,
) {
  @Composable
  operator fun invoke() {
    // The extension runs with thisMpuViewContent as its receiver, so any BoxScope members it uses
    // refer to that captured box and not to wherever invoke is called from.
    thisMpuViewContent.MpuViewContent(
      contentType = contentType,
      viewState = viewState,
      onMpuClick = onMpuClick,
      onAdChoiceLogoClick = onAdChoiceLogoClick,
      onAdContentEvent = onAdContentEvent,
    )
  }
}
