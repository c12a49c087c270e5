/*
 * Supplies UrlEventTrackerRepository instances, each built around the remote tracker data source
 * that a single provider returns when get() is called.
 */
package com.lanvora.sharedlibs.urlevent.repository;

import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource;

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
public final class UrlEventTrackerRepository_Factory implements Factory<UrlEventTrackerRepository> {
  public Provider urlEventRemoteTrackerDataSourceProvider;

  @Override
  public final UrlEventTrackerRepository get() {
    // The provider is raw, so its value is cast to UrlEventRemoteTrackerDataSource. Any other
    // non-null value makes this cast throw ClassCastException.
    return new UrlEventTrackerRepository((UrlEventRemoteTrackerDataSource) urlEventRemoteTrackerDataSourceProvider.get());
  }
}
