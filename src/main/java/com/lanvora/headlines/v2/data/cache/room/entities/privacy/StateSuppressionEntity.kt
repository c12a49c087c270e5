/*
 * Do-not-sell flag, expiry in milliseconds and region, embedded as PrivacyConfigurationEntity's
 * composite key.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.privacy

import androidx.room.ColumnInfo

data class StateSuppressionEntity(
    @ColumnInfo val doNotSellData: Boolean,
    @ColumnInfo val expiryTimeInMillis: Long,
    @ColumnInfo val region: String
)
