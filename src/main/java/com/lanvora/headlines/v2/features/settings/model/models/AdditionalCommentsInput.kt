/*
 * Parcelable setup for a free-text comment field: label, placeholder, optional-field text and
 * maximum length.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalCommentsInput(
    val label: String,
    val placeholder: String,
    val optionalText: String,
    val maxLength: Int
) : Parcelable
