/*
 * Supplies LockScreenStartHandler instances through Dagger's Factory interface. Twelve providers
 * cover settings and session caches, event and performance tracking, remote config, the lock
 * screen launcher, content cache scheduling, worker utilities, lock screen state, onboarding, and
 * a coroutine dispatcher and scope. get() reads each provider and hands the values straight to the
 * handler's constructor, so nothing is resolved until a handler is requested.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository;
import com.lanvora.headlines.v2.launcher.LockScreenLauncher;
import com.lanvora.headlines.v2.utils.WorkersUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Along with raw types, the IDE inspections for Kotlin internal visibility are silenced, which
 * lets this Java class refer to Kotlin declarations marked internal without warnings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LockScreenStartHandler_Factory implements Factory<LockScreenStartHandler> {
  private Provider<CacheSettingsPreferencesDataSource> settingsPrefsProvider;

  private Provider<CacheSessionDataSource> sessionPrefsProvider;

  private Provider<LockScreenEventsTracker> eventsTrackerProvider;

  private Provider<WorkersUtil> workersUtilProvider;

  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private Provider<LockScreenLauncher> lockscreenLauncherProvider;

  private Provider<ContentCacheScheduler> contentCacheSchedulerProvider;

  // The dispatcher and scope are plain CoroutineDispatcher and CoroutineScope types, so the
  // provider bindings decide which ones the handler runs on, not this class.
  private Provider<CoroutineDispatcher> mainDispatcherProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  private Provider<FirebasePerformanceTraces> performanceTraceProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  @Override
  public final LockScreenStartHandler get() {
    // The argument order must match LockScreenStartHandler's constructor exactly. The dispatcher
    // and scope sit eighth and ninth, between the content cache scheduler and the performance
    // traces.
    return new LockScreenStartHandler(settingsPrefsProvider.get(), sessionPrefsProvider.get(), eventsTrackerProvider.get(), workersUtilProvider.get(), remoteConfigProvider.get(), lockscreenLauncherProvider.get(), contentCacheSchedulerProvider.get(), mainDispatcherProvider.get(), coroutineScopeProvider.get(), performanceTraceProvider.get(), lockScreenStateUtilProvider.get(), onboardingRepositoryProvider.get());
  }
}
