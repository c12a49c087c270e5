/*
 * Holds the state, actions and side effects of the privacy settings screen. The view sends
 * PrivacySettingsAction values to the view model, reads this Parcelable state for the dialog and
 * the model, and reacts to PrivacySettingsSideEffects to go back or open a link.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import android.os.Parcelable
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import kotlinx.parcelize.Parcelize

/** The privacy settings screen's state; the link list shows when the model has items. */
@Parcelize
data class PrivacySettingsViewState(
    val dialogNavigation: PrivacySettingsDialogNavigation = PrivacySettingsDialogNavigation.Nothing,
    val model: PrivacySettingsModel = PrivacySettingsModel(),
    val isBackgroundImageSupported: Boolean = false,
    val usesWindowInsets: Boolean = false,
    val darkIcons: Boolean = false,
) : Parcelable {
    /**
     * This is true for any non-null items, so an empty value still counts as showing the list.
     */
    val showItemList: Boolean
        get() = model.items != null
}

@Parcelize
sealed class PrivacySettingsDialogNavigation : Parcelable {
    @Parcelize
    data object Nothing : PrivacySettingsDialogNavigation()

    @Parcelize
    data object MoveToDeleteDataDialog : PrivacySettingsDialogNavigation()
}

sealed class PrivacySettingsAction

/** Opens the consent settings. */
data class PrivacySettingsClicked(val item: SettingsItem) : PrivacySettingsAction()

/** Asks to delete the user's data (confirmed in a dialog). */
data class DeleteItemClicked(val item: SettingsItem) : PrivacySettingsAction()

/**
 * A plain link row; it is tracked and opened the same way as the consent settings row.
 */
data class LinkItemClicked(val item: SettingsItem) : PrivacySettingsAction()

data object BackClicked : PrivacySettingsAction()

sealed class PrivacySettingsSideEffects

data object NavigateBack : PrivacySettingsSideEffects()

/**
 * url comes from the tapped item, or from model.deleteItem after the deletion is confirmed.
 */
data class OpenLink(val url: String) : PrivacySettingsSideEffects()
