/*
 * Parcelable button label and url, both empty strings when omitted.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionButtonConfig(
    val label: String = "",
    val url: String = ""
) : Parcelable
