/*
 * Creates GenericLandingViewModel instances for Dagger from eight Providers: the landing
 * repository, app enablement changes, landing event tracking, device info, lock-screen state,
 * in-app update tracking, app info and network monitoring. The constructor and the static create
 * method store the providers without resolving them. Each get call resolves all eight, in the
 * order of the view model's constructor parameters, and returns a new GenericLandingViewModel, so
 * the factory keeps no view model between calls.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository;
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker;
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericLandingViewModel_Factory implements Factory<GenericLandingViewModel> {
  private Provider<AppLandingRepository> appLandingRepositoryProvider;

  private Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider;

  /**
   * This provider yields AppLandingEventsTracker instances, the same type the custom landing
   * factory injects.
   */
  private Provider<AppLandingEventsTracker> eventsTrackerProvider;

  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Each parameter is stored as given without a null check, so a null provider only surfaces when
   * get calls it and throws NullPointerException.
   */
  public GenericLandingViewModel_Factory(Provider<AppLandingRepository> appLandingRepositoryProvider, Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider, Provider<AppLandingEventsTracker> eventsTrackerProvider, Provider<DeviceInfoUtil> deviceInfoUtilProvider, Provider<LockScreenStateUtil> lockScreenStateUtilProvider, Provider<InAppUpdateTracker> inAppUpdateTrackerProvider, Provider<AppInfoUtil> appInfoUtilProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    this.appLandingRepositoryProvider = appLandingRepositoryProvider;
    this.changeAppEnablementUtilProvider = changeAppEnablementUtilProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.inAppUpdateTrackerProvider = inAppUpdateTrackerProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  /**
   * Equivalent to the constructor, with the same eight providers in the same order.
   */
  public static GenericLandingViewModel_Factory create(Provider<AppLandingRepository> appLandingRepositoryProvider, Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider, Provider<AppLandingEventsTracker> eventsTrackerProvider, Provider<DeviceInfoUtil> deviceInfoUtilProvider, Provider<LockScreenStateUtil> lockScreenStateUtilProvider, Provider<InAppUpdateTracker> inAppUpdateTrackerProvider, Provider<AppInfoUtil> appInfoUtilProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    return new GenericLandingViewModel_Factory(appLandingRepositoryProvider, changeAppEnablementUtilProvider, eventsTrackerProvider, deviceInfoUtilProvider, lockScreenStateUtilProvider, inAppUpdateTrackerProvider, appInfoUtilProvider, networkMonitorProvider);
  }

  @Override
  public GenericLandingViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in this order at
    // call time. A provider that builds new objects gives each view model its own instances, and
    // the network monitor comes last to match the constructor.
    return new GenericLandingViewModel((AppLandingRepository) appLandingRepositoryProvider.get(), (ChangeAppEnablementUtil) changeAppEnablementUtilProvider.get(), (AppLandingEventsTracker) eventsTrackerProvider.get(), (DeviceInfoUtil) deviceInfoUtilProvider.get(), (LockScreenStateUtil) lockScreenStateUtilProvider.get(), (InAppUpdateTracker) inAppUpdateTrackerProvider.get(), (AppInfoUtil) appInfoUtilProvider.get(), (NetworkMonitor) networkMonitorProvider.get());
  }
}
