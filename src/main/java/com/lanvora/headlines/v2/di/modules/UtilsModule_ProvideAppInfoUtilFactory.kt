/*
 * Factory behind the AppInfoUtil binding: get() resolves the context, the notification manager and
 * both cache data sources, then provideAppInfoUtil passes them to the module and null-checks the
 * result.
 */
package com.lanvora.headlines.v2.di.modules

import android.app.NotificationManager
import android.content.Context
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * The scope and qualifier metadata are empty, so the binding is unscoped and unqualified. Each
 * get() builds a new AppInfoUtilImpl, and the Context provider serves the plain Context binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideAppInfoUtilFactory(
    private val module: UtilsModule,
    private val contextProvider: Provider<Context>,
    private val notificationManagerProvider: Provider<NotificationManager>,
    private val cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>,
    private val cacheSettingsPreferencesDataSourceProvider: Provider<CacheSettingsPreferencesDataSource>,
) : Factory<AppInfoUtil> {

    /**
     * Providers are resolved in the same order as the module method's parameters.
     */
    override fun get(): AppInfoUtil = provideAppInfoUtil(module, contextProvider.get(), notificationManagerProvider.get(), cacheSessionDataSourceProvider.get(), cacheSettingsPreferencesDataSourceProvider.get())

    companion object {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null;
        // otherwise the value passes through unchanged.
        @JvmStatic
        fun provideAppInfoUtil(
            instance: UtilsModule,
            context: Context,
            notificationManager: NotificationManager,
            cacheSessionDataSource: CacheSessionDataSource,
            cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
        ): AppInfoUtil = Preconditions.checkNotNullFromProvides(instance.provideAppInfoUtil(context, notificationManager, cacheSessionDataSource, cacheSettingsPreferencesDataSource))
    }
}
