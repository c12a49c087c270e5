/*
 * Parcelable dialog content: image, title, description lines, two action buttons and a checkbox
 * label. Every field has a default, so DialogConfig() gives empty text and buttons.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogConfig(
    val imageUrl: String = "",
    val title: String = "",
    val descriptions: List<String> = listOf(),
    val leftActionButtonConfig: ActionButtonConfig = ActionButtonConfig(),
    val rightActionButtonConfig: ActionButtonConfig = ActionButtonConfig(),
    val checkboxLabel: String = ""
) : Parcelable
