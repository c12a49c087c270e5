package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel

/**
 * The disable page's state. Saving (the Disable button) is enabled once a reason is chosen; the
 * comment field shows from then on.
 */
data class DisablePageViewState(
    val disableSettingsModel: DisableSettingsModel? = null,
    val isSaveEnabled: Boolean = false,
    val isCameraAvailable: Boolean = false,
    val isFullScreen: Boolean = false,
) {
    val showFeedbackInput: Boolean
        get() = isSaveEnabled
}

sealed class DisablePageSideEffects

data object SnapToBottomAction : DisablePageSideEffects()

data object OnDisableAction : DisablePageSideEffects()

data object OnCancelAction : DisablePageSideEffects()
