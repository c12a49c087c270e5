/*
 * Builds a BackgroundSyncEventsTracker for dependency injection. It holds one Provider for each
 * constructor argument. On each get it asks every provider for a value and passes the eight
 * results to the tracker's constructor in a fixed order. Nothing is cached here, so whether
 * repeated calls share dependencies depends on what each provider returns.
 */
package com.lanvora.headlines.v2.analytics.backend;

import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.analytics.core.CombinedAnalyticsStrategy;
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil;
import com.lanvora.headlines.v2.utils.PlayServicesUtil;
import com.lanvora.headlines.v2.utils.SystemAppUtil;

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
public final class BackgroundSyncEventsTracker_Factory implements Factory<BackgroundSyncEventsTracker> {
  // Supplies the first constructor argument, typed as the general AnalyticsStrategy; the combined
  // strategy comes from a separate provider.
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private final Provider<CombinedAnalyticsStrategy> combinedAnalyticsStrategyProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<SystemAppUtil> systemAppUtilProvider;

  private final Provider<PlayServicesUtil> playServicesUtilProvider;

  private final Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider;

  private final Provider<TelephonyInfoUtil> telephonyInfoUtilProvider;

  // Only stores the providers and never calls them, so no dependency is created until get runs;
  // the argument order matches the fields and the tracker's constructor.
  public BackgroundSyncEventsTracker_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<CombinedAnalyticsStrategy> combinedAnalyticsStrategyProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<PermissionUtil> permissionUtilProvider,
      Provider<SystemAppUtil> systemAppUtilProvider,
      Provider<PlayServicesUtil> playServicesUtilProvider,
      Provider<FirebaseUserPropertiesLogger> propertiesLoggerProvider,
      Provider<TelephonyInfoUtil> telephonyInfoUtilProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.combinedAnalyticsStrategyProvider = combinedAnalyticsStrategyProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.systemAppUtilProvider = systemAppUtilProvider;
    this.playServicesUtilProvider = playServicesUtilProvider;
    this.propertiesLoggerProvider = propertiesLoggerProvider;
    this.telephonyInfoUtilProvider = telephonyInfoUtilProvider;
  }

  @Override
  public BackgroundSyncEventsTracker get() {
    // Calls every provider once per call and builds a new tracker each time; the argument order
    // must stay in step with the tracker's constructor parameters.
    return new BackgroundSyncEventsTracker(firebaseAnalyticsStrategyProvider.get(),combinedAnalyticsStrategyProvider.get(),appInfoUtilProvider.get(),permissionUtilProvider.get(),systemAppUtilProvider.get(),playServicesUtilProvider.get(),propertiesLoggerProvider.get(),telephonyInfoUtilProvider.get());
  }
}
