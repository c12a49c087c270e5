/*
 * Combines the mpu and banner ScreenItemEntity layouts, both embedded as columns of one row.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class DefaultLayoutEntity(
    @Embedded
    val mpuLayoutEntity: ScreenItemEntity,
    @Embedded
    val bannerLayoutEntity: ScreenItemEntity
)
