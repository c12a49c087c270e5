/*
 * Produces GoogleNativeAdEventTracker instances from an AdEventTracker provider and an
 * AnalyticsStrategy provider. get() resolves them in that order and hands both to newInstance,
 * which calls the tracker constructor. Every get() returns a new tracker; the AdEventTracker it
 * wraps is shared with other consumers only if its binding makes it so.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers;

import com.lanvora.analytics.core.AnalyticsStrategy;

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
public final class GoogleNativeAdEventTracker_Factory implements Factory<GoogleNativeAdEventTracker> {
  private final Provider<AdEventTracker> adEventTrackerProvider;

  private final Provider<AnalyticsStrategy> strategyProvider;

  public GoogleNativeAdEventTracker_Factory(Provider<AdEventTracker> adEventTrackerProvider,
      Provider<AnalyticsStrategy> strategyProvider) {
    this.adEventTrackerProvider = adEventTrackerProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public GoogleNativeAdEventTracker get() {
    // The ad event tracker is resolved before the strategy; if that lookup throws, the strategy
    // provider is never called.
    return newInstance(adEventTrackerProvider.get(), strategyProvider.get());
  }

  public static GoogleNativeAdEventTracker_Factory create(
      Provider<AdEventTracker> adEventTrackerProvider,
      Provider<AnalyticsStrategy> strategyProvider) {
    return new GoogleNativeAdEventTracker_Factory(adEventTrackerProvider, strategyProvider);
  }

  public static GoogleNativeAdEventTracker newInstance(AdEventTracker adEventTracker,
      AnalyticsStrategy strategy) {
    return new GoogleNativeAdEventTracker(adEventTracker, strategy);
  }
}
