/*
 * Builds a composable lambda that renders BannerView with the given view state, callbacks and
 * screen interaction store.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * A plain function rather than a composable: it only captures the arguments. BannerView runs when
 * the returned lambda is invoked during composition, and each call creates a new lambda.
 */
internal fun BannerViewUpdate(
    viewState: LockScreenViewState,
    onBannerClick: (ContentItemModel?) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel?) -> Unit,
    onAdContentEvent: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
) = @Composable {
    BannerView(
        viewState,
        onBannerClick,
        onAdChoiceLogoClick,
        onAdContentEvent,
        screenInteractionStore,
    )
}
