/*
 * Dagger factory that builds the Room EventsDatabase, stored under the name EventsDatabase, from
 * the Context supplied by contextProvider. module and contextProvider are lateinit, so both must
 * be assigned before get() runs or it throws. The builder drops and recreates the stored data when
 * no migration path exists.
 */
package com.lanvora.analytics.backend.data.cache.di.modules

import android.content.Context
import androidx.room.Room
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class CacheModule_ProvideDatabaseFactory : Factory<EventsDatabase> {
  public lateinit var module: CacheModule

  public lateinit var contextProvider: Provider<Context>

  public override fun `get`(): EventsDatabase = createDatabase(module, contextProvider.get())

  public companion object {
    @JvmStatic
    public fun createDatabase(module: CacheModule, context: Context): EventsDatabase =
        synchronized(EventsDatabase.Companion) {
          val builder = Room.databaseBuilder(context, EventsDatabase::class.java, "EventsDatabase")
          builder.fallbackToDestructiveMigration()
          builder.build()
        }
  }
}
