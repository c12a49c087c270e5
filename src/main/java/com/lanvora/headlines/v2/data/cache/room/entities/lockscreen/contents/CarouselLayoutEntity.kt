/*
 * Wraps one screen item, embedding its columns directly into the carousel layout row.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class CarouselLayoutEntity(
    @Embedded
    val singleItemLayoutEntity: ScreenItemEntity
)
