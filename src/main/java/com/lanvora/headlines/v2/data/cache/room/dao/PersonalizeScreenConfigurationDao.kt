/*
 * Declares a suspending insert and a suspending read of the customize-topics configuration; the
 * read yields null when no row is stored.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity

/** The customize-topics screen's configuration, one row of personalize_screen_configuration. */
interface PersonalizeScreenConfigurationDao {
    suspend fun insert(entity: PersonalizeScreenConfigurationEntity)

    suspend fun getConfiguration(): PersonalizeScreenConfigurationEntity?
}
