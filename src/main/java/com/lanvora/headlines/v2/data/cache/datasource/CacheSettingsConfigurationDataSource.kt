package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao

/** The cache over SettingsConfigurationDao; no caller reads or writes it yet. */
class CacheSettingsConfigurationDataSource(private val settingsConfigurationDao: SettingsConfigurationDao)
