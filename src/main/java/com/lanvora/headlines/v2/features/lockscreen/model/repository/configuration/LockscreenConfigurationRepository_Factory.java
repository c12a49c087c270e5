/*
 * Builds LockscreenConfigurationRepository instances for Dagger's object graph from ten
 * javax.inject providers. The constructor or create stores the providers. get() later pulls one
 * value from each provider, in parameter order, and hands them to newInstance, which calls the
 * repository constructor. Nothing is cached here, so every get() call yields a new repository;
 * whether its dependencies are shared depends on how each provider was bound. newInstance can also
 * be called directly with ready objects, which skips the providers.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration;

import com.lanvora.analytics.core.DisableEventDataSource;
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource;
import com.lanvora.headlines.v2.features.common.utils.ImageUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LockscreenConfigurationRepository_Factory implements Factory<LockscreenConfigurationRepository> {
  // Providers are stored rather than resolved values, so nothing is requested from the graph until
  // get() runs. Building the factory therefore never touches the cache, network or coroutine
  // dependencies.
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<RemoteLockscreenConfigurationDataSource> remoteLockscreenGetConfigurationDataSourceProvider;

  private final Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider;

  private final Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider;

  private final Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<DisableEventDataSource> disableEventDataSourceProvider;

  // Supplies the CoroutineScope for the repository; whatever scope this provider returns is passed
  // to the constructor as the same reference.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  // Only assigns fields. A null provider is not rejected here and would surface as a
  // NullPointerException on the first get() call.
  public LockscreenConfigurationRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteLockscreenConfigurationDataSource> remoteLockscreenGetConfigurationDataSourceProvider,
      Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider,
      Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider,
      Provider<StringResolver> stringResolverProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<DisableEventDataSource> disableEventDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteLockscreenGetConfigurationDataSourceProvider = remoteLockscreenGetConfigurationDataSourceProvider;
    this.changeAppEnablementUtilProvider = changeAppEnablementUtilProvider;
    this.cacheLockscreenConfigurationDataSourceProvider = cacheLockscreenConfigurationDataSourceProvider;
    this.cacheSettingsPreferencesDataSourceProvider = cacheSettingsPreferencesDataSourceProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.disableEventDataSourceProvider = disableEventDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LockscreenConfigurationRepository get() {
    // Java evaluates arguments left to right, so the ten providers are queried in declaration
    // order. If any get() throws, the later providers are not called and no repository is built.
    // The argument order must match newInstance's parameters, which mirror the repository
    // constructor.
    return newInstance(cacheSessionDataSourceProvider.get(), remoteLockscreenGetConfigurationDataSourceProvider.get(), changeAppEnablementUtilProvider.get(), cacheLockscreenConfigurationDataSourceProvider.get(), cacheSettingsPreferencesDataSourceProvider.get(), stringResolverProvider.get(), imageUtilProvider.get(), deviceInfoUtilProvider.get(), disableEventDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  // Static equivalent of the constructor with identical parameters in the same order; each call
  // returns a new factory.
  public static LockscreenConfigurationRepository_Factory create(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteLockscreenConfigurationDataSource> remoteLockscreenGetConfigurationDataSourceProvider,
      Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider,
      Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider,
      Provider<StringResolver> stringResolverProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<DisableEventDataSource> disableEventDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new LockscreenConfigurationRepository_Factory(cacheSessionDataSourceProvider, remoteLockscreenGetConfigurationDataSourceProvider, changeAppEnablementUtilProvider, cacheLockscreenConfigurationDataSourceProvider, cacheSettingsPreferencesDataSourceProvider, stringResolverProvider, imageUtilProvider, deviceInfoUtilProvider, disableEventDataSourceProvider, coroutineScopeProvider);
  }

  // Builds the repository from already-resolved dependencies with no provider lookups, so it can
  // be called directly, for example in a test, with objects in hand. get() delegates here, so any
  // change to the repository constructor's parameters needs matching changes to this method,
  // get(), the fields and create.
  public static LockscreenConfigurationRepository newInstance(
      CacheSessionDataSource cacheSessionDataSource,
      RemoteLockscreenConfigurationDataSource remoteLockscreenGetConfigurationDataSource,
      ChangeAppEnablementUtil changeAppEnablementUtil,
      CacheLockscreenConfigurationDataSource cacheLockscreenConfigurationDataSource,
      CacheSettingsPreferencesDataSource cacheSettingsPreferencesDataSource,
      StringResolver stringResolver, ImageUtil imageUtil, DeviceInfoUtil deviceInfoUtil,
      DisableEventDataSource disableEventDataSource, CoroutineScope coroutineScope) {
    return new LockscreenConfigurationRepository(cacheSessionDataSource, remoteLockscreenGetConfigurationDataSource, changeAppEnablementUtil, cacheLockscreenConfigurationDataSource, cacheSettingsPreferencesDataSource, stringResolver, imageUtil, deviceInfoUtil, disableEventDataSource, coroutineScope);
  }
}
