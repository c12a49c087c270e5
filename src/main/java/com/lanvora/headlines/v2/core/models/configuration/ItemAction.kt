package com.lanvora.headlines.v2.core.models.configuration

/** What a configured menu or list item opens. */
enum class ItemAction { ACTION_SETTINGS, ACTION_TOPICS, ACTION_LOCKSCREEN, ACTION_UNSPECIFIED }
