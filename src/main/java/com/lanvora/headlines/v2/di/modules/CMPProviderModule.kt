/*
 * Builds the consent platform wrapper and the consent events tracker as singletons, so every
 * injection in the component shares one of each.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.cmp.CMPEventsTrackerImpl
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.usercentrics.UserCentricsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/** The consent platform and the consent events' tracker. */
@Module
@InstallIn(SingletonComponent::class)
class CMPProviderModule {
    @Provides
    @Singleton
    fun provideUserCentrics(
        @ApplicationContext context: Context,
        stringResolver: StringResolver,
        ioScope: CoroutineScope,
        cacheSessionDataSource: CacheSessionDataSource,
        networkMonitor: NetworkMonitor,
    ): UserCentrics = UserCentricsImpl(context, stringResolver, ioScope, cacheSessionDataSource, networkMonitor)

    /**
     * The AnalyticsStrategy and CMPCore bindings are passed straight into CMPEventsTrackerImpl.
     */
    @Provides
    @Singleton
    fun provideCMPEventsTracker(firebaseStrategy: AnalyticsStrategy, cmpCore: CMPCore): CMPEventsTracker =
        CMPEventsTrackerImpl(firebaseStrategy, cmpCore)
}
