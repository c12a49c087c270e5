package com.lanvora.analytics.backend.data.cache.room

import androidx.room.RoomDatabase
import com.lanvora.analytics.backend.data.cache.room.dao.EventsDao

/** The analytics events cache; EventsDatabase_Impl builds its table and DAO. */
abstract class EventsDatabase : RoomDatabase() {
    abstract fun eventsDao(): EventsDao

    /** Also the lock the database is built under. */
    companion object
}
