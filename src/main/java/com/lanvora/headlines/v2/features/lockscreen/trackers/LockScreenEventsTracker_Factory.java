/*
 * Builds LockScreenEventsTracker instances from nine providers: the ad, adaptive-banner and
 * content event trackers, a URI utility, the lock-screen and web-view error trackers, a general
 * AnalyticsStrategy, a BackendAnalyticsStrategy and a URL event tracker. The constructor or create
 * only stores the providers. get() resolves all nine in declaration order and forwards them to
 * newInstance, which calls the tracker constructor. Each get() creates a new
 * LockScreenEventsTracker, while reuse of the nested trackers depends on their own bindings.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers;

import com.lanvora.analytics.backend.BackendAnalyticsStrategy;
import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.headlines.v2.core.WebViewErrorTracker;
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker;
import com.lanvora.headlines.v2.core.utils.UriUtil;
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker;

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
public final class LockScreenEventsTracker_Factory implements Factory<LockScreenEventsTracker> {
  private final Provider<AdEventTracker> adEventTrackerProvider;

  // This provider yields a finished AdaptiveBannerEventTracker. This class never builds one
  // itself, so the banner tracker's own dependencies are resolved wherever that provider obtains
  // it.
  private final Provider<AdaptiveBannerEventTracker> adaptiveBannerEventTrackerProvider;

  private final Provider<ContentEventTracker> contentEventTrackerProvider;

  private final Provider<UriUtil> uriUtilProvider;

  private final Provider<LockScreenErrorTracker> errorTrackerProvider;

  private final Provider<WebViewErrorTracker> webViewErrorTrackerProvider;

  // The two analytics strategies are kept apart by type. This provider supplies the general
  // AnalyticsStrategy and the next one a BackendAnalyticsStrategy; both are passed on in those
  // positions.
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private final Provider<BackendAnalyticsStrategy> backendAnalyticsStrategyProvider;

  private final Provider<UrlEventTracker> urlEventTrackerProvider;

  // Stores the nine providers without calling them, so building the factory does not depend on any
  // dependency being available.
  public LockScreenEventsTracker_Factory(Provider<AdEventTracker> adEventTrackerProvider,
      Provider<AdaptiveBannerEventTracker> adaptiveBannerEventTrackerProvider,
      Provider<ContentEventTracker> contentEventTrackerProvider,
      Provider<UriUtil> uriUtilProvider,
      Provider<LockScreenErrorTracker> errorTrackerProvider,
      Provider<WebViewErrorTracker> webViewErrorTrackerProvider,
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<BackendAnalyticsStrategy> backendAnalyticsStrategyProvider,
      Provider<UrlEventTracker> urlEventTrackerProvider) {
    this.adEventTrackerProvider = adEventTrackerProvider;
    this.adaptiveBannerEventTrackerProvider = adaptiveBannerEventTrackerProvider;
    this.contentEventTrackerProvider = contentEventTrackerProvider;
    this.uriUtilProvider = uriUtilProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.webViewErrorTrackerProvider = webViewErrorTrackerProvider;
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.backendAnalyticsStrategyProvider = backendAnalyticsStrategyProvider;
    this.urlEventTrackerProvider = urlEventTrackerProvider;
  }

  @Override
  public LockScreenEventsTracker get() {
    // Nine lookups run left to right on every call. An exception from any provider stops the rest,
    // and no tracker is returned.
    return newInstance(adEventTrackerProvider.get(), adaptiveBannerEventTrackerProvider.get(), contentEventTrackerProvider.get(), uriUtilProvider.get(), errorTrackerProvider.get(), webViewErrorTrackerProvider.get(), firebaseAnalyticsStrategyProvider.get(), backendAnalyticsStrategyProvider.get(), urlEventTrackerProvider.get());
  }

  public static LockScreenEventsTracker_Factory create(
      Provider<AdEventTracker> adEventTrackerProvider,
      Provider<AdaptiveBannerEventTracker> adaptiveBannerEventTrackerProvider,
      Provider<ContentEventTracker> contentEventTrackerProvider,
      Provider<UriUtil> uriUtilProvider,
      Provider<LockScreenErrorTracker> errorTrackerProvider,
      Provider<WebViewErrorTracker> webViewErrorTrackerProvider,
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<BackendAnalyticsStrategy> backendAnalyticsStrategyProvider,
      Provider<UrlEventTracker> urlEventTrackerProvider) {
    return new LockScreenEventsTracker_Factory(adEventTrackerProvider, adaptiveBannerEventTrackerProvider, contentEventTrackerProvider, uriUtilProvider, errorTrackerProvider, webViewErrorTrackerProvider, firebaseAnalyticsStrategyProvider, backendAnalyticsStrategyProvider, urlEventTrackerProvider);
  }

  // Direct construction from ready objects. The positional order here must match the
  // LockScreenEventsTracker constructor, and get() and create follow the same order.
  public static LockScreenEventsTracker newInstance(AdEventTracker adEventTracker,
      AdaptiveBannerEventTracker adaptiveBannerEventTracker,
      ContentEventTracker contentEventTracker, UriUtil uriUtil,
      LockScreenErrorTracker errorTracker, WebViewErrorTracker webViewErrorTracker,
      AnalyticsStrategy firebaseAnalyticsStrategy,
      BackendAnalyticsStrategy backendAnalyticsStrategy, UrlEventTracker urlEventTracker) {
    return new LockScreenEventsTracker(adEventTracker, adaptiveBannerEventTracker, contentEventTracker, uriUtil, errorTracker, webViewErrorTracker, firebaseAnalyticsStrategy, backendAnalyticsStrategy, urlEventTracker);
  }
}
