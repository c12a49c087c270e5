/*
 * Holds the application-wide set of providers: SingletonCImpl takes its modules as constructor
 * arguments and declares one lateinit Provider field per object it hands out. Its init block fills
 * every field in a fixed order with a SwitchingProvider built from this component and a numeric
 * id, and never calls get() on any of them itself. Most of these providers are wrapped by
 * DoubleCheck.b, eleven by SingleCheck.provider, and four bindings keep both a bare
 * SwitchingProvider and a wrapped copy of that same instance. Because the fields are lateinit,
 * reading one before its assignment in init has run throws UninitializedPropertyAccessException.
 */
package com.lanvora.headlines.v2

import android.app.KeyguardManager
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule
import com.lanvora.analytics.backend.data.network.modules.EventServiceBackendModule
import com.lanvora.analytics.backend.di.BackendAnalyticsModule
import com.lanvora.analytics.backend.di.EventsRecoveryWorkerModule
import com.lanvora.analytics.backend.di.EventsSourceModule
import com.lanvora.analytics.core.di.CoroutineDispatchersModule
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule
import com.lanvora.analytics.firebase.di.FirebaseAnalyticsModule
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.UtilsModule
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule
import com.lanvora.headlines.v2.data.network.di.modules.BackendInterceptorModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.di.modules.BuildConfigModule
import com.lanvora.headlines.v2.di.modules.CMPProviderModule
import com.lanvora.headlines.v2.di.modules.CoroutineScopesModule
import com.lanvora.headlines.v2.di.modules.DefaultVariantModelsModule
import com.lanvora.headlines.v2.di.modules.SharedPreferencesModule
import com.lanvora.headlines.v2.di.modules.WorkerModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule
import com.lanvora.headlines.v2.di.modules.analytics.DisableEventsModule
import com.lanvora.headlines.v2.features.common.di.CommonModule
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.inappupdate.di.InAppUpdatesModule
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck

import io.grpc.ClientInterceptor

import javax.net.ssl.SSLContext

/**
 * Serves only as a namespace here; its shown body declares nothing but the nested SingletonCImpl
 * class.
 */
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {
  /**
   * The constructor parameters are non-null Kotlin types, so a null module cannot be passed from
   * Kotlin code, and no other check is made on them. Each module is kept as a private val for the
   * life of the component.
   */
  class SingletonCImpl(
    private val analyticsModule: AnalyticsModule,
    private val analyticsStrategyModule: AnalyticsStrategyModule,
    private val apiServiceModule: ApiServiceModule,
    private val applicationContextModule: ApplicationContextModule,
    private val backendAnalyticsModule: BackendAnalyticsModule,
    private val backendInterceptorModule: BackendInterceptorModule,
    private val buildConfigModule: BuildConfigModule,
    private val cMPProviderModule: CMPProviderModule,
    private val cacheModule: CacheModule,
    private val cacheModule2: com.lanvora.headlines.v2.data.cache.di.modules.CacheModule,
    private val commonModule: CommonModule,
    private val coroutineDispatchersModule2: CoroutineDispatchersModule,
    private val coroutineDispatchersModule: com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule,
    private val coroutineDispatchersModule3: com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule,
    private val coroutineScopesModule: CoroutineScopesModule,
    private val coroutineScopesModule2: com.lanvora.sharelibs.core.di.module.CoroutineScopesModule,
    private val defaultVariantModelsModule: DefaultVariantModelsModule,
    private val disableEventsModule: DisableEventsModule,
    private val eventServiceAPIModule: EventServiceAPIModule,
    private val eventServiceBackendModule: EventServiceBackendModule,
    private val eventsRecoveryWorkerModule: EventsRecoveryWorkerModule,
    private val eventsSourceModule: EventsSourceModule,
    private val firebaseAnalyticsModule: FirebaseAnalyticsModule,
    private val firebaseRemoteConfigModule: FirebaseRemoteConfigModule,
    private val inAppUpdatesModule: InAppUpdatesModule,
    private val networkModule: NetworkModule,
    private val sharedPreferencesModule: SharedPreferencesModule,
    private val urlEventTrackerModule: UrlEventTrackerModule,
    private val utilsModule: UtilsModule,
    private val utilsModule2: com.lanvora.headlines.v2.data.network.di.modules.UtilsModule,
    private val utilsModule3: com.lanvora.headlines.v2.di.modules.UtilsModule,
    private val workerModule: WorkerModule,
  ) : MainApp_HiltComponents.SingletonC() {
    // Filled from SwitchingProvider id 0 on the first line of init.
    private lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

    // The type argument is nullable, so get() on this provider may return null and callers have to
    // allow for that. It is filled from id 2 through SingleCheck.provider and is a separate field
    // from provideSSLConnectionsFactoryProvider2, which uses id 44.
    private lateinit var provideSSLConnectionsFactoryProvider: Provider<SSLContext?>

    // Holds a gRPC ClientInterceptor, filled from id 3.
    private lateinit var provideBackendInterceptorProvider: Provider<ClientInterceptor>

    // Holds the coroutine stub type nested in HeadlinesAPIGrpcKt and is filled from id 1. A
    // separate field, provideAPIServiceStubProvider2, is filled from id 43, so the two do not
    // share an instance.
    private lateinit var provideAPIServiceStubProvider:
        Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub>

    // This field and the other Android system-service fields below (ConnectivityManager,
    // TelephonyManager, SubscriptionManager, NotificationManager) each get their own
    // SwitchingProvider id and wrapper.
    private lateinit var provideKeyguardManagerProvider: Provider<KeyguardManager>

    // Unlike its neighbours, this provider is wrapped with SingleCheck.provider (id 6), not
    // DoubleCheck.b.
    private lateinit var androidVersionUtilProvider: Provider<AndroidVersionUtil>

    private lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

    private lateinit var provideConnectivityManagerProvider: Provider<ConnectivityManager>

    private lateinit var provideTelephonyManagerProvider: Provider<TelephonyManager>

    private lateinit var providePermissionUtilProvider: Provider<PermissionUtil>

    private lateinit var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>

    private lateinit var provideSubscriptionManagerProvider: Provider<SubscriptionManager>

    private lateinit var provideNotificationManagerProvider: Provider<NotificationManager>

    private lateinit var provideAppInfoUtilProvider: Provider<AppInfoUtil>

    private lateinit var provideTelephonyUtilProvider: Provider<TelephonyInfoUtil>

    private lateinit var provideAdvertisingInfoUtilProvider: Provider<AdvertisingInfoUtil>

    private lateinit var provideFirebaseUtilProvider: Provider<FirebaseUtil>

    private lateinit var provideStringResolverProvider: Provider<StringResolver>

    private lateinit var provideNetworkMonitorProvider: Provider<NetworkMonitor>

    private lateinit var provideUserCentricsProvider: Provider<UserCentrics>

    private lateinit var provideUserInfoUtilProvider: Provider<UserInfoUtil>

    private lateinit var cacheLegacyDataSourceProvider: Provider<CacheLegacyDataSource>

    // This field holds the Firebase library's FirebaseRemoteConfig (id 24). The field declared
    // next holds a class of the same simple name from data.remoteconfig (id 23), so the two are
    // distinct bindings.
    private lateinit var provideFirebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>

    private lateinit var firebaseRemoteConfigProvider:
        Provider<com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig>

    // Holds the androidx.work WorkManager, filled from id 25.
    private lateinit var providesWorkManagerProvider: Provider<WorkManager>

    // Holds the nested Scheduler type of ChangeAppEnablementWorker, filled from id 26. The three
    // worker Scheduler fields further down follow the same pattern with ids 29, 30 and 31.
    private lateinit var provideChangeAppEnablementSchedulerProvider:
        Provider<ChangeAppEnablementWorker.Scheduler>

    // The Firebase analytics client (id 28) is assigned in init before the user-properties logger
    // (id 27) declared next.
    private lateinit var provideFirebaseAnalyticsClientProvider: Provider<FirebaseAnalytics>

    private lateinit var provideFirebasePropertiesLoggerProvider: Provider<FirebaseUserPropertiesLogger>

    private lateinit var provideChangeAppEnablementUtilProvider: Provider<ChangeAppEnablementUtil>

    // The field name and the type differ: it holds DailyWorker.Scheduler, filled from id 29.
    private lateinit var providesSyncDeviceActiveSchedulerProvider: Provider<DailyWorker.Scheduler>

    private lateinit var providesEssentialConfigSyncSchedulerProvider:
        Provider<EssentialConfigSyncWorker.Scheduler>

    private lateinit var providesWifiDurationLogSchedulerProvider:
        Provider<WifiDurationLogWorker.Scheduler>

    // Holds the analytics backend EventsDatabase, filled from id 41; provideDatabaseProvider2 is a
    // different field filled from id 50.
    private lateinit var provideDatabaseProvider: Provider<EventsDatabase>

    // Each SwitchingProvider id selects the binding it creates; scoped bindings are cached.
    init {
      // Assignment order here is not id order. For example, the sequence starts 0, 2, 3, 1, so id
      // 1 (the API stub) is set on the fourth line, after ids 2 and 3. Any read of a field in this
      // block has to come after that field's own assignment line.
      cacheSessionDataSourceProvider = DoubleCheck.b(SwitchingProvider(this, 0))
      // SingleCheck.provider remembers the first result without taking a lock. Two threads calling
      // get() for the first time at once can therefore each run SwitchingProvider 2.
      provideSSLConnectionsFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 2))
      provideBackendInterceptorProvider = DoubleCheck.b(SwitchingProvider(this, 3))
      // Id 1 is assigned here, after the ids 2 and 3 on the two preceding lines.
      provideAPIServiceStubProvider = DoubleCheck.b(SwitchingProvider(this, 1))
      provideKeyguardManagerProvider = DoubleCheck.b(SwitchingProvider(this, 5))
      // This is the second SingleCheck in the block, used for id 6.
      androidVersionUtilProvider = SingleCheck.provider(SwitchingProvider(this, 6))
      provideDeviceInfoUtilProvider = DoubleCheck.b(SwitchingProvider(this, 4))
      provideConnectivityManagerProvider = DoubleCheck.b(SwitchingProvider(this, 8))
      provideTelephonyManagerProvider = DoubleCheck.b(SwitchingProvider(this, 9))
      providePermissionUtilProvider = DoubleCheck.b(SwitchingProvider(this, 10))
      provideConnectionTypeUtilProvider = DoubleCheck.b(SwitchingProvider(this, 7))
      provideSubscriptionManagerProvider = DoubleCheck.b(SwitchingProvider(this, 12))
      provideNotificationManagerProvider = DoubleCheck.b(SwitchingProvider(this, 14))
      provideAppInfoUtilProvider = DoubleCheck.b(SwitchingProvider(this, 13))
      provideTelephonyUtilProvider = DoubleCheck.b(SwitchingProvider(this, 11))
      provideAdvertisingInfoUtilProvider = DoubleCheck.b(SwitchingProvider(this, 15))
      provideFirebaseUtilProvider = DoubleCheck.b(SwitchingProvider(this, 16))
      provideStringResolverProvider = DoubleCheck.b(SwitchingProvider(this, 18))
      provideNetworkMonitorProvider = DoubleCheck.b(SwitchingProvider(this, 19))
      provideUserCentricsProvider = DoubleCheck.b(SwitchingProvider(this, 17))
      provideUserInfoUtilProvider = DoubleCheck.b(SwitchingProvider(this, 20))
      cacheLegacyDataSourceProvider = DoubleCheck.b(SwitchingProvider(this, 21))
      // Id 24, the library FirebaseRemoteConfig, is assigned on the line before id 23, the
      // app-level class with the same simple name.
      provideFirebaseRemoteConfigProvider = DoubleCheck.b(SwitchingProvider(this, 24))
      firebaseRemoteConfigProvider = DoubleCheck.b(SwitchingProvider(this, 23))
      providesWorkManagerProvider = DoubleCheck.b(SwitchingProvider(this, 25))
      provideChangeAppEnablementSchedulerProvider = DoubleCheck.b(SwitchingProvider(this, 26))
      provideFirebaseAnalyticsClientProvider = DoubleCheck.b(SwitchingProvider(this, 28))
      provideFirebasePropertiesLoggerProvider = DoubleCheck.b(SwitchingProvider(this, 27))
      provideChangeAppEnablementUtilProvider = DoubleCheck.b(SwitchingProvider(this, 22))
      providesSyncDeviceActiveSchedulerProvider = DoubleCheck.b(SwitchingProvider(this, 29))
      providesEssentialConfigSyncSchedulerProvider = DoubleCheck.b(SwitchingProvider(this, 30))
      providesWifiDurationLogSchedulerProvider = DoubleCheck.b(SwitchingProvider(this, 31))
      providesForegroundServiceCheckWorkerSchedulerProvider = DoubleCheck.b(SwitchingProvider(this, 32))
      // Id 37 (the disabled-events shared preferences) is set before ids 36 and 35, which continue
      // the descending run on the next two lines.
      provideDisabledEventsSharedPreferencesProvider = DoubleCheck.b(SwitchingProvider(this, 37))
      provideDisabledEventDataSourceProvider = DoubleCheck.b(SwitchingProvider(this, 36))
      provideFirebaseAnalyticsProvider = DoubleCheck.b(SwitchingProvider(this, 35))
      provideDatabaseProvider = DoubleCheck.b(SwitchingProvider(this, 41))
      provideEventTimeUtilProvider = DoubleCheck.b(SwitchingProvider(this, 42))
      // This SingleCheck over id 44 is a second provider of SSLContext?, separate from the one
      // over id 2. Each keeps its own remembered result, so changing one binding leaves the other
      // untouched.
      provideSSLConnectionsFactoryProvider2 = SingleCheck.provider(SwitchingProvider(this, 44))
      // Id 43 is a separate stub provider from id 1, set after the id 44 SSL provider on the
      // preceding line.
      provideAPIServiceStubProvider2 = DoubleCheck.b(SwitchingProvider(this, 43))
      provideBackendAnalyticsContextUtilProvider = DoubleCheck.b(SwitchingProvider(this, 45))
      provideBackendEventSourceProvider = DoubleCheck.b(SwitchingProvider(this, 40))
      provideBackendAnalyticsProvider = DoubleCheck.b(SwitchingProvider(this, 39))
      provideCombinedAnalyticsStrategyProvider = DoubleCheck.b(SwitchingProvider(this, 38))
      provideOkHttpClientForRetrofitProvider = DoubleCheck.b(SwitchingProvider(this, 46))
      remoteLockscreenConfigurationDataSourceProvider = DoubleCheck.b(SwitchingProvider(this, 48))
      // Id 50 feeds provideDatabaseProvider2, which is not the EventsDatabase field filled from id
      // 41.
      provideDatabaseProvider2 = DoubleCheck.b(SwitchingProvider(this, 50))
      provideLockscreenConfigurationDaoProvider = DoubleCheck.b(SwitchingProvider(this, 49))
      provideImageUtilProvider = DoubleCheck.b(SwitchingProvider(this, 51))
      lockscreenConfigurationRepositoryProvider = DoubleCheck.b(SwitchingProvider(this, 47))
      // SingleCheck again, this time for id 52.
      uriUtilProvider = SingleCheck.provider(SwitchingProvider(this, 52))
      provideLockScreenErrorTrackerProvider = DoubleCheck.b(SwitchingProvider(this, 53))
      provideWebViewErrorTrackerProvider = DoubleCheck.b(SwitchingProvider(this, 54))
      backendAnalyticsStrategyProvider = DoubleCheck.b(SwitchingProvider(this, 55))
      providesLockScreenStateUtilProvider = DoubleCheck.b(SwitchingProvider(this, 56))
      remoteContentMixDataSourceProvider = DoubleCheck.b(SwitchingProvider(this, 59))
      provideContentMixDaoProvider = DoubleCheck.b(SwitchingProvider(this, 60))
      provideTimeUtilProvider = DoubleCheck.b(SwitchingProvider(this, 61))
      contentMixRepositoryProvider = DoubleCheck.b(SwitchingProvider(this, 58))
      provideContentItemsDaoProvider = DoubleCheck.b(SwitchingProvider(this, 63))
      contentItemsRepositoryProvider = DoubleCheck.b(SwitchingProvider(this, 62))
      contentCacheSchedulerProvider = DoubleCheck.b(SwitchingProvider(this, 57))
      provideFirebasePerformanceProvider = DoubleCheck.b(SwitchingProvider(this, 65))
      provideFirebasePerformanceTracesProvider = DoubleCheck.b(SwitchingProvider(this, 64))
      provideOnboardingConfigurationDaoProvider = DoubleCheck.b(SwitchingProvider(this, 67))
      onboardingRepositoryProvider = DoubleCheck.b(SwitchingProvider(this, 66))
      // Ids 34 and 33 are assigned only here, well after the run from 35 to 67, so these two
      // fields are among the later ones set in this block.
      lockScreenStartHandlerProvider = DoubleCheck.b(SwitchingProvider(this, 34))
      lockScreenStartReceiverProvider = DoubleCheck.b(SwitchingProvider(this, 33))
      provideWifiManagerProvider = DoubleCheck.b(SwitchingProvider(this, 69))
      adMobInspectorProvider = DoubleCheck.b(SwitchingProvider(this, 71))
      deviceUnlockerProvider = DoubleCheck.b(SwitchingProvider(this, 70))
      inAppMsgClickEventListenerProvider = DoubleCheck.b(SwitchingProvider(this, 68))
      inAppMsgDismissEventListenerProvider = DoubleCheck.b(SwitchingProvider(this, 72))
      inAppMsgImpressionEventListenerProvider = DoubleCheck.b(SwitchingProvider(this, 73))
      screenDimensionUserPropertyFactoryProvider = DoubleCheck.b(SwitchingProvider(this, 75))
      provideCommonFirebaseUserPropertiesFactoryProvider = DoubleCheck.b(SwitchingProvider(this, 74))
      provideFirebaseUserPropertiesFactoryProvider = DoubleCheck.b(SwitchingProvider(this, 76))
      providesPeriodicEventsRecoverySchedulerProvider = DoubleCheck.b(SwitchingProvider(this, 77))
      googleNativeUtilsProvider = DoubleCheck.b(SwitchingProvider(this, 79))
      remotePrivacyConfigurationDataSourceProvider = DoubleCheck.b(SwitchingProvider(this, 82))
      providePrivacyConfigurationDaoProvider = DoubleCheck.b(SwitchingProvider(this, 83))
      privacyConfigurationRepositoryProvider = DoubleCheck.b(SwitchingProvider(this, 81))
      provideSharedPreferencesProvider = DoubleCheck.b(SwitchingProvider(this, 84))
      // Kept bare, with no wrapper. Each get() on this field goes straight to SwitchingProvider
      // 80.
      cmpCoreImplProvider = SwitchingProvider(this, 80)
      // This line reads cmpCoreImplProvider, so it must stay after the line above. Both fields
      // reach the same SwitchingProvider 80 instance, and only this one passes through
      // DoubleCheck.b.
      bindCMPCoreProvider = DoubleCheck.b(cmpCoreImplProvider)
      admobNativeRepositoryProvider = DoubleCheck.b(SwitchingProvider(this, 78))
      gAMNativeRepositoryProvider = DoubleCheck.b(SwitchingProvider(this, 85))
      provideAdFrequenceyCapTrackerDaoProvider = DoubleCheck.b(SwitchingProvider(this, 86))
      changeAppEnablementRepositoryProvider = DoubleCheck.b(SwitchingProvider(this, 88))
      // The _AssistedFactoryProvider fields are all wrapped with SingleCheck.provider: ids 87, 89,
      // 92, 97, 98, 99 and 102.
      changeAppEnablementWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 87))
      provideLandingPageConfigurationDaoProvider = DoubleCheck.b(SwitchingProvider(this, 90))
      remoteLandingPageConfigurationDataSourceProvider = DoubleCheck.b(SwitchingProvider(this, 91))
      dailyWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 89))
      provideTopicsDaoProvider = DoubleCheck.b(SwitchingProvider(this, 94))
      getTopicsRepositoryProvider = DoubleCheck.b(SwitchingProvider(this, 93))
      providePersonalizeConfigurationDaoProvider = DoubleCheck.b(SwitchingProvider(this, 96))
      customizeScreenConfigRepositoryProvider = DoubleCheck.b(SwitchingProvider(this, 95))
      essentialConfigSyncWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 92))
      foregroundServiceCheckWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 97))
      periodicEventsRecoveryWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 98))
      providesSetTopicsWorkerSchedulerProvider = DoubleCheck.b(SwitchingProvider(this, 101))
      setTopicsRepositoryProvider = DoubleCheck.b(SwitchingProvider(this, 100))
      setTopicsWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 99))
      wifiDurationLogWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 102))
      mraidAppConfigHolderProvider = DoubleCheck.b(SwitchingProvider(this, 104))
      mraidSdkProvider = DoubleCheck.b(SwitchingProvider(this, 103))
      // Same bare-then-wrapped pattern as id 80: id 105 is stored unwrapped here, and the next
      // line wraps this same instance.
      composeNavigationFactoryProvider = SwitchingProvider(this, 105)
      bindNavigationFactoryProvider = DoubleCheck.b(composeNavigationFactoryProvider)
      transitionsManagerProvider = DoubleCheck.b(SwitchingProvider(this, 106))
      screenInteractionStoreImplProvider = DoubleCheck.b(SwitchingProvider(this, 107))
      provideBottomScreenActionsUtilProvider = DoubleCheck.b(SwitchingProvider(this, 108))
      valuationEngineRepositoryProvider = DoubleCheck.b(SwitchingProvider(this, 109))
      provideDrawableResolverProvider = DoubleCheck.b(SwitchingProvider(this, 111))
      provideNotificationsUtilProvider = DoubleCheck.b(SwitchingProvider(this, 110))
      provideNotificationsChangeListenerProvider = DoubleCheck.b(SwitchingProvider(this, 112))
      remoteChipsDataSourceProvider = DoubleCheck.b(SwitchingProvider(this, 113))
      provideChipsDaoProvider = DoubleCheck.b(SwitchingProvider(this, 114))
      chipsCacheSchedulerProvider = DoubleCheck.b(SwitchingProvider(this, 115))
      providesAppUpdateManagerProvider = DoubleCheck.b(SwitchingProvider(this, 116))
      // Id 117 follows the same pattern. inAppReviewLibManagerImplProvider stays bare, and
      // bindInAppReviewManagerProvider on the next line wraps it, so that line must come after
      // this one.
      inAppReviewLibManagerImplProvider = SwitchingProvider(this, 117)
      bindInAppReviewManagerProvider = DoubleCheck.b(inAppReviewLibManagerImplProvider)
      provideIdGeneratorUtilProvider = DoubleCheck.b(SwitchingProvider(this, 118))
      provideGetTopicsUtilProvider = DoubleCheck.b(SwitchingProvider(this, 119))
      provideSetTopicsUtilProvider = DoubleCheck.b(SwitchingProvider(this, 120))
      defaultContentMixProcessorProvider = DoubleCheck.b(SwitchingProvider(this, 121))
      provideUpgradeInfoUtilProvider = DoubleCheck.b(SwitchingProvider(this, 122))
      onboardingVariantProvider = DoubleCheck.b(SwitchingProvider(this, 123))
      provideCMPEventsTrackerProvider = DoubleCheck.b(SwitchingProvider(this, 124))
      // Id 125 is the fourth bare-plus-wrapped pair, with bindWebViewRequestInterceptorProvider
      // reading this field on the next line.
      tMobileRequestInterceptorProvider = SwitchingProvider(this, 125)
      bindWebViewRequestInterceptorProvider = DoubleCheck.b(tMobileRequestInterceptorProvider)
      // Last assignment, using id 126, the highest in the block. Counting each of the four shared
      // bare-plus-wrapped instances once, every id from 0 through 126 appears exactly once here,
      // so a new binding would take an id not yet listed.
      provideSettingsConfigurationDaoProvider = DoubleCheck.b(SwitchingProvider(this, 126))
    }
  }
}
