/*
 * Supplies ContentRequestTokenRefresher instances from a single CacheSessionDataSource provider.
 * get() resolves that provider and passes the result to newInstance, which calls the constructor,
 * so each get() returns a new refresher.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents;

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;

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
public final class ContentRequestTokenRefresher_Factory implements Factory<ContentRequestTokenRefresher> {
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  public ContentRequestTokenRefresher_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
  }

  @Override
  public ContentRequestTokenRefresher get() {
    // The session data source is requested only here, when a refresher is built, and never in the
    // constructor. A provider that throws stops construction.
    return newInstance(cacheSessionDataSourceProvider.get());
  }

  public static ContentRequestTokenRefresher_Factory create(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider) {
    return new ContentRequestTokenRefresher_Factory(cacheSessionDataSourceProvider);
  }

  // Direct construction path without a provider, for callers that already hold a
  // CacheSessionDataSource.
  public static ContentRequestTokenRefresher newInstance(
      CacheSessionDataSource cacheSessionDataSource) {
    return new ContentRequestTokenRefresher(cacheSessionDataSource);
  }
}
