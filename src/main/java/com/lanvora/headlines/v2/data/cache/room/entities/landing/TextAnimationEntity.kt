/*
 * Embedded text animation for the landing page; both fields may be null.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.landing

import androidx.room.ColumnInfo

data class TextAnimationEntity(
    @ColumnInfo val url: String?,
    @ColumnInfo val text: String?
)
