package com.lanvora.headlines.v2.features.settings.model.models

import java.io.Serializable

/** One reason on the disable page; Serializable as DisableSettingsModel is saved whole. */
data class FeedbackOption(
    val label: String,
    val isSelected: Boolean
) : Serializable

/**
 * The comment field of the disable page: value is what was typed, at most maxLength characters;
 * charLimitText tells how many are left.
 */
data class ManualFeedbackModel(
    val label: String,
    val placeholder: String,
    val optionalText: String,
    val maxLength: Int,
    val charLimitText: String,
    val value: String
) : Serializable
