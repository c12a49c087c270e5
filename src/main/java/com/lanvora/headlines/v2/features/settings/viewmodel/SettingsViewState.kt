package com.lanvora.headlines.v2.features.settings.viewmodel

import android.os.Parcelable
import androidx.annotation.StringRes
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem
import kotlinx.parcelize.Parcelize

/**
 * The settings screen's state; Orbit keeps it in the SavedStateHandle, so it is Parcelable.
 * dialogNavigation names the dialog on screen (null or Nothing: none).
 */
@Parcelize
data class SettingsViewState(
    val dialogNavigation: DialogNavigation? = DialogNavigation.Nothing,
    val settingsModel: SettingsModel = SettingsModel(),
    val appBuildFlavor: String = "",
    val lockScreenEnabled: Boolean = false,
    val isCameraBuild: Boolean = false,
    val isDefaultBrowserAvailable: Boolean = false,
    val header: SettingsHeader = SettingsHeader(),
    val showHeadlineToggle: Boolean = true,
    val isScrollable: Boolean = true,
    val isDarkTheme: Boolean = false,
    val isBackgroundImage: Boolean = false,
    val isInsetsEnabled: Boolean = false,
    val snackBarMsgState: SnackBarMsgState = SnackBarMsgState(),
) : Parcelable {
    /** The rows below the header: the link items and the headlines toggle. */
    val settings: SettingsList
        get() = SettingsList(settingsModel.linkItems, settingsModel.toggleViewItem)

    /** What the info dialog lists: user id, version and build flavor. */
    val links: List<String>
        get() = listOf(settingsModel.userId, settingsModel.version, appBuildFlavor)
}

@Parcelize
data class SettingsHeader(val title: String = "", val subtitle: String = "") : Parcelable {
    val hasSubtitle: Boolean
        get() = subtitle.isNotEmpty()
}

data class SettingsList(val items: List<SettingsItem>, val headlineToggle: ToggleViewItem?)

/**
 * A snackbar message to show. Not a data class: each new state is a new message, so the same text
 * shows again when asked twice.
 */
@Parcelize
class SnackBarMsgState(@StringRes val messageResId: Int? = null) : Parcelable

@Parcelize
sealed class DialogNavigation : Parcelable {
    @Parcelize
    data object Nothing : DialogNavigation()

    @Parcelize
    data object MoveToDisableDialog : DialogNavigation()

    @Parcelize
    data object MoveToFeedbackDialog : DialogNavigation()
}

sealed class SettingsAction

data class HeadlineToggleItemClick(val item: ToggleViewItem) : SettingsAction()

data class PrivacySettingsClick(val item: SettingsItem) : SettingsAction()

data class LinkItemClick(val item: SettingsItem) : SettingsAction()

data object BackClicked : SettingsAction()

data object UserIdClick : SettingsAction()

/** The info dialog's copy button. */
data object OnCopyInfoClicked : SettingsAction()

data object AdInspectorClicked : SettingsAction()

sealed class SettingsSideEffects

data object ShowAdInspector : SettingsSideEffects()

data object NavigateBack : SettingsSideEffects()

data object MoveToDisableSettings : SettingsSideEffects()

data object MoveToPrivacySettings : SettingsSideEffects()

data object CloseWebView : SettingsSideEffects()

data class OpenLinkOnWebView(val url: String) : SettingsSideEffects()

data class MoveToExternalBrowser(val url: String) : SettingsSideEffects()
