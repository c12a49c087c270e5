/*
 * Builds ValuationEngineRepository instances from six providers: the session cache, the remote ads
 * data source, connection type, time, remote config and performance traces. The constructor or
 * create holds the providers. get() resolves each one in turn and forwards the results to
 * newInstance, which invokes the repository constructor. No repository is kept here, so each get()
 * yields a new one; whether the session cache, remote config and other inputs are shared instances
 * depends on their own bindings.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine;

import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValuationEngineRepository_Factory implements Factory<ValuationEngineRepository> {
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<RemoteAdsDataSource> remoteAdsDataSourceProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  // Time and remote-config values reach the repository only through these providers, so a test can
  // supply fixed ones by passing its own providers to create.
  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private final Provider<FirebasePerformanceTraces> performanceTracesProvider;

  // Only records the providers. A null one is not caught until get() dereferences it, which throws
  // a NullPointerException.
  public ValuationEngineRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteAdsDataSource> remoteAdsDataSourceProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteAdsDataSourceProvider = remoteAdsDataSourceProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.performanceTracesProvider = performanceTracesProvider;
  }

  @Override
  public ValuationEngineRepository get() {
    // The six lookups happen in parameter order on every call; if one throws, the rest are skipped
    // and nothing is built.
    return newInstance(cacheSessionDataSourceProvider.get(), remoteAdsDataSourceProvider.get(), connectionTypeUtilProvider.get(), timeUtilProvider.get(), remoteConfigProvider.get(), performanceTracesProvider.get());
  }

  // Same as the constructor, returning a new factory on each call.
  public static ValuationEngineRepository_Factory create(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteAdsDataSource> remoteAdsDataSourceProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider) {
    return new ValuationEngineRepository_Factory(cacheSessionDataSourceProvider, remoteAdsDataSourceProvider, connectionTypeUtilProvider, timeUtilProvider, remoteConfigProvider, performanceTracesProvider);
  }

  // Takes resolved dependencies and passes them positionally to the constructor, bypassing the
  // providers.
  public static ValuationEngineRepository newInstance(
      CacheSessionDataSource cacheSessionDataSource, RemoteAdsDataSource remoteAdsDataSource,
      ConnectionTypeUtil connectionTypeUtil, TimeUtil timeUtil,
      HeadlinesRemoteConfig remoteConfig, FirebasePerformanceTraces performanceTraces) {
    return new ValuationEngineRepository(cacheSessionDataSource, remoteAdsDataSource, connectionTypeUtil, timeUtil, remoteConfig, performanceTraces);
  }
}
