/*
 * Creates AdaptiveBannerEventTracker instances around one AnalyticsStrategy. get() resolves the
 * stored provider and passes the strategy to newInstance, which calls the tracker constructor, so
 * each call returns a new tracker.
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
public final class AdaptiveBannerEventTracker_Factory implements Factory<AdaptiveBannerEventTracker> {
  // The field is typed only as AnalyticsStrategy, so the binding behind this provider, not the
  // field name, decides which strategy implementation the tracker receives.
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public AdaptiveBannerEventTracker_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  @Override
  public AdaptiveBannerEventTracker get() {
    return newInstance(firebaseAnalyticsStrategyProvider.get());
  }

  public static AdaptiveBannerEventTracker_Factory create(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    return new AdaptiveBannerEventTracker_Factory(firebaseAnalyticsStrategyProvider);
  }

  // Builds a tracker from a strategy already in hand, with no provider lookup.
  public static AdaptiveBannerEventTracker newInstance(
      AnalyticsStrategy firebaseAnalyticsStrategy) {
    return new AdaptiveBannerEventTracker(firebaseAnalyticsStrategy);
  }
}
