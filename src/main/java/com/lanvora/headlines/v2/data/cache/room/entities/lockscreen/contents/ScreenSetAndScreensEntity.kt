package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Embedded
import androidx.room.Relation

/** A screen set with its screens (screen.screen_set_id = screen_set.id). */
data class ScreenSetAndScreensEntity(
    @Embedded val screenSet: ScreenSetEntity,
    @Relation(parentColumn = "id", entityColumn = "screen_set_id")
    val screens: List<ScreenEntity>
)
