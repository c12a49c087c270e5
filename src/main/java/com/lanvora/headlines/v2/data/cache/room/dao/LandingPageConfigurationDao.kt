package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity

/** The landing page configuration, one row of landing_configuration. */
interface LandingPageConfigurationDao {
    suspend fun clearAll()

    suspend fun insert(entity: LandingPageEntity)

    suspend fun getLandingPage(): LandingPageEntity?
}
