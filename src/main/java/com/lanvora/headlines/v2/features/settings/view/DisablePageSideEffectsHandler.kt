package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Handler for disable page side effects, delegating to a collector for side effect processing.
 *
 * @param viewModel The view model containing side effect flow.
 * @param isSmallScreen Boolean indicating if the current screen is small.
 * @param scrollState State of the vertical scroll.
 * @param navigation Navigation handler for the app settings.
 */
internal class DisablePageSideEffectsHandler(
    private val viewModel: DisableSettingsViewModel,
    private val isSmallScreen: Boolean,
    private val scrollState: ScrollState,
    private val navigation: AppSettingsNavigation,
) : suspend CoroutineScope.() -> Unit {
    /**
     * Collecting suspends for as long as the calling coroutine stays active. Cancelling that scope
     * stops effect handling.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The collector is built on each invocation from the values held at construction. A
        // changed isSmallScreen or scrollState therefore needs a new handler.
        viewModel.container.sideEffectFlow.collect(
            DisablePageEffectCollector(
                isSmallScreen = isSmallScreen,
                scrollState = scrollState,
                navigation = navigation,
            ),
        )
    }
}
