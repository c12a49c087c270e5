package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao

/** The cache over PrivacyConfigurationDao; no caller reads or writes it yet. */
class CachePrivacyConfigurationDataSource(private val privacyConfigurationDao: PrivacyConfigurationDao)
