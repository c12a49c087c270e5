/*
 * Plain value holding a start and an end time, both in seconds.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

data class FetchDurationEntity(
    val startTimeInSeconds: Int,
    val endTimeInSeconds: Int,
)
