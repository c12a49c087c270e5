/*
 * Factory behind the LockScreenServiceUtilImpl binding: get() resolves six dependencies, and the
 * static provideLockscreenServiceUtil passes them to the module, which constructs the
 * implementation, then null-checks it.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.LockScreenServiceUtilImpl
import kotlinx.coroutines.CoroutineScope
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * The produced type is the concrete implementation, so this factory serves injections of
 * LockScreenServiceUtilImpl only. The metadata is empty, meaning no scope and no qualifier, so
 * each get() builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideLockscreenServiceUtilFactory(
    private val module: UtilsModule,
    private val contextProvider: Provider<Context>,
    private val cacheSettingsPreferencesDataSourceProvider: Provider<CacheSettingsPreferencesDataSource>,
    private val coroutineScopeProvider: Provider<CoroutineScope>,
    private val androidVersionUtilProvider: Provider<AndroidVersionUtil>,
    private val permissionUtilProvider: Provider<PermissionUtil>,
    private val remoteConfigProvider: Provider<HeadlinesRemoteConfig>,
) : Factory<LockScreenServiceUtilImpl> {

    /**
     * Providers are read in the module method's parameter order. The coroutine scope provider
     * yields a new IO scope on each call, so each instance owns its own scope.
     */
    override fun get(): LockScreenServiceUtilImpl = provideLockscreenServiceUtil(module, contextProvider.get(), cacheSettingsPreferencesDataSourceProvider.get(), coroutineScopeProvider.get(), androidVersionUtilProvider.get(), permissionUtilProvider.get(), remoteConfigProvider.get())

    companion object {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        @JvmStatic
        fun provideLockscreenServiceUtil(
            instance: UtilsModule,
            context: Context,
            cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
            coroutineScope: CoroutineScope,
            androidVersionUtil: AndroidVersionUtil,
            permissionUtil: PermissionUtil,
            remoteConfig: HeadlinesRemoteConfig,
        ): LockScreenServiceUtilImpl = Preconditions.checkNotNullFromProvides(instance.provideLockscreenServiceUtil(context, cacheSettingsPreferencesDataSource, coroutineScope, androidVersionUtil, permissionUtil, remoteConfig))
    }
}
