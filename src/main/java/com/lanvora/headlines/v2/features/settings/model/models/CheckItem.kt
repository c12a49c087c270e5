/*
 * Parcelable pair of a label and an image url, both required.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckItem(
    val label: String,
    val imageUrl: String
) : Parcelable
