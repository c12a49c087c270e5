package com.lanvora.headlines.v2.core.models.configuration

/** What a landing-page item opens when tapped. */
enum class ItemAction { ACTION_SETTINGS, ACTION_TOPICS, ACTION_LOCKSCREEN, ACTION_UNSPECIFIED }
