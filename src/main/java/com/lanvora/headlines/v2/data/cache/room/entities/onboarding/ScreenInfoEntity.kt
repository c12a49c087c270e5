package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo

/** One onboarding screen, embedded under a *_info_ prefix in onboarding_configuration. */
data class ScreenInfoEntity(
    @ColumnInfo val id: String?,
    @ColumnInfo val iconUrl: String?,
    @ColumnInfo val title: String?,
    @ColumnInfo val descriptions: List<String>,
    @ColumnInfo val termsText: String?,
    @ColumnInfo val rightButtonLabel: String?,
    @ColumnInfo val leftButtonLabel: String?,
    @ColumnInfo val checkboxDisplayLabel: String?,
    @ColumnInfo val textLink: Map<String, String>,
    @ColumnInfo val featureIconUrls: List<String>
)
