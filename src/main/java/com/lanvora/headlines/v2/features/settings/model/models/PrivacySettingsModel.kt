package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The privacy settings screen: either its link items, or the privacy settings row and the
 * delete-my-data row with the dialog that confirms the deletion.
 */
@Parcelize
data class PrivacySettingsModel(
    val title: String = "",
    val items: List<SettingsItem>? = null,
    val privacyItem: SettingsItem = SettingsItem(),
    val deleteItem: SettingsItem = SettingsItem(),
    val deleteDataDialogConfig: DialogConfig = DialogConfig(),
) : Parcelable
