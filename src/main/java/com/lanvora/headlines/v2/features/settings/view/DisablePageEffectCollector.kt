package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageSideEffects
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.OnCancelAction
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.OnDisableAction
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.SnapToBottomAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for DisablePageSideEffects that handles side effects like snapping scroll and navigation.
 *
 * @param isSmallScreen Boolean indicating if the current screen is small.
 * @param scrollState State of the vertical scroll.
 * @param navigation Navigation handler for the app settings.
 */
internal class DisablePageEffectCollector(
    private val isSmallScreen: Boolean,
    private val scrollState: ScrollState,
    private val navigation: AppSettingsNavigation,
) : FlowCollector<DisablePageSideEffects> {
    /**
     * Effects are handled one at a time in the collecting coroutine. An animated scroll suspends
     * until it finishes, so later effects wait for it.
     */
    override suspend fun emit(value: DisablePageSideEffects) {
        when (value) {
            is SnapToBottomAction -> if (isSmallScreen) {
                // This only runs on small screens and is ignored otherwise. It scrolls to
                // maxValue, the furthest offset, using a default spring.
                scrollState.animateScrollTo(scrollState.maxValue, SpringSpec())
            }

            is OnDisableAction -> navigation.navigateToSettings()
            is OnCancelAction -> navigation.navigateBack()
        }
    }
}
