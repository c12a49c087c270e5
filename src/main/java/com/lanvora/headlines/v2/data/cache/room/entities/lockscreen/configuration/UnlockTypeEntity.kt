package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

/** Stored by constant name in unlock_type. */
enum class UnlockTypeEntity { SWIPE_UP, SLIDE_RIGHT, LONG_PRESS }
