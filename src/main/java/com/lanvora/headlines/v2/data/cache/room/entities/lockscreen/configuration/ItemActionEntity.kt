package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

/** What a landing-page list item or a kebab-menu entry opens. */
enum class ItemActionEntity { ACTION_SETTINGS, ACTION_TOPICS, ACTION_LOCKSCREEN, ACTION_UNSPECIFIED }
