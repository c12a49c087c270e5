/*
 * Groups default and carousel layouts, embedding both as columns of one Room row.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class LayoutEntity(
    @Embedded
    val defaultLayout: DefaultLayoutEntity,
    @Embedded
    val carouselLayoutEntity: CarouselLayoutEntity
)
