/*
 * Creates CustomLandingViewModel instances for Dagger from five Providers: the landing repository,
 * the landing events tracker, an AppInfoUtil, a LockScreenStateUtil and a NetworkMonitor. The
 * static create method and the constructor only keep the providers, and nothing is resolved until
 * get runs. Each get call then asks every provider for an instance and passes all five, in that
 * fixed order, into a new view model.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.customLanding;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository;
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomLandingViewModel_Factory implements Factory<CustomLandingViewModel> {
  private Provider<AppLandingRepository> appLandingRepositoryProvider;

  private Provider<AppLandingEventsTracker> appLandingEventsTrackerProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  public CustomLandingViewModel_Factory(Provider<AppLandingRepository> appLandingRepositoryProvider, Provider<AppLandingEventsTracker> appLandingEventsTrackerProvider, Provider<AppInfoUtil> appInfoUtilProvider, Provider<LockScreenStateUtil> lockScreenStateUtilProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    this.appLandingRepositoryProvider = appLandingRepositoryProvider;
    this.appLandingEventsTrackerProvider = appLandingEventsTrackerProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  /**
   * Equivalent to calling the constructor with the same five providers.
   */
  public static CustomLandingViewModel_Factory create(Provider<AppLandingRepository> appLandingRepositoryProvider, Provider<AppLandingEventsTracker> appLandingEventsTrackerProvider, Provider<AppInfoUtil> appInfoUtilProvider, Provider<LockScreenStateUtil> lockScreenStateUtilProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    return new CustomLandingViewModel_Factory(appLandingRepositoryProvider, appLandingEventsTrackerProvider, appInfoUtilProvider, lockScreenStateUtilProvider, networkMonitorProvider);
  }

  @Override
  public CustomLandingViewModel get() {
    // The provider order must match the CustomLandingViewModel constructor parameters, and a
    // provider that returns the wrong type fails at the cast with ClassCastException. A fresh view
    // model is built on every call.
    return new CustomLandingViewModel((AppLandingRepository) appLandingRepositoryProvider.get(), (AppLandingEventsTracker) appLandingEventsTrackerProvider.get(), (AppInfoUtil) appInfoUtilProvider.get(), (LockScreenStateUtil) lockScreenStateUtilProvider.get(), (NetworkMonitor) networkMonitorProvider.get());
  }
}
