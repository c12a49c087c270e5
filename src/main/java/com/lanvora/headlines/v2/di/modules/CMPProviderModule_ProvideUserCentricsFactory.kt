package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineScope

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
object CMPProviderModule_ProvideUserCentricsFactory {
    @JvmStatic
    fun provideUserCentrics(
        instance: CMPProviderModule,
        context: Context,
        stringResolver: StringResolver,
        ioScope: CoroutineScope,
        cacheSessionDataSource: CacheSessionDataSource,
        networkMonitor: NetworkMonitor,
    ): UserCentrics = Preconditions.checkNotNullFromProvides(
        instance.provideUserCentrics(context, stringResolver, ioScope, cacheSessionDataSource, networkMonitor)
    )
}
