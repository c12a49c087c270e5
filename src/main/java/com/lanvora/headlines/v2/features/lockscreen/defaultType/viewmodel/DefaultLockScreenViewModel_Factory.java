/*
 * Builds DefaultLockScreenViewModel objects for Dagger from 25 dependencies, the first of which is
 * a SavedStateHandle. The constructor, or the static create method that only forwards to it,
 * stores one Provider per dependency. get() draws one value from each provider, in the order of
 * the view model constructor's parameters, and passes them to newInstance, which calls that
 * constructor. No view model is kept, so each get() returns a new one. Unlike the carousel
 * factory, this one takes a SavedStateHandle, a NetworkMonitor and a ContentRequestTokenRefresher.
 * It takes no connection type, image, in-app update, in-app review or id generator dependency.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.UriUtil;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdFrequencyCapTrackerRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.flashtalking.FlashTalkingPixelRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.features.lockscreen.notifications.DynamicNotificationsUtil;
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationsChangeListener;
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The class is final and holds only provider fields, so one factory object can be reused for every
 * get() call. The metadata annotations carry no arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLockScreenViewModel_Factory implements Factory<DefaultLockScreenViewModel> {
  /**
   * SavedStateHandle is the AndroidX key-value store kept for each ViewModel. It is fetched
   * through a provider like the other dependencies, so each get() receives whatever handle the
   * binding supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  private final Provider<FlashTalkingPixelRepository> flashTalkingPixelRepositoryProvider;

  private final Provider<AdFrequencyCapTrackerRepository> adFrequencyCapTrackerRepositoryProvider;

  private final Provider<LockScreenEventsTracker> eventsTrackerProvider;

  /**
   * This field and the next drop the "Default" prefix of their types. They supply the sixth and
   * seventh arguments, and get() matches arguments only by position.
   */
  private final Provider<DefaultContentMixProcessor> contentMixProcessorProvider;

  private final Provider<DefaultContentLoader> contentLoaderProvider;

  /**
   * Appears in this factory only; the carousel factory has no NetworkMonitor.
   */
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AdLoadTimer> adLoadTimerProvider;

  private final Provider<ThrottleUtil> throttlerProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private final Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  private final Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider;

  /**
   * The carousel factory has no ContentRequestTokenRefresher. Here it supplies the fourteenth
   * constructor argument.
   */
  private final Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<UriUtil> uriUtilProvider;

  /**
   * The CoroutineScope is the seventeenth dependency here but the eleventh in the carousel
   * factory. Each factory follows its own view model's constructor, so the two orders are
   * independent.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DynamicNotificationsUtil> dynamicNotificationsUtilProvider;

  private final Provider<NotificationsChangeListener> notificationsChangeListenerProvider;

  private final Provider<CMPCore> cmpCoreProvider;

  private final Provider<FirebasePerformanceTraces> performanceTracesProvider;

  private final Provider<ChipsRepository> chipRepositoryProvider;

  private final Provider<ChipsEventTracker> chipsEventTrackerProvider;

  private final Provider<ScreenInteractionStore> screenInteractionStoreProvider;

  /**
   * This is the last of the 25 providers. AppInfoUtil must stay the final argument in get(),
   * create and newInstance.
   */
  private final Provider<AppInfoUtil> appInfoUtilProvider;

  /**
   * The constructor stores references and performs no checks. A null provider is accepted and
   * causes a NullPointerException only when get() calls it.
   */
  public DefaultLockScreenViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<FlashTalkingPixelRepository> flashTalkingPixelRepositoryProvider,
      Provider<AdFrequencyCapTrackerRepository> adFrequencyCapTrackerRepositoryProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<DefaultContentMixProcessor> contentMixProcessorProvider,
      Provider<DefaultContentLoader> contentLoaderProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<AdLoadTimer> adLoadTimerProvider,
      Provider<ThrottleUtil> throttlerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<UriUtil> uriUtilProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DynamicNotificationsUtil> dynamicNotificationsUtilProvider,
      Provider<NotificationsChangeListener> notificationsChangeListenerProvider,
      Provider<CMPCore> cmpCoreProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider,
      Provider<ChipsRepository> chipRepositoryProvider,
      Provider<ChipsEventTracker> chipsEventTrackerProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider,
      Provider<AppInfoUtil> appInfoUtilProvider) {
    // Each assignment sets a different final field, so their order does not matter, and the
    // providers cannot change once construction ends.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
    this.flashTalkingPixelRepositoryProvider = flashTalkingPixelRepositoryProvider;
    this.adFrequencyCapTrackerRepositoryProvider = adFrequencyCapTrackerRepositoryProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.contentMixProcessorProvider = contentMixProcessorProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.adLoadTimerProvider = adLoadTimerProvider;
    this.throttlerProvider = throttlerProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
    this.bottomScreenActionsUtilProvider = bottomScreenActionsUtilProvider;
    this.contentRequestTokenRefresherProvider = contentRequestTokenRefresherProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.uriUtilProvider = uriUtilProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dynamicNotificationsUtilProvider = dynamicNotificationsUtilProvider;
    this.notificationsChangeListenerProvider = notificationsChangeListenerProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.performanceTracesProvider = performanceTracesProvider;
    this.chipRepositoryProvider = chipRepositoryProvider;
    this.chipsEventTrackerProvider = chipsEventTrackerProvider;
    this.screenInteractionStoreProvider = screenInteractionStoreProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
  }

  /**
   * Each call builds a new view model and caches nothing.
   */
  @Override
  public DefaultLockScreenViewModel get() {
    // The arguments are evaluated left to right, so the SavedStateHandle provider is called first
    // and the AppInfoUtil provider last. If a provider throws, the ones after it are skipped and
    // no view model is created. For example, two get() calls make 50 provider calls (25 × 2).
    return newInstance(savedStateHandleProvider.get(), lockscreenConfigurationRepositoryProvider.get(), flashTalkingPixelRepositoryProvider.get(), adFrequencyCapTrackerRepositoryProvider.get(), eventsTrackerProvider.get(), contentMixProcessorProvider.get(), contentLoaderProvider.get(), networkMonitorProvider.get(), adLoadTimerProvider.get(), throttlerProvider.get(), lockScreenStateUtilProvider.get(), intentHandlerUtilProvider.get(), bottomScreenActionsUtilProvider.get(), contentRequestTokenRefresherProvider.get(), onboardingRepositoryProvider.get(), uriUtilProvider.get(), coroutineScopeProvider.get(), dynamicNotificationsUtilProvider.get(), notificationsChangeListenerProvider.get(), cmpCoreProvider.get(), performanceTracesProvider.get(), chipRepositoryProvider.get(), chipsEventTrackerProvider.get(), screenInteractionStoreProvider.get(), appInfoUtilProvider.get());
  }

  /**
   * Static alias for the constructor, with the same 25 parameters in the same order and nothing
   * added.
   */
  public static DefaultLockScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<FlashTalkingPixelRepository> flashTalkingPixelRepositoryProvider,
      Provider<AdFrequencyCapTrackerRepository> adFrequencyCapTrackerRepositoryProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<DefaultContentMixProcessor> contentMixProcessorProvider,
      Provider<DefaultContentLoader> contentLoaderProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<AdLoadTimer> adLoadTimerProvider,
      Provider<ThrottleUtil> throttlerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<UriUtil> uriUtilProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DynamicNotificationsUtil> dynamicNotificationsUtilProvider,
      Provider<NotificationsChangeListener> notificationsChangeListenerProvider,
      Provider<CMPCore> cmpCoreProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider,
      Provider<ChipsRepository> chipRepositoryProvider,
      Provider<ChipsEventTracker> chipsEventTrackerProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider,
      Provider<AppInfoUtil> appInfoUtilProvider) {
    // The providers are passed through unchanged, and no dependency is obtained until get() runs.
    return new DefaultLockScreenViewModel_Factory(savedStateHandleProvider, lockscreenConfigurationRepositoryProvider, flashTalkingPixelRepositoryProvider, adFrequencyCapTrackerRepositoryProvider, eventsTrackerProvider, contentMixProcessorProvider, contentLoaderProvider, networkMonitorProvider, adLoadTimerProvider, throttlerProvider, lockScreenStateUtilProvider, intentHandlerUtilProvider, bottomScreenActionsUtilProvider, contentRequestTokenRefresherProvider, onboardingRepositoryProvider, uriUtilProvider, coroutineScopeProvider, dynamicNotificationsUtilProvider, notificationsChangeListenerProvider, cmpCoreProvider, performanceTracesProvider, chipRepositoryProvider, chipsEventTrackerProvider, screenInteractionStoreProvider, appInfoUtilProvider);
  }

  /**
   * Builds the view model directly from dependency objects, skipping the providers. This is useful
   * when the caller already holds the objects, as a test might. The parameter order must match
   * DefaultLockScreenViewModel's constructor.
   */
  public static DefaultLockScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      LockscreenConfigurationRepository lockscreenConfigurationRepository,
      FlashTalkingPixelRepository flashTalkingPixelRepository,
      AdFrequencyCapTrackerRepository adFrequencyCapTrackerRepository,
      LockScreenEventsTracker eventsTracker, DefaultContentMixProcessor contentMixProcessor,
      DefaultContentLoader contentLoader, NetworkMonitor networkMonitor, AdLoadTimer adLoadTimer,
      ThrottleUtil throttler, LockScreenStateUtil lockScreenStateUtil,
      AppIntentHandlerUtil intentHandlerUtil, BottomScreenActionsUtil bottomScreenActionsUtil,
      ContentRequestTokenRefresher contentRequestTokenRefresher,
      OnboardingRepository onboardingRepository, UriUtil uriUtil, CoroutineScope coroutineScope,
      DynamicNotificationsUtil dynamicNotificationsUtil,
      NotificationsChangeListener notificationsChangeListener, CMPCore cmpCore,
      FirebasePerformanceTraces performanceTraces, ChipsRepository chipRepository,
      ChipsEventTracker chipsEventTracker, ScreenInteractionStore screenInteractionStore,
      AppInfoUtil appInfoUtil) {
    // Returns a new object on every call, even when the same arguments are passed again.
    return new DefaultLockScreenViewModel(savedStateHandle, lockscreenConfigurationRepository, flashTalkingPixelRepository, adFrequencyCapTrackerRepository, eventsTracker, contentMixProcessor, contentLoader, networkMonitor, adLoadTimer, throttler, lockScreenStateUtil, intentHandlerUtil, bottomScreenActionsUtil, contentRequestTokenRefresher, onboardingRepository, uriUtil, coroutineScope, dynamicNotificationsUtil, notificationsChangeListener, cmpCore, performanceTraces, chipRepository, chipsEventTracker, screenInteractionStore, appInfoUtil);
  }
}
