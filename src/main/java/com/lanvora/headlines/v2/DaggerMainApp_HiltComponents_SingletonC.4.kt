/*
 * Provides static access points into the Hilt singleton component so that other parts of the
 * component can reach its state. SingletonCImpl holds the installed modules as read-only fields
 * and the bindings as lateinit Provider fields. Its companion object exposes them in two ways.
 * Some helpers return a stored provider or module unchanged. Others build a fresh object on each
 * call from values read out of those providers, such as DAO-backed cache data sources, utility
 * wrappers and the analytics event trackers. Every provider field must be assigned before any
 * helper that reads it runs.
 */
package com.lanvora.headlines.v2

import android.app.KeyguardManager
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.di.CoroutineDispatchersModule
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.activities.ConfigPropertyLogger
import com.lanvora.headlines.v2.analytics.firebase.GlobalEventPropertiesFactoryImpl
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CachePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideFlashTalkingNetworkClientFactory
import com.lanvora.headlines.v2.data.network.flashtalking.FlashTalkingConfig
import com.lanvora.headlines.v2.data.network.flashtalking.retrofit.FlashTalkingNetworkClient
import com.lanvora.headlines.v2.data.network.utils.connectivity.ConnectivityStrategyFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager
import com.lanvora.headlines.v2.di.modules.CoroutineScopesModule
import com.lanvora.headlines.v2.di.modules.DefaultVariantModelsModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule
import com.lanvora.headlines.v2.di.modules.analytics.DisableEventsModule
import com.lanvora.headlines.v2.features.common.di.CommonModule
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheTimeChecker
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.notifications.DynamicNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationsChangeListener
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdaptiveBannerEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppCampaignManager
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker
import com.lanvora.headlines.v2.firebase.inappmessaging.LifelineEventTracker
import com.lanvora.headlines.v2.wifi.toggle.WifiToggle
import com.lanvora.headlines.v2.wifi.toggle.WifiToggleTracker
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.Provider
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient

/**
 * Outer holder type; it only wraps SingletonCImpl and carries no state of its own.
 */
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {
  // Singleton component implementation: module fields, provider fields and the static helpers
  // that hand out providers and build the analytics trackers.
  class SingletonCImpl : MainApp_HiltComponents.SingletonC() {
    /**
     * Source of the application Context. cacheOnboardingPreferencesDataSource,
     * flashTalkingNetworkClient and inAppCampaignManager read it through
     * ApplicationContextModule_ProvideContextFactory.provideContext rather than through a provider
     * field.
     */
    private val applicationContextModule: ApplicationContextModule

    private val coroutineScopesModule: CoroutineScopesModule

    /**
     * Spelled out in full because two different classes named CoroutineDispatchersModule are in
     * use. This one comes from the app's own di modules package, while the imported one at
     * coroutineDispatchersModule2 comes from the analytics core package. The two companion
     * accessors keep them apart by name, so swapping them would hand the wrong module to a caller.
     */
    private val coroutineDispatchersModule: com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule

    /**
     * Passed as the receiver module to NetworkModule_ProvideFlashTalkingNetworkClientFactory in
     * flashTalkingNetworkClient.
     */
    private val networkModule: NetworkModule

    private val analyticsModule: AnalyticsModule

    private val coroutineDispatchersModule2: CoroutineDispatchersModule

    /**
     * Like the other module fields, it is a val, so the companion accessor returns the same module
     * instance for the life of the component.
     */
    private val disableEventsModule: DisableEventsModule

    private val eventServiceAPIModule: EventServiceAPIModule

    private val commonModule: CommonModule

    private val defaultVariantModelsModule: DefaultVariantModelsModule

    /**
     * Each provider field is lateinit. Reading one through a companion helper before it has been
     * assigned throws UninitializedPropertyAccessException, so every field must be set before the
     * helpers are used.
     */
    private lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

    private lateinit var provideSSLConnectionsFactoryProvider: Provider<SSLContext>

    private lateinit var provideKeyguardManagerProvider: Provider<KeyguardManager>

    private lateinit var androidVersionUtilProvider: Provider<AndroidVersionUtil>

    private lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

    private lateinit var provideConnectivityManagerProvider: Provider<ConnectivityManager>

    private lateinit var providePermissionUtilProvider: Provider<PermissionUtil>

    private lateinit var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>

    private lateinit var provideNotificationManagerProvider: Provider<NotificationManager>

    private lateinit var provideFirebaseUtilProvider: Provider<FirebaseUtil>

    private lateinit var provideStringResolverProvider: Provider<StringResolver>

    private lateinit var provideNetworkMonitorProvider: Provider<NetworkMonitor>

    /**
     * Read by no helper in this file directly; it is exposed only through
     * provideFirebaseRemoteConfigProvider as an untyped provider.
     */
    private lateinit var provideFirebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>

    private lateinit var provideFirebasePropertiesLoggerProvider: Provider<FirebaseUserPropertiesLogger>

    /**
     * This field and provideBackendAnalyticsProvider below share the type
     * Provider<AnalyticsStrategy>. Only the field name decides which analytics sink a tracker
     * receives, and the type checker would not notice if the two were swapped at a call site.
     */
    private lateinit var provideFirebaseAnalyticsProvider: Provider<AnalyticsStrategy>

    private lateinit var provideBackendAnalyticsProvider: Provider<AnalyticsStrategy>

    /**
     * Supplies the OkHttpClient that flashTalkingNetworkClient hands to the FlashTalking factory
     * along with the module and config.
     */
    private lateinit var provideOkHttpClientForRetrofitProvider: Provider<OkHttpClient>

    private lateinit var provideImageUtilProvider: Provider<ImageUtil>

    private lateinit var uriUtilProvider: Provider<UriUtil>

    private lateinit var provideLockScreenErrorTrackerProvider: Provider<LockScreenErrorTracker>

    private lateinit var provideWebViewErrorTrackerProvider: Provider<WebViewErrorTracker>

    /**
     * Typed as the concrete BackendAnalyticsStrategy, unlike provideBackendAnalyticsProvider.
     * lockScreenEventsTracker takes its value here, next to the AnalyticsStrategy from the
     * Firebase provider.
     */
    private lateinit var backendAnalyticsStrategyProvider: Provider<BackendAnalyticsStrategy>

    private lateinit var provideTimeUtilProvider: Provider<TimeUtil>

    private lateinit var contentMixRepositoryProvider: Provider<ContentMixRepository>

    private lateinit var contentItemsRepositoryProvider: Provider<ContentItemsRepository>

    private lateinit var contentCacheSchedulerProvider: Provider<ContentCacheScheduler>

    private lateinit var provideFirebasePerformanceTracesProvider: Provider<FirebasePerformanceTraces>

    /**
     * This field and the PrivacyConfiguration, Topics and PersonalizeScreenConfiguration DAO
     * providers below each back one cache data source helper. Each call to such a helper reads the
     * DAO from its provider.
     */
    private lateinit var provideOnboardingConfigurationDaoProvider: Provider<OnboardingConfigurationDao>

    private lateinit var provideWifiManagerProvider: Provider<WifiManager>

    private lateinit var deviceUnlockerProvider: Provider<DeviceUnlocker>

    private lateinit var providePrivacyConfigurationDaoProvider: Provider<PrivacyConfigurationDao>

    private lateinit var changeAppEnablementRepositoryProvider: Provider<ChangeAppEnablementRepository>

    private lateinit var provideTopicsDaoProvider: Provider<TopicsDao>

    private lateinit var providePersonalizeConfigurationDaoProvider: Provider<PersonalizeScreenConfigurationDao>

    private lateinit var customizeScreenConfigRepositoryProvider: Provider<CustomizeScreenConfigRepository>

    private lateinit var provideNotificationsUtilProvider: Provider<DynamicNotificationsUtil>

    private lateinit var provideNotificationsChangeListenerProvider: Provider<NotificationsChangeListener>

    private lateinit var chipsCacheSchedulerProvider: Provider<ChipsCacheScheduler>

    private lateinit var provideIdGeneratorUtilProvider: Provider<IdGeneratorUtil>

    private lateinit var provideGetTopicsUtilProvider: Provider<GetTopicsUtil>

    private lateinit var defaultContentMixProcessorProvider: Provider<DefaultContentMixProcessor>

    /**
     * Static helpers that receive the component explicitly. The accessor helpers return a stored
     * field as it is, while the builder helpers call constructors and so create a new object on
     * every call.
     */
    companion object {
      // The return type Provider<*> is star-projected, so callers get the stored provider untyped
      // and must cast whatever get() returns.
      @JvmStatic
      fun cacheSessionDataSourceProvider(impl: SingletonCImpl): Provider<*> =
          impl.cacheSessionDataSourceProvider

      @JvmStatic
      fun provideFirebasePerformanceTracesProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideFirebasePerformanceTracesProvider

      // Builds a new data source on each call, wrapping the OnboardingConfigurationDao obtained
      // from its provider at that moment.
      @JvmStatic
      fun cacheOnboardingConfigurationDataSource(impl: SingletonCImpl): CacheOnboardingConfigurationDataSource =
          CacheOnboardingConfigurationDataSource(impl.provideOnboardingConfigurationDaoProvider.get())

      @JvmStatic
      fun changeAppEnablementRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.changeAppEnablementRepositoryProvider

      @JvmStatic
      fun provideFirebasePropertiesLoggerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideFirebasePropertiesLoggerProvider

      // Unlike the other cache data sources, this one is built from the application Context rather
      // than from a DAO provider.
      @JvmStatic
      fun cacheOnboardingPreferencesDataSource(impl: SingletonCImpl): CacheOnboardingPreferencesDataSource =
          CacheOnboardingPreferencesDataSource(
              ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule))

      @JvmStatic
      fun chipsCacheSchedulerProvider(impl: SingletonCImpl): Provider<*> =
          impl.chipsCacheSchedulerProvider

      @JvmStatic
      fun provideFirebaseRemoteConfigProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideFirebaseRemoteConfigProvider

      @JvmStatic
      fun cachePersonalizeScreenConfigurationDataSource(
        impl: SingletonCImpl
      ): CachePersonalizeScreenConfigurationDataSource =
          CachePersonalizeScreenConfigurationDataSource(impl.providePersonalizeConfigurationDaoProvider.get())

      // Returns the val module field, so repeated calls yield the same CommonModule instance.
      @JvmStatic
      fun commonModule(impl: SingletonCImpl): CommonModule = impl.commonModule

      @JvmStatic
      fun provideFirebaseUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideFirebaseUtilProvider

      @JvmStatic
      fun cachePrivacyConfigurationDataSource(impl: SingletonCImpl): CachePrivacyConfigurationDataSource =
          CachePrivacyConfigurationDataSource(impl.providePrivacyConfigurationDaoProvider.get())

      @JvmStatic
      fun contentCacheSchedulerProvider(impl: SingletonCImpl): Provider<*> =
          impl.contentCacheSchedulerProvider

      @JvmStatic
      fun provideGetTopicsUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideGetTopicsUtilProvider

      @JvmStatic
      fun cacheTopicsDataSource(impl: SingletonCImpl): CacheTopicsDataSource =
          CacheTopicsDataSource(impl.provideTopicsDaoProvider.get())

      @JvmStatic
      fun contentItemsRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.contentItemsRepositoryProvider

      @JvmStatic
      fun provideIdGeneratorUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideIdGeneratorUtilProvider

      // Builds a new ConfigPropertyLogger on each call around the Firebase user-properties logger.
      @JvmStatic
      fun configPropertyLogger(impl: SingletonCImpl): ConfigPropertyLogger =
          ConfigPropertyLogger(impl.provideFirebasePropertiesLoggerProvider.get())

      @JvmStatic
      fun contentMixRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.contentMixRepositoryProvider

      @JvmStatic
      fun provideImageUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideImageUtilProvider

      // Wraps the ConnectivityManager from its provider in a new ConnectivityStrategyFactory on
      // each call.
      @JvmStatic
      fun connectivityStrategyFactory(impl: SingletonCImpl): ConnectivityStrategyFactory =
          ConnectivityStrategyFactory(impl.provideConnectivityManagerProvider.get())

      @JvmStatic
      fun coroutineDispatchersModule(impl: SingletonCImpl): com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule =
          impl.coroutineDispatchersModule

      @JvmStatic
      fun provideKeyguardManagerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideKeyguardManagerProvider

      // Builds a new ContentCacheTimeChecker around the TimeUtil from its provider on each call.
      @JvmStatic
      fun contentCacheTimeChecker(impl: SingletonCImpl): ContentCacheTimeChecker =
          ContentCacheTimeChecker(impl.provideTimeUtilProvider.get())

      // Returns the analytics-core dispatchers module, which is distinct from the module returned
      // by coroutineDispatchersModule above.
      @JvmStatic
      fun coroutineDispatchersModule2(impl: SingletonCImpl): CoroutineDispatchersModule =
          impl.coroutineDispatchersModule2

      @JvmStatic
      fun provideLockScreenErrorTrackerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideLockScreenErrorTrackerProvider

      // Does not read impl at all. Every call creates a separate CoroutineScope, so cancelling one
      // scope leaves scopes from other calls untouched. Because CoroutineScope() adds a Job when
      // the context lacks one, each scope gets its own Job.
      @JvmStatic
      fun contextScope(impl: SingletonCImpl): CoroutineScope {
        // The scope runs on whatever dispatcher this call returns; that value is passed through
        // the Preconditions call before it is used.
        val dispatcher: CoroutineDispatcher = Dispatchers.a()
        Preconditions.c(dispatcher)
        return CoroutineScope(dispatcher)
      }

      @JvmStatic
      fun customizeScreenConfigRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.customizeScreenConfigRepositoryProvider

      @JvmStatic
      fun provideNetworkMonitorProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideNetworkMonitorProvider

      // Builds the FlashTalking client through the module's static factory method, using three
      // inputs: the network module, a new FlashTalkingConfig built from the application Context,
      // and the Retrofit OkHttpClient. A new config object is created on every call.
      @JvmStatic
      fun flashTalkingNetworkClient(impl: SingletonCImpl): FlashTalkingNetworkClient =
          NetworkModule_ProvideFlashTalkingNetworkClientFactory.provideFlashTalkingNetworkClient(
              impl.networkModule,
              FlashTalkingConfig(
                  ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)),
              impl.provideOkHttpClientForRetrofitProvider.get())

      @JvmStatic
      fun defaultContentMixProcessorProvider(impl: SingletonCImpl): Provider<*> =
          impl.defaultContentMixProcessorProvider

      @JvmStatic
      fun provideNotificationManagerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideNotificationManagerProvider

      // Reads the DeviceInfoUtil once and wraps it in a new GlobalEventPropertiesFactoryImpl.
      @JvmStatic
      fun globalEventPropertiesFactoryImpl(impl: SingletonCImpl): GlobalEventPropertiesFactoryImpl {
        val util: DeviceInfoUtil = impl.provideDeviceInfoUtilProvider.get()
        return GlobalEventPropertiesFactoryImpl(util)
      }

      @JvmStatic
      fun defaultVariantModelsModule(impl: SingletonCImpl): DefaultVariantModelsModule =
          impl.defaultVariantModelsModule

      @JvmStatic
      fun provideNotificationsChangeListenerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideNotificationsChangeListenerProvider

      // Assembles the whole in-app campaign graph in one expression, with arguments evaluated left
      // to right: context, keyguard manager, a new WifiToggle, a lifeline log repository and a new
      // LifelineEventTracker. WifiToggle receives its own WifiSwitchManager, a WifiToggleTracker
      // and a lifeline log repository. createLifelineLogRepository is called twice, once for
      // WifiToggle and once for the manager, and the code here does not show whether those two
      // calls return the same object. Likewise, ConnectionTypeUtil is read from its provider
      // twice.
      @JvmStatic
      fun inAppCampaignManager(impl: SingletonCImpl): InAppCampaignManager =
          InAppCampaignManager(
              ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule),
              impl.provideKeyguardManagerProvider.get(),
              WifiToggle(
                  WifiSwitchManager(impl.provideWifiManagerProvider.get()),
                  WifiToggleTracker(
                      impl.provideFirebaseAnalyticsProvider.get(),
                      impl.provideConnectionTypeUtilProvider.get(),
                      impl.provideDeviceInfoUtilProvider.get()),
                  impl.provideConnectionTypeUtilProvider.get(),
                  impl.createLifelineLogRepository(),
                  impl.provideStringResolverProvider.get()),
              impl.createLifelineLogRepository(),
              LifelineEventTracker(
                  impl.telephonyAttributesRepository(),
                  impl.provideBackendAnalyticsProvider.get(),
                  impl.androidVersionUtilProvider.get()))

      @JvmStatic
      fun deviceUnlockerProvider(impl: SingletonCImpl): Provider<*> = impl.deviceUnlockerProvider

      @JvmStatic
      fun provideNotificationsUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideNotificationsUtilProvider

      // Builds a new tracker from four values: the Firebase AnalyticsStrategy, UriUtil,
      // DeviceInfoUtil and ConnectionTypeUtil, each read from its provider on this call.
      @JvmStatic
      fun inAppMsgEventTracker(impl: SingletonCImpl): InAppMsgEventTracker =
          InAppMsgEventTracker(
              impl.provideFirebaseAnalyticsProvider.get(),
              impl.uriUtilProvider.get(),
              impl.provideDeviceInfoUtilProvider.get(),
              impl.provideConnectionTypeUtilProvider.get())

      @JvmStatic
      fun disableEventsModule(impl: SingletonCImpl): DisableEventsModule = impl.disableEventsModule

      @JvmStatic
      fun providePermissionUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.providePermissionUtilProvider

      // Gives the in-app review tracker both analytics sinks, Firebase first and backend second.
      // Because both have the type AnalyticsStrategy, the order of the arguments is what tells
      // them apart.
      @JvmStatic
      fun inAppReviewEventTracker(impl: SingletonCImpl): InAppReviewEventTracker =
          InAppReviewEventTracker(
              impl.provideFirebaseAnalyticsProvider.get(),
              impl.provideBackendAnalyticsProvider.get())

      @JvmStatic
      fun eventServiceAPIModule(impl: SingletonCImpl): EventServiceAPIModule = impl.eventServiceAPIModule

      @JvmStatic
      fun provideSSLConnectionsFactoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideSSLConnectionsFactoryProvider

      // Wires nine collaborators into the lock screen tracker in constructor order. These include
      // new ad, adaptive-banner and content event trackers, the error trackers, and both analytics
      // sinks. The Firebase AnalyticsStrategy is read twice: once for the
      // AdaptiveBannerEventTracker and once directly as an argument to the constructor. Reordering
      // these arguments changes which value each constructor parameter receives.
      @JvmStatic
      fun lockScreenEventsTracker(impl: SingletonCImpl): LockScreenEventsTracker =
          LockScreenEventsTracker(
              impl.createAdEventTracker(),
              AdaptiveBannerEventTracker(impl.provideFirebaseAnalyticsProvider.get()),
              impl.createContentEventTracker(),
              impl.uriUtilProvider.get(),
              impl.provideLockScreenErrorTrackerProvider.get(),
              impl.provideWebViewErrorTrackerProvider.get(),
              impl.provideFirebaseAnalyticsProvider.get(),
              impl.backendAnalyticsStrategyProvider.get(),
              impl.urlEventTracker())
    }
  }
}
