/*
 * Parcelable settings for loading a URL, with code generated by Parcelize; every field has a
 * default, so callers pass only the values they need.
 */
package com.lanvora.headlines.v2.core.utils.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewData(
    val id: String = "",
    val url: String = "",
    val category: String = "",
    val publisher: String = "",
    val source: String = "",
    val title: String = "",
    val error: String = "",
    val userAgentSuffix: String? = null,
    val isAdsEnabled: Boolean = false,
    val showTitle: Boolean = false,
    val isDarkTheme: Boolean = false,
    val isFastClickEnabled: Boolean = false,
) : Parcelable
