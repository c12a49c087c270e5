/*
 * Builds CarouselLockScreenViewModel objects for Dagger from 29 dependencies. The constructor, or
 * the static create method that only forwards to it, stores one javax.inject Provider per
 * dependency. get() asks every provider for a value, in the order of the view model constructor's
 * parameters, and passes the values to newInstance, which calls that constructor. The factory
 * keeps no view model of its own, so each get() returns a new one; whether each dependency is new
 * or shared is decided by the binding behind its provider. To add or remove a dependency, change
 * the fields, constructor, get, create and newInstance together, in the same order.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel;

import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.UriUtil;
import com.lanvora.headlines.v2.features.common.utils.ImageUtil;
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager;
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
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
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker;
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The class is final and holds nothing but provider fields, so one factory object can serve any
 * number of get() calls. Both metadata annotations are used with no arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselLockScreenViewModel_Factory implements Factory<CarouselLockScreenViewModel> {
  /**
   * Each field holds a Provider, not the dependency, so building the factory creates nothing. Each
   * dependency is obtained only inside get(), once for every view model built.
   */
  private final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  private final Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider;

  private final Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  /**
   * Field names need not match type names, as here, where the LockScreenEventsTracker provider is
   * called eventsTrackerProvider. get() pairs providers with constructor parameters only by
   * position, so this one feeds the fourth argument.
   */
  private final Provider<LockScreenEventsTracker> eventsTrackerProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private final Provider<CarouselContentMixProcessor> carouselContentMixProcessorProvider;

  private final Provider<CarouselContentLoader> carouselContentLoaderProvider;

  private final Provider<AdLoadTimer> adLoadTimerProvider;

  private final Provider<AdFrequencyCapTrackerRepository> adFrequencyCapTrackerRepositoryProvider;

  private final Provider<FlashTalkingPixelRepository> flashTalkingPixelRepositoryProvider;

  /**
   * The CoroutineScope comes from a binding like every other dependency. A caller of newInstance,
   * such as a test, can hand the view model a scope of its own choosing.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The field is named for its role and not its type, ThrottleUtil. It supplies the twelfth
   * argument in get() and in newInstance.
   */
  private final Provider<ThrottleUtil> throttlerProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<DynamicNotificationsUtil> dynamicNotificationsUtilProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<NotificationsChangeListener> notificationsChangeListenerProvider;

  private final Provider<UriUtil> uriUtilProvider;

  private final Provider<CMPCore> cmpCoreProvider;

  private final Provider<ScreenInteractionStore> screenInteractionStoreProvider;

  private final Provider<FirebasePerformanceTraces> performanceTracesProvider;

  private final Provider<ChipsRepository> chipRepositoryProvider;

  private final Provider<ChipsEventTracker> chipsEventTrackerProvider;

  private final Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider;

  private final Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;

  private final Provider<InAppReviewLoveDialogTracker> inAppReviewLoveDialogTrackerProvider;

  private final Provider<InAppReviewLoveDialogManager> inAppReviewLoveDialogManagerProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  /**
   * This is the last of the 29 providers. Its value must stay the final argument in get(), create
   * and newInstance, matching the view model constructor.
   */
  private final Provider<IdGeneratorUtil> idGeneratorUtilProvider;

  /**
   * The constructor stores references and does nothing else. There are no null checks, so a null
   * provider is accepted here and fails with a NullPointerException only when get() first calls
   * it.
   */
  public CarouselLockScreenViewModel_Factory(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<CarouselContentMixProcessor> carouselContentMixProcessorProvider,
      Provider<CarouselContentLoader> carouselContentLoaderProvider,
      Provider<AdLoadTimer> adLoadTimerProvider,
      Provider<AdFrequencyCapTrackerRepository> adFrequencyCapTrackerRepositoryProvider,
      Provider<FlashTalkingPixelRepository> flashTalkingPixelRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ThrottleUtil> throttlerProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<DynamicNotificationsUtil> dynamicNotificationsUtilProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<NotificationsChangeListener> notificationsChangeListenerProvider,
      Provider<UriUtil> uriUtilProvider, Provider<CMPCore> cmpCoreProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider,
      Provider<ChipsRepository> chipRepositoryProvider,
      Provider<ChipsEventTracker> chipsEventTrackerProvider,
      Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<InAppReviewLoveDialogTracker> inAppReviewLoveDialogTrackerProvider,
      Provider<InAppReviewLoveDialogManager> inAppReviewLoveDialogManagerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<IdGeneratorUtil> idGeneratorUtilProvider) {
    // Each line writes its own final field, so the order of these assignments does not matter.
    // Because the fields are final, the providers cannot be replaced after construction.
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
    this.bottomScreenActionsUtilProvider = bottomScreenActionsUtilProvider;
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.carouselContentMixProcessorProvider = carouselContentMixProcessorProvider;
    this.carouselContentLoaderProvider = carouselContentLoaderProvider;
    this.adLoadTimerProvider = adLoadTimerProvider;
    this.adFrequencyCapTrackerRepositoryProvider = adFrequencyCapTrackerRepositoryProvider;
    this.flashTalkingPixelRepositoryProvider = flashTalkingPixelRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.throttlerProvider = throttlerProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.dynamicNotificationsUtilProvider = dynamicNotificationsUtilProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.notificationsChangeListenerProvider = notificationsChangeListenerProvider;
    this.uriUtilProvider = uriUtilProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.screenInteractionStoreProvider = screenInteractionStoreProvider;
    this.performanceTracesProvider = performanceTracesProvider;
    this.chipRepositoryProvider = chipRepositoryProvider;
    this.chipsEventTrackerProvider = chipsEventTrackerProvider;
    this.inAppUpdateRepositoryProvider = inAppUpdateRepositoryProvider;
    this.inAppUpdateTrackerProvider = inAppUpdateTrackerProvider;
    this.inAppReviewLoveDialogTrackerProvider = inAppReviewLoveDialogTrackerProvider;
    this.inAppReviewLoveDialogManagerProvider = inAppReviewLoveDialogManagerProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    // When the constructor returns, all 29 fields are set. No later code changes them, so get()
    // always reads the same providers.
    this.idGeneratorUtilProvider = idGeneratorUtilProvider;
  }

  /**
   * Each call builds a complete view model, with no caching between calls.
   */
  @Override
  public CarouselLockScreenViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called once each, in this
    // order, before the view model constructor runs. If one provider throws, the providers after
    // it are not called and no view model is created. For example, three get() calls on one
    // factory make 87 provider calls (29 × 3) and three separate view models.
    return newInstance(lockscreenConfigurationRepositoryProvider.get(), bottomScreenActionsUtilProvider.get(), intentHandlerUtilProvider.get(), eventsTrackerProvider.get(), lockScreenStateUtilProvider.get(), carouselContentMixProcessorProvider.get(), carouselContentLoaderProvider.get(), adLoadTimerProvider.get(), adFrequencyCapTrackerRepositoryProvider.get(), flashTalkingPixelRepositoryProvider.get(), coroutineScopeProvider.get(), throttlerProvider.get(), connectionTypeUtilProvider.get(), onboardingRepositoryProvider.get(), dynamicNotificationsUtilProvider.get(), imageUtilProvider.get(), notificationsChangeListenerProvider.get(), uriUtilProvider.get(), cmpCoreProvider.get(), screenInteractionStoreProvider.get(), performanceTracesProvider.get(), chipRepositoryProvider.get(), chipsEventTrackerProvider.get(), inAppUpdateRepositoryProvider.get(), inAppUpdateTrackerProvider.get(), inAppReviewLoveDialogTrackerProvider.get(), inAppReviewLoveDialogManagerProvider.get(), appInfoUtilProvider.get(), idGeneratorUtilProvider.get());
  }

  /**
   * Static alias for the constructor with the same parameters in the same order. It adds no checks
   * and no caching, so two calls with the same providers return two separate factories.
   */
  public static CarouselLockScreenViewModel_Factory create(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<CarouselContentMixProcessor> carouselContentMixProcessorProvider,
      Provider<CarouselContentLoader> carouselContentLoaderProvider,
      Provider<AdLoadTimer> adLoadTimerProvider,
      Provider<AdFrequencyCapTrackerRepository> adFrequencyCapTrackerRepositoryProvider,
      Provider<FlashTalkingPixelRepository> flashTalkingPixelRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ThrottleUtil> throttlerProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<DynamicNotificationsUtil> dynamicNotificationsUtilProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<NotificationsChangeListener> notificationsChangeListenerProvider,
      Provider<UriUtil> uriUtilProvider, Provider<CMPCore> cmpCoreProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider,
      Provider<ChipsRepository> chipRepositoryProvider,
      Provider<ChipsEventTracker> chipsEventTrackerProvider,
      Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<InAppReviewLoveDialogTracker> inAppReviewLoveDialogTrackerProvider,
      Provider<InAppReviewLoveDialogManager> inAppReviewLoveDialogManagerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<IdGeneratorUtil> idGeneratorUtilProvider) {
    // The providers are passed straight through, unchanged and in the constructor's order.
    return new CarouselLockScreenViewModel_Factory(lockscreenConfigurationRepositoryProvider, bottomScreenActionsUtilProvider, intentHandlerUtilProvider, eventsTrackerProvider, lockScreenStateUtilProvider, carouselContentMixProcessorProvider, carouselContentLoaderProvider, adLoadTimerProvider, adFrequencyCapTrackerRepositoryProvider, flashTalkingPixelRepositoryProvider, coroutineScopeProvider, throttlerProvider, connectionTypeUtilProvider, onboardingRepositoryProvider, dynamicNotificationsUtilProvider, imageUtilProvider, notificationsChangeListenerProvider, uriUtilProvider, cmpCoreProvider, screenInteractionStoreProvider, performanceTracesProvider, chipRepositoryProvider, chipsEventTrackerProvider, inAppUpdateRepositoryProvider, inAppUpdateTrackerProvider, inAppReviewLoveDialogTrackerProvider, inAppReviewLoveDialogManagerProvider, appInfoUtilProvider, idGeneratorUtilProvider);
  }

  /**
   * Builds the view model from ready-made dependencies, with no Provider involved. get() relies on
   * it, and a caller that already has the objects, such as a test, can use it directly. Its
   * parameters must follow the view model constructor's order.
   */
  public static CarouselLockScreenViewModel newInstance(
      LockscreenConfigurationRepository lockscreenConfigurationRepository,
      BottomScreenActionsUtil bottomScreenActionsUtil, AppIntentHandlerUtil intentHandlerUtil,
      LockScreenEventsTracker eventsTracker, LockScreenStateUtil lockScreenStateUtil,
      CarouselContentMixProcessor carouselContentMixProcessor,
      CarouselContentLoader carouselContentLoader, AdLoadTimer adLoadTimer,
      AdFrequencyCapTrackerRepository adFrequencyCapTrackerRepository,
      FlashTalkingPixelRepository flashTalkingPixelRepository, CoroutineScope coroutineScope,
      ThrottleUtil throttler, ConnectionTypeUtil connectionTypeUtil,
      OnboardingRepository onboardingRepository, DynamicNotificationsUtil dynamicNotificationsUtil,
      ImageUtil imageUtil, NotificationsChangeListener notificationsChangeListener,
      UriUtil uriUtil, CMPCore cmpCore, ScreenInteractionStore screenInteractionStore,
      FirebasePerformanceTraces performanceTraces, ChipsRepository chipRepository,
      ChipsEventTracker chipsEventTracker, InAppUpdateRepository inAppUpdateRepository,
      InAppUpdateTracker inAppUpdateTracker, InAppReviewLoveDialogTracker inAppReviewLoveDialogTracker,
      InAppReviewLoveDialogManager inAppReviewLoveDialogManager, AppInfoUtil appInfoUtil,
      IdGeneratorUtil idGeneratorUtil) {
    // Creates a new view model on every call, even when the same dependency objects are passed
    // again.
    return new CarouselLockScreenViewModel(lockscreenConfigurationRepository, bottomScreenActionsUtil, intentHandlerUtil, eventsTracker, lockScreenStateUtil, carouselContentMixProcessor, carouselContentLoader, adLoadTimer, adFrequencyCapTrackerRepository, flashTalkingPixelRepository, coroutineScope, throttler, connectionTypeUtil, onboardingRepository, dynamicNotificationsUtil, imageUtil, notificationsChangeListener, uriUtil, cmpCore, screenInteractionStore, performanceTraces, chipRepository, chipsEventTracker, inAppUpdateRepository, inAppUpdateTracker, inAppReviewLoveDialogTracker, inAppReviewLoveDialogManager, appInfoUtil, idGeneratorUtil);
  }
}
