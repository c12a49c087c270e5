package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the settings screen shows, built from the settings configuration. SettingsModel() is the
 * empty model the screen starts with before the configuration is read.
 */
@Parcelize
data class SettingsModel(
    val userId: String = "",
    val version: String = "",
    val linkItems: List<SettingsItem> = emptyList(),
    val privacyItem: SettingsItem? = null,
    val toggleViewItem: ToggleViewItem? = null,
    val lockScreen: LockScreenModel = LockScreenModel(),
    val disableDialogContent: DialogConfig = DialogConfig(),
    val feedbackDialogContent: DialogConfig = DialogConfig(),
) : Parcelable

/** The values the lock-screen toggle event reports for the disable dialog and for the toggle itself. */
@Parcelize
data class LockScreenModel(
    val lockScreenDialog: TrackedValue = TrackedValue("dialog"),
    val lockScreenToggle: TrackedValue = TrackedValue("toggle"),
) : Parcelable

@Parcelize
data class TrackedValue(val value: String) : Parcelable

/** One row of settings: a link, the privacy row or the headlines toggle's item. */
@Parcelize
data class SettingsItem(
    val key: String = "",
    val title: String = "",
    val description: String = "",
    val url: String = "",
) : Parcelable

/** The headlines toggle row: item is the row, isChecked whether headlines are on. */
@Parcelize
data class ToggleViewItem(
    val item: SettingsItem,
    val key: String,
    val isChecked: Boolean,
    val isEnabled: Boolean = true,
) : Parcelable
