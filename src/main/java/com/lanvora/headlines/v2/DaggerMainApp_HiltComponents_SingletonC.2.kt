/*
 * Declares, inside the singleton component's implementation class, one Provider field for each
 * dependency the app shares at singleton level, from Room DAOs and remote data sources through
 * repositories, analytics, consent and ad helpers to WorkManager assisted factories. Every field
 * is a private lateinit Provider, so this class's own code must assign each one before any get()
 * call on it. A read before assignment throws UninitializedPropertyAccessException. Consumers
 * receive instances by calling get() on a Provider, so creating an object can wait until it is
 * first needed. Several types are held twice: once as a concrete class and once as the interface
 * it is exposed under.
 */
package com.lanvora.headlines.v2

import android.content.SharedPreferences
import android.net.wifi.WifiManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.perf.FirebasePerformance
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker_AssistedFactory
import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.cmp.CmpCoreImpl
import com.lanvora.headlines.v2.cmp.TMobileRequestInterceptor
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.di.modules.ComposeNavigationFactory
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker_AssistedFactory
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.notifications.DynamicNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationsChangeListener
import com.lanvora.headlines.v2.features.onboarding.OnboardingVariant
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker_AssistedFactory
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.receivers.LockScreenStartHandler
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.workers.DailyWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker_AssistedFactory
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import com.lanvora.sharedlibs.mraid.MraidSdk
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder
import dagger.internal.DaggerGenerated
import dagger.internal.Provider

/*
 * Provider fields of the singleton component implementation, which supply the data,
 * networking, analytics, configuration and worker dependencies.
 */
@DaggerGenerated
public class DaggerMainApp_HiltComponents_SingletonC {
  /**
   * Extends MainApp_HiltComponents.SingletonC through its no-argument constructor. Because every
   * field below is private, only code inside this class can assign or read them, and that code
   * decides the order in which they are filled.
   */
  public class SingletonCImpl : MainApp_HiltComponents.SingletonC() {
    /**
     * Field order follows no runtime rule; a lateinit field is non-null once set, so reordering
     * declarations changes nothing as long as each is assigned before first use.
     */
    private lateinit var providesLockScreenStateUtilProvider: Provider<LockScreenStateUtil>
    /**
     * The remote source, DAO, time helper and repository for content mix sit together; holding a
     * Provider does not by itself create the instance, only get() does, so none of these touches
     * network or database until asked.
     */
    private lateinit var remoteContentMixDataSourceProvider: Provider<RemoteContentMixDataSource>
    private lateinit var provideContentMixDaoProvider: Provider<ContentMixDao>
    private lateinit var provideTimeUtilProvider: Provider<TimeUtil>
    private lateinit var contentMixRepositoryProvider: Provider<ContentMixRepository>
    /**
     * Content items have their own DAO and repository Provider, separate from the content mix pair
     * above, and a cache scheduler Provider follows them.
     */
    private lateinit var provideContentItemsDaoProvider: Provider<ContentItemsDao>
    private lateinit var contentItemsRepositoryProvider: Provider<ContentItemsRepository>
    private lateinit var contentCacheSchedulerProvider: Provider<ContentCacheScheduler>
    /**
     * FirebasePerformance comes from the Firebase Performance Monitoring library, while
     * FirebasePerformanceTraces is the app's own type; they are held as two Providers so each can
     * be requested on its own.
     */
    private lateinit var provideFirebasePerformanceProvider: Provider<FirebasePerformance>
    private lateinit var provideFirebasePerformanceTracesProvider: Provider<FirebasePerformanceTraces>
    /**
     * Onboarding configuration has a DAO and a repository Provider, with OnboardingVariant held
     * further down as a separate type.
     */
    private lateinit var provideOnboardingConfigurationDaoProvider: Provider<OnboardingConfigurationDao>
    private lateinit var onboardingRepositoryProvider: Provider<OnboardingRepository>
    /**
     * The lock screen start handler and the receiver type are held as separate Providers, so a
     * consumer can ask for the handler without the receiver.
     */
    private lateinit var lockScreenStartHandlerProvider: Provider<LockScreenStartHandler>
    private lateinit var lockScreenStartReceiverProvider: Provider<LockScreenStartReceiver>
    /**
     * WifiManager is an Android platform service type. A Provider of it lets singleton code obtain
     * it through the same get() pattern as the app's own classes.
     */
    private lateinit var provideWifiManagerProvider: Provider<WifiManager>
    private lateinit var adMobInspectorProvider: Provider<AdMobInspector>
    private lateinit var deviceUnlockerProvider: Provider<DeviceUnlocker>
    /**
     * The in-app messaging click, dismiss and impression listeners are three distinct types, each
     * with its own Provider, so each one can be supplied on its own.
     */
    private lateinit var inAppMsgClickEventListenerProvider: Provider<InAppMsgClickEventListener>
    private lateinit var inAppMsgDismissEventListenerProvider: Provider<InAppMsgDismissEventListener>
    private lateinit var inAppMsgImpressionEventListenerProvider: Provider<InAppMsgImpressionEventListener>
    /**
     * Three user-property factories follow: a screen-dimension one, a common one and the general
     * FirebaseUserPropertiesFactory. They are typed apart, so swapping one does not change the
     * others' fields.
     */
    private lateinit var screenDimensionUserPropertyFactoryProvider: Provider<ScreenDimensionUserPropertyFactory>
    private lateinit var provideCommonFirebaseUserPropertiesFactoryProvider: Provider<CommonFirebaseUserPropertiesFactory>
    private lateinit var provideFirebaseUserPropertiesFactoryProvider: Provider<FirebaseUserPropertiesFactory>
    /**
     * Scheduler is a type nested in PeriodicEventsRecoveryWorker; the worker's assisted factory is
     * held separately further down, so scheduling and worker creation are supplied through
     * different Providers.
     */
    private lateinit var providesPeriodicEventsRecoverySchedulerProvider: Provider<PeriodicEventsRecoveryWorker.Scheduler>
    private lateinit var googleNativeUtilsProvider: Provider<GoogleNativeUtils>
    /**
     * Privacy configuration follows the same remote source, DAO and repository grouping as content
     * mix.
     */
    private lateinit var remotePrivacyConfigurationDataSourceProvider: Provider<RemotePrivacyConfigurationDataSource>
    private lateinit var providePrivacyConfigurationDaoProvider: Provider<PrivacyConfigurationDao>
    private lateinit var privacyConfigurationRepositoryProvider: Provider<PrivacyConfigurationRepository>
    /**
     * This is the only field typed SharedPreferences, so anything requested through it shares
     * whatever instance its Provider yields.
     */
    private lateinit var provideSharedPreferencesProvider: Provider<SharedPreferences>
    /**
     * CmpCoreImpl and CMPCore are held as two fields. Code that needs only the interface asks
     * bindCMPCoreProvider, and code that needs the concrete class asks cmpCoreImplProvider.
     */
    private lateinit var cmpCoreImplProvider: Provider<CmpCoreImpl>
    private lateinit var bindCMPCoreProvider: Provider<CMPCore>
    /**
     * AdMob and GAM native ad repositories each get their own Provider, and GoogleNativeUtils is
     * held above them as a separate type.
     */
    private lateinit var admobNativeRepositoryProvider: Provider<AdmobNativeRepository>
    private lateinit var gAMNativeRepositoryProvider: Provider<GAMNativeRepository>
    /**
     * The name is spelled as declared; any code that assigns or reads this field must use this
     * exact spelling.
     */
    private lateinit var provideAdFrequenceyCapTrackerDaoProvider: Provider<AdFrequencyCapTrackerDao>
    private lateinit var changeAppEnablementRepositoryProvider: Provider<ChangeAppEnablementRepository>
    /**
     * Assisted factories build a worker from arguments known only at run time, such as the worker
     * parameters WorkManager passes in. Their Providers therefore yield the factory, not the
     * worker itself.
     */
    private lateinit var changeAppEnablementWorker_AssistedFactoryProvider: Provider<ChangeAppEnablementWorker_AssistedFactory>
    private lateinit var provideLandingPageConfigurationDaoProvider: Provider<LandingPageConfigurationDao>
    private lateinit var remoteLandingPageConfigurationDataSourceProvider: Provider<RemoteLandingPageConfigurationDataSource>
    /**
     * DailyWorker's factory sits between the landing-page fields and the topics fields; only its
     * factory type is held here.
     */
    private lateinit var dailyWorker_AssistedFactoryProvider: Provider<DailyWorker_AssistedFactory>
    private lateinit var provideTopicsDaoProvider: Provider<TopicsDao>
    /**
     * GetTopicsRepository and SetTopicsRepository are separate Providers. The set side also has
     * SetTopicsWorker's Scheduler and assisted factory, while GetTopicsUtil and SetTopicsUtil are
     * held further down as their own types.
     */
    private lateinit var getTopicsRepositoryProvider: Provider<GetTopicsRepository>
    private lateinit var providePersonalizeConfigurationDaoProvider: Provider<PersonalizeScreenConfigurationDao>
    private lateinit var customizeScreenConfigRepositoryProvider: Provider<CustomizeScreenConfigRepository>
    /**
     * The essential config sync, foreground service check, periodic events recovery, set-topics
     * and wifi duration log workers each contribute one assisted factory Provider.
     */
    private lateinit var essentialConfigSyncWorker_AssistedFactoryProvider: Provider<EssentialConfigSyncWorker_AssistedFactory>
    private lateinit var foregroundServiceCheckWorker_AssistedFactoryProvider: Provider<ForegroundServiceCheckWorker_AssistedFactory>
    private lateinit var periodicEventsRecoveryWorker_AssistedFactoryProvider: Provider<PeriodicEventsRecoveryWorker_AssistedFactory>
    private lateinit var providesSetTopicsWorkerSchedulerProvider: Provider<SetTopicsWorker.Scheduler>
    private lateinit var setTopicsRepositoryProvider: Provider<SetTopicsRepository>
    private lateinit var setTopicsWorker_AssistedFactoryProvider: Provider<SetTopicsWorker_AssistedFactory>
    private lateinit var wifiDurationLogWorker_AssistedFactoryProvider: Provider<WifiDurationLogWorker_AssistedFactory>
    /**
     * MraidAppConfigHolder and MraidSdk come from the shared libraries package and are held as two
     * Providers, so the config holder can be requested without the SDK.
     */
    private lateinit var mraidAppConfigHolderProvider: Provider<MraidAppConfigHolder>
    private lateinit var mraidSdkProvider: Provider<MraidSdk>
    /**
     * ComposeNavigationFactory is the concrete type and AppNavigationFactory the one exposed
     * through bindNavigationFactoryProvider. Changing which class backs the interface affects the
     * bind field's users, not the concrete field's.
     */
    private lateinit var composeNavigationFactoryProvider: Provider<ComposeNavigationFactory>
    private lateinit var bindNavigationFactoryProvider: Provider<AppNavigationFactory>
    private lateinit var transitionsManagerProvider: Provider<TransitionsManager>
    /**
     * Only the concrete ScreenInteractionStoreImpl is held here, with no separate field for an
     * interface it might implement.
     */
    private lateinit var screenInteractionStoreImplProvider: Provider<ScreenInteractionStoreImpl>
    private lateinit var provideBottomScreenActionsUtilProvider: Provider<BottomScreenActionsUtil>
    private lateinit var valuationEngineRepositoryProvider: Provider<ValuationEngineRepository>
    /**
     * DrawableResolver, from the data cache package, sits beside the notification utility and
     * listener Providers.
     */
    private lateinit var provideDrawableResolverProvider: Provider<DrawableResolver>
    private lateinit var provideNotificationsUtilProvider: Provider<DynamicNotificationsUtil>
    private lateinit var provideNotificationsChangeListenerProvider: Provider<NotificationsChangeListener>
    /**
     * Chips repeat the remote source, DAO and scheduler grouping used for content, with
     * ChipsCacheScheduler in place of ContentCacheScheduler.
     */
    private lateinit var remoteChipsDataSourceProvider: Provider<RemoteChipsDataSource>
    private lateinit var provideChipsDaoProvider: Provider<ChipsDao>
    private lateinit var chipsCacheSchedulerProvider: Provider<ChipsCacheScheduler>
    /**
     * AppUpdateManager comes from Google Play Core's app update library; the in-app review manager
     * follows it as a concrete implementation and its interface, in the same paired pattern as CMP
     * and navigation.
     */
    private lateinit var providesAppUpdateManagerProvider: Provider<AppUpdateManager>
    private lateinit var inAppReviewLibManagerImplProvider: Provider<InAppReviewLibManagerImpl>
    private lateinit var bindInAppReviewManagerProvider: Provider<InAppReviewLibManager>
    private lateinit var provideIdGeneratorUtilProvider: Provider<IdGeneratorUtil>
    private lateinit var provideGetTopicsUtilProvider: Provider<GetTopicsUtil>
    private lateinit var provideSetTopicsUtilProvider: Provider<SetTopicsUtil>
    /**
     * DefaultContentMixProcessor is the only content mix processor type held in this class.
     */
    private lateinit var defaultContentMixProcessorProvider: Provider<DefaultContentMixProcessor>
    private lateinit var provideUpgradeInfoUtilProvider: Provider<UpgradeInfoUtil>
    private lateinit var onboardingVariantProvider: Provider<OnboardingVariant>
    private lateinit var provideCMPEventsTrackerProvider: Provider<CMPEventsTracker>
    /**
     * TMobileRequestInterceptor is the concrete class, and bindWebViewRequestInterceptorProvider
     * yields it typed as the WebViewRequestInterceptor interface from the core package.
     */
    private lateinit var tMobileRequestInterceptorProvider: Provider<TMobileRequestInterceptor>
    private lateinit var bindWebViewRequestInterceptorProvider: Provider<WebViewRequestInterceptor>
    /**
     * Settings configuration has a DAO Provider like the other configuration screens. Like every
     * field here, it must be assigned before its first get() call.
     */
    private lateinit var provideSettingsConfigurationDaoProvider: Provider<SettingsConfigurationDao>
  }
}
