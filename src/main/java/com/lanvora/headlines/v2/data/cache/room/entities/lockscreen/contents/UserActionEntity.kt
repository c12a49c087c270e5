package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

/** Stored by constant name in screen_set.user_action. */
enum class UserActionEntity { POST_CLICK, PRE_CLICK, INVALID }
