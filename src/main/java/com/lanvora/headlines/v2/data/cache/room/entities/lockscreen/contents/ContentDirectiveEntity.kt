/*
 * Stores one content fetch directive; cache expiry is counted in seconds, while the timeout is in
 * milliseconds.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

/**
 * Room restores the embedded backendSource as null when all of its embedded columns are null.
 */
@Entity
data class ContentDirectiveEntity(
    @ColumnInfo
    val connectionType: ConnectionTypeEntity,
    @Embedded
    val backendSource: BackendSourceEntity?,
    @ColumnInfo
    val frontendSource: FrontendSourceEntity,
    @Embedded
    val placementBased: PlacementBasedEntity,
    @ColumnInfo
    val cacheExpiryInSeconds: Int,
    @ColumnInfo
    val timeoutInMilliseconds: Int
)
