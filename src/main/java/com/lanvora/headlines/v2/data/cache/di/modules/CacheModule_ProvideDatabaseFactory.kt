package com.lanvora.headlines.v2.data.cache.di.modules

import android.content.Context
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase

/** Factory the component calls for the cache database (binding in the style of the given factories). */
public class CacheModule_ProvideDatabaseFactory {
  public companion object {
    @JvmStatic
    public fun provideDatabase(module: CacheModule, context: Context): HeadlinesDatabase =
        module.provideDatabase(context)
  }
}
