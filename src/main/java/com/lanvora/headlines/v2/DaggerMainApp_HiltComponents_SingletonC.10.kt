/*
 * Wires dependencies into the app's services and view models, drawing shared objects from a
 * SingletonCImpl that each nested component holds as its parent. ServiceCImpl assigns
 * singleton-owned objects into fields of two Android services. ActivityRetainedCImpl keeps one
 * retained lifecycle per instance and creates activity builders. ViewModelCImpl keeps one
 * SavedStateHandle and one provider per view model, and its companion helpers build repositories,
 * loaders and trackers. Those helpers combine singleton providers with data sources and clients
 * they build on each call.
 */
package com.lanvora.headlines.v2

import android.app.NotificationManager
import androidx.lifecycle.SavedStateHandle

import com.google.android.play.core.appupdate.AppUpdateManager
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.activities.MainViewModel
import com.lanvora.headlines.v2.analytics.NotificationEventsTracker
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheChipsDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.data.network.datasource.flashtalking.RemoteFlashTalkingDataSource
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule_ProvidesIoDispatcherFactory
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentEventsTracker
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.flashtalking.FlashTalkingPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationService
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationsChangeListener
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.onboarding.dialog.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.dialog.model.repository.OnboardingDialogRepository
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository
import com.lanvora.headlines.v2.services.LockScreenService
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck

/**
 * UNCHECKED_CAST is suppressed for the whole class because SwitchingProvider.get returns
 * RetainedLifecycleImpl cast to its type parameter T, which the compiler cannot verify.
 */
@DaggerGenerated
@Suppress(
    "UNCHECKED_CAST",
  )
/**
 * Outer holder with no members of its own; each component is created directly through its nested
 * class name, with a SingletonCImpl passed in.
 */
class DaggerMainApp_HiltComponents_SingletonC {

  /**
   * Service-scoped component that builds nothing itself and only assigns singleton-owned objects
   * into fields of services passed to its inject methods. The service instance must already exist,
   * and its fields are usable only after the inject call returns.
   */
  class ServiceCImpl(
    private val singletonCImpl: SingletonCImpl,
  ) : MainApp_HiltComponents.ServiceC() {
    private val serviceCImpl: ServiceCImpl = this

    /**
     * Sets four fields on the given service. The notification manager, string resolver and Android
     * version helper come from the singleton's providers, and the context comes from the
     * application context module the singleton holds. Each cast narrows the provider result to the
     * field type, so a provider yielding another type fails with ClassCastException here, at
     * injection time.
     */
    override fun injectLockScreenService(lockScreenService: LockScreenService): Unit {
      lockScreenService.notificationManager =
          SingletonCImpl.getNotificationManagerProvider(singletonCImpl).get() as NotificationManager
      lockScreenService.context =
          ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl))
      lockScreenService.stringResolver =
          SingletonCImpl.getStringResolverProvider(singletonCImpl).get() as StringResolver
      lockScreenService.androidVersionUtil =
          SingletonCImpl.getAndroidVersionUtilProvider(singletonCImpl).get() as AndroidVersionUtil
    }

    /**
     * Assigns only the change listener; NotificationService receives nothing else from this
     * component.
     */
    override fun injectNotificationService(notificationService: NotificationService): Unit {
      notificationService.listener =
          SingletonCImpl.getNotificationsChangeListenerProvider(singletonCImpl).get() as NotificationsChangeListener
    }
  }

  /**
   * Component for the activity-retained scope. It memoizes one ActivityRetainedLifecycle per
   * instance and passes itself, together with the singleton, to every activity builder it creates.
   */
  class ActivityRetainedCImpl(
    private val singletonCImpl: SingletonCImpl,
  ) : MainApp_HiltComponents.ActivityRetainedC() {
    /**
     * Declared before the provider below because Kotlin initializes properties in declaration
     * order. Moving it lower would pass a not-yet-assigned reference into SwitchingProvider.
     */
    private val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * DoubleCheck wraps the switching provider so the first get builds the lifecycle and later
     * gets, from any thread, return that same object. Without the wrapper, each call would create
     * a new RetainedLifecycleImpl, since SwitchingProvider keeps nothing between calls.
     */
    private val provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle> =
        DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl,
        activityRetainedCImpl))

    /**
     * Returns a new ActivityCBuilder on each call, each one linked to this retained component and
     * the singleton.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    /**
     * Backed by the DoubleCheck provider, so repeated calls on one instance return one lifecycle
     * object.
     */
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
        provideActivityRetainedLifecycleProvider.get()

    /**
     * Chooses what to build from id; with id at 0, each get creates a new RetainedLifecycleImpl.
     */
    class SwitchingProvider<T : Any>(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl,
    ) : Provider<T> {
      // Fixed at 0; any other value would make get throw an AssertionError carrying that id.
      private val id: Int = 0

      override fun `get`(): T {
        if (id != 0) {
          throw AssertionError(id)
        }
        // The cast to T is erased at runtime. A caller that used this provider as anything but
        // Provider<ActivityRetainedLifecycle> would hit ClassCastException at its own use site,
        // not here.
        return RetainedLifecycleImpl() as T
      }
    }
  }

  /**
   * View-model component bound to one SavedStateHandle. It exposes one provider per view model and
   * builds their dependencies through companion helpers that read its private fields.
   */
  class ViewModelCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val savedStateHandle: SavedStateHandle,
  ) : MainApp_HiltComponents.ViewModelC() {
    private val viewModelCImpl: ViewModelCImpl = this

    /**
     * Each view-model provider receives this component plus its own integer, 0 through 11. No
     * caching wrapper is applied to these, unlike factoryProvider below.
     */
    private val carouselLockScreenViewModelProvider: Provider<CarouselLockScreenViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 0)

    private val customLandingViewModelProvider: Provider<CustomLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 1)

    private val customizeContentViewModelProvider: Provider<CustomizeContentViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 2)

    private val defaultLockScreenViewModelProvider: Provider<DefaultLockScreenViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 3)

    private val dialogOnboardingViewModelProvider: Provider<DialogOnboardingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 4)

    private val disableSettingsViewModelProvider: Provider<DisableSettingsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 5)

    private val genericLandingViewModelProvider: Provider<GenericLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 6)

    private val inAppUpdateViewModelProvider: Provider<InAppUpdateViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 7)

    private val mainViewModelProvider: Provider<MainViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 8)

    private val privacySettingsViewModelProvider: Provider<PrivacySettingsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 9)

    private val settingsViewModelProvider: Provider<SettingsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 10)

    /**
     * SingleCheck keeps the factory after the first get without locking. Under concurrent first
     * access more than one factory may be built, after which a single one is reused.
     */
    private val factoryProvider: Provider<InAppReviewViewModel.Factory> =
        SingleCheck.provider(SwitchingProvider<InAppReviewViewModel.Factory>(singletonCImpl,
        activityRetainedCImpl, this, 11))

    companion object {
      // Returns the handle given at construction, so everything built through one component shares
      // the same SavedStateHandle.
      @JvmStatic
      fun getSavedStateHandle(impl: ViewModelCImpl): SavedStateHandle = impl.savedStateHandle

      // Calls createHeadlinesRemoteConfig on the singleton each time and wraps the result in a new
      // AdLoadTimer.
      @JvmStatic
      fun createAdLoadTimer(impl: ViewModelCImpl): AdLoadTimer =
          AdLoadTimer(impl.singletonCImpl.createHeadlinesRemoteConfig())

      // Uses only the Firebase analytics strategy, whereas the customize-content and disable-page
      // trackers each take two strategies.
      @JvmStatic
      fun createAppLandingEventsTracker(impl: ViewModelCImpl): AppLandingEventsTracker =
          AppLandingEventsTracker(SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      // Pairs this component's content directives processor with the IO dispatcher from the
      // singleton's coroutine module. createDefaultContentLoader is built from the same two
      // inputs.
      @JvmStatic
      fun createCarouselContentLoader(impl: ViewModelCImpl): CarouselContentLoader =
          CarouselContentLoader(impl.contentDirectivesProcessor(),
              CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(SingletonCImpl.getCoroutineDispatchersModule(impl.singletonCImpl)))

      // Gets the refresher, config factory and token refresher from create calls on the singleton,
      // and the content-mix repository from its provider. They are then passed in the
      // constructor's order, which puts configFactory before contentRefresher.
      @JvmStatic
      fun createCarouselContentMixProcessor(impl: ViewModelCImpl): CarouselContentMixProcessor {
        val contentRefresher: ContentRefresher = impl.singletonCImpl.createContentRefresher()
        val configFactory: ContentProcessorConfigFactory = impl.singletonCImpl.createContentProcessorConfigFactory()
        val tokenRefresher: ContentRequestTokenRefresher = impl.singletonCImpl.createContentRequestTokenRefresher()
        val contentMixRepository: ContentMixRepository =
            SingletonCImpl.getContentMixRepositoryProvider(impl.singletonCImpl).get() as ContentMixRepository
        return CarouselContentMixProcessor(configFactory, contentRefresher, tokenRefresher, contentMixRepository)
      }

      // Wraps the singleton's ChipsDao in a new CacheChipsDataSource on every call. It is passed
      // alongside the remote source, the cache scheduler, the session data source and this
      // component's chips event tracker.
      @JvmStatic
      fun createChipsRepository(impl: ViewModelCImpl): ChipsRepository =
          ChipsRepository(SingletonCImpl.getRemoteChipsDataSourceProvider(impl.singletonCImpl).get() as RemoteChipsDataSource,
              CacheChipsDataSource(SingletonCImpl.getChipsDaoProvider(impl.singletonCImpl).get() as ChipsDao),
              SingletonCImpl.getChipsCacheSchedulerProvider(impl.singletonCImpl).get() as ChipsCacheScheduler,
              SingletonCImpl.getCacheSessionDataSourceProvider(impl.singletonCImpl).get() as CacheSessionDataSource,
              impl.chipsEventTracker())

      // Argument order here is backend, then Firebase, while createDisablePageEventTracker passes
      // the same two strategies the other way round. Both are AnalyticsStrategy, so a swap would
      // still compile; keep each constructor's parameter order when editing.
      @JvmStatic
      fun createCustomizeContentEventsTracker(impl: ViewModelCImpl): CustomizeContentEventsTracker =
          CustomizeContentEventsTracker(SingletonCImpl.getBackendAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy,
              SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      @JvmStatic
      fun createDefaultContentLoader(impl: ViewModelCImpl): DefaultContentLoader =
          DefaultContentLoader(impl.contentDirectivesProcessor(),
              CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(SingletonCImpl.getCoroutineDispatchersModule(impl.singletonCImpl)))

      @JvmStatic
      fun createDisablePageEventTracker(impl: ViewModelCImpl): DisablePageEventTracker =
          DisablePageEventTracker(SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy,
              SingletonCImpl.getBackendAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      // Builds a new CacheSettingsConfigurationDataSource over the singleton's settings DAO, then
      // adds the string resolver and the app info helper.
      @JvmStatic
      fun createDisableSettingsRepository(impl: ViewModelCImpl): DisableSettingsRepository =
          DisableSettingsRepository(CacheSettingsConfigurationDataSource(SingletonCImpl.getSettingsConfigurationDaoProvider(impl.singletonCImpl)
              .get() as SettingsConfigurationDao), SingletonCImpl.getStringResolverProvider(impl.singletonCImpl).get() as StringResolver,
              SingletonCImpl.getAppInfoUtilProvider(impl.singletonCImpl).get() as AppInfoUtil)

      // Calls createFlashTalkingNetworkClient on the singleton each time and wraps the client in a
      // new RemoteFlashTalkingDataSource. The app and device info helpers are passed alongside it.
      @JvmStatic
      fun createFlashTalkingPixelRepository(impl: ViewModelCImpl): FlashTalkingPixelRepository =
          FlashTalkingPixelRepository(RemoteFlashTalkingDataSource(SingletonCImpl.createFlashTalkingNetworkClient(impl.singletonCImpl)),
              SingletonCImpl.getAppInfoUtilProvider(impl.singletonCImpl).get() as AppInfoUtil,
              SingletonCImpl.getDeviceInfoUtilProvider(impl.singletonCImpl).get() as DeviceInfoUtil)

      // Builds InAppReviewRepository inline from remote config and the session data source. It
      // then adds app info, time and the review library manager taken from singleton providers.
      @JvmStatic
      fun createInAppReviewLoveDialogManager(impl: ViewModelCImpl): InAppReviewLoveDialogManager =
          InAppReviewLoveDialogManager(InAppReviewRepository(impl.singletonCImpl.createHeadlinesRemoteConfig(),
              SingletonCImpl.getCacheSessionDataSourceProvider(impl.singletonCImpl).get() as CacheSessionDataSource),
              SingletonCImpl.getAppInfoUtilProvider(impl.singletonCImpl).get() as AppInfoUtil,
              SingletonCImpl.getTimeUtilProvider(impl.singletonCImpl).get() as TimeUtil,
              SingletonCImpl.getInAppReviewLibManagerProvider(impl.singletonCImpl).get() as InAppReviewLibManager)

      @JvmStatic
      fun createInAppReviewLoveDialogTracker(impl: ViewModelCImpl): InAppReviewLoveDialogTracker =
          InAppReviewLoveDialogTracker(SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      // Builds a CacheInAppUpdateDataSource over the application context on each call. Settings
      // preferences and remote config come from create calls on the singleton, and the
      // AppUpdateManager comes from its provider.
      @JvmStatic
      fun createInAppUpdateRepository(impl: ViewModelCImpl): InAppUpdateRepository =
          InAppUpdateRepository(CacheInAppUpdateDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(impl.singletonCImpl))),
              impl.singletonCImpl.createCacheSettingsPreferencesDataSource(), impl.singletonCImpl.createHeadlinesRemoteConfig(),
              SingletonCImpl.getAppUpdateManagerProvider(impl.singletonCImpl).get() as AppUpdateManager)

      @JvmStatic
      fun createInAppUpdateTracker(impl: ViewModelCImpl): InAppUpdateTracker =
          InAppUpdateTracker(SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      // Takes two data sources: onboarding preferences through a static singleton helper and
      // settings preferences through an instance method.
      @JvmStatic
      fun createMainConfigurationRepository(impl: ViewModelCImpl): MainConfigurationRepository =
          MainConfigurationRepository(SingletonCImpl.createCacheOnboardingPreferencesDataSource(impl.singletonCImpl),
              impl.singletonCImpl.createCacheSettingsPreferencesDataSource())

      @JvmStatic
      fun createNotificationEventsTracker(impl: ViewModelCImpl): NotificationEventsTracker =
          NotificationEventsTracker(SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      // Assembles the onboarding dialog repository from nine looked-up or created pieces, building
      // FlowConfigFactory along the way.
      @JvmStatic
      fun createOnboardingDialogRepository(impl: ViewModelCImpl): OnboardingDialogRepository {
        val preferencesDataSource: CacheOnboardingPreferencesDataSource =
            SingletonCImpl.createCacheOnboardingPreferencesDataSource(impl.singletonCImpl)
        val configurationDataSource: CacheOnboardingConfigurationDataSource =
            SingletonCImpl.createCacheOnboardingConfigurationDataSource(impl.singletonCImpl)
        // Requested a second time for FlowConfigFactory instead of reusing preferencesDataSource,
        // so the repository and the factory each get the result of a separate call.
        val flowPreferencesDataSource: CacheOnboardingPreferencesDataSource =
            SingletonCImpl.createCacheOnboardingPreferencesDataSource(impl.singletonCImpl)
        val upgradeInfoUtil: UpgradeInfoUtil = SingletonCImpl.getUpgradeInfoUtilProvider(impl.singletonCImpl).get() as UpgradeInfoUtil
        val permissionUtil: PermissionUtil = SingletonCImpl.getPermissionUtilProvider(impl.singletonCImpl).get() as PermissionUtil
        val cmpCore: CMPCore = SingletonCImpl.getCMPCoreProvider(impl.singletonCImpl).get() as CMPCore
        // Built here rather than taken from a provider, so each repository gets its own factory.
        val flowConfigFactory = FlowConfigFactory(flowPreferencesDataSource, upgradeInfoUtil, permissionUtil, cmpCore)
        // Read directly from the default-variant module's method, with no provider in between.
        val welcomeDialogVariant =
            SingletonCImpl.getDefaultVariantModelsModule(impl.singletonCImpl).provideDefaultWelcomeDialogVariant()
        val onboardingRepository: OnboardingRepository =
            SingletonCImpl.getOnboardingRepositoryProvider(impl.singletonCImpl).get() as OnboardingRepository
        val timeUtil: TimeUtil = SingletonCImpl.getTimeUtilProvider(impl.singletonCImpl).get() as TimeUtil
        // Constructor order differs from the order of the locals above: flowConfigFactory goes
        // third and welcomeDialogVariant fourth.
        return OnboardingDialogRepository(preferencesDataSource, configurationDataSource, flowConfigFactory,
            welcomeDialogVariant, onboardingRepository, timeUtil)
      }
    }
  }

}
