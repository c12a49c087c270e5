package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao

/** The cache over PersonalizeScreenConfigurationDao; no caller reads or writes it yet. */
class CachePersonalizeScreenConfigurationDataSource(private val personalizeScreenConfigurationDao: PersonalizeScreenConfigurationDao)
