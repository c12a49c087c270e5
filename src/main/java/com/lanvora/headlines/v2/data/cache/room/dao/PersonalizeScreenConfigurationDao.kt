package com.lanvora.headlines.v2.data.cache.room.dao

/** Table personalize_screen_configuration. The app reads and writes it through no call yet, so it declares no query. */
interface PersonalizeScreenConfigurationDao
