package com.lanvora.headlines.v2.data.cache.di.modules

import android.content.Context
import androidx.room.Room
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase

/** Provides the app's cache database; the component takes each DAO from it. */
class CacheModule {
    fun provideDatabase(context: Context): HeadlinesDatabase =
        Room.databaseBuilder(context, HeadlinesDatabase::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    companion object {
        const val DATABASE_NAME = "headlines_database"
    }
}
