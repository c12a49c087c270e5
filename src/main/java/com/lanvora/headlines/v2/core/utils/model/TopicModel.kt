/*
 * Holds one topic and whether it is selected; Parcelize generates the Parcelable code so it can be
 * passed in a Bundle.
 */
package com.lanvora.headlines.v2.core.utils.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicModel(
    val id: String,
    val name: String,
    val icon: String,
    val isSelected: Boolean
) : Parcelable
