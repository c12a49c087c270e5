package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity

/**
 * Thin cache layer over the landing-page DAO; each call suspends and delegates directly.
 */
class CacheLandingPageConfigurationDataSource(private val landingPageConfigurationDao: LandingPageConfigurationDao) {
  /**
   * Expression body passes the DAO's result through, unlike saveLandingPage.
   */
  suspend fun clearAll() = landingPageConfigurationDao.clearAll()

  // The DAO's result is discarded; callers only need to know the write completed.
  suspend fun saveLandingPage(entity: LandingPageEntity) {
    landingPageConfigurationDao.insert(entity)
  }

  suspend fun getLandingPage(): LandingPageEntity? = landingPageConfigurationDao.getLandingPage()
}
