/*
 * Supplies InAppUpdateRepository instances through Dagger's Factory interface. Each call to get()
 * combines two cached data sources, the remote config and Play Core's AppUpdateManager into a new
 * repository.
 */
package com.lanvora.headlines.v2.inappupdate.model.repository;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppUpdateRepository_Factory implements Factory<InAppUpdateRepository> {
  private Provider<CacheInAppUpdateDataSource> cacheInAppUpdateDataSourceProvider;

  private Provider<CacheSettingsPreferencesDataSource> cacheSettingsDataSourceProvider;

  private Provider<HeadlinesRemoteConfig> headlinesRepositoryProvider;

  private Provider<AppUpdateManager> appUpdateManagerProvider;

  @Override
  public final InAppUpdateRepository get() {
    // Each call builds a new repository from the providers' current values, in the repository
    // constructor's parameter order. The HeadlinesRemoteConfig comes from
    // headlinesRepositoryProvider.
    return new InAppUpdateRepository(cacheInAppUpdateDataSourceProvider.get(), cacheSettingsDataSourceProvider.get(), headlinesRepositoryProvider.get(), appUpdateManagerProvider.get());
  }
}
