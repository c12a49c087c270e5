package com.lanvora.headlines.v2

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule
import com.lanvora.analytics.backend.data.network.modules.EventServiceBackendModule
import com.lanvora.analytics.backend.di.BackendAnalyticsModule
import com.lanvora.analytics.backend.di.EventsRecoveryWorkerModule
import com.lanvora.analytics.backend.di.EventsSourceModule
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.core.di.CoroutineDispatchersModule
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule
import com.lanvora.analytics.firebase.di.FirebaseAnalyticsModule
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.UtilsModule
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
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
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.inappupdate.di.InAppUpdatesModule
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.Provider
import io.grpc.ClientInterceptor
import javax.net.ssl.SSLContext
import okhttp3.OkHttpClient
import lanvora.services.event.api.EventServiceAPIGrpcKt

// Generated Dagger component: the builder for the singleton component and the
// singleton implementation with its module and provider fields.
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {

  /**
   * Holds one optional instance per module. Only the application context module has a setter, so
   * it is the only one a caller can supply. Every other field stays null until build2 fills it.
   */
  class Builder {
    private var analyticsModule: AnalyticsModule? = null

    private var analyticsStrategyModule: AnalyticsStrategyModule? = null

    private var apiServiceModule: ApiServiceModule? = null

    private var applicationContextModule: ApplicationContextModule? = null

    private var backendAnalyticsModule: BackendAnalyticsModule? = null

    private var backendInterceptorModule: BackendInterceptorModule? = null

    private var buildConfigModule: BuildConfigModule? = null

    private var cMPProviderModule: CMPProviderModule? = null

    private var cacheModule: CacheModule? = null

    /**
     * Numbered suffixes tell apart modules that share a simple name but live in different
     * packages. The unsuffixed field is the imported type, and each numbered one spells out its
     * package.
     */
    private var cacheModule2: com.lanvora.headlines.v2.data.cache.di.modules.CacheModule? = null

    private var commonModule: CommonModule? = null

    private var coroutineDispatchersModule: CoroutineDispatchersModule? = null

    private var coroutineDispatchersModule2: com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule? = null

    private var coroutineDispatchersModule3: com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule? = null

    private var coroutineScopesModule: CoroutineScopesModule? = null

    private var coroutineScopesModule2: com.lanvora.sharelibs.core.di.module.CoroutineScopesModule? = null

    private var defaultVariantModelsModule: DefaultVariantModelsModule? = null

    private var disableEventsModule: DisableEventsModule? = null

    private var eventServiceAPIModule: EventServiceAPIModule? = null

    private var eventServiceBackendModule: EventServiceBackendModule? = null

    private var eventsRecoveryWorkerModule: EventsRecoveryWorkerModule? = null

    private var eventsSourceModule: EventsSourceModule? = null

    private var firebaseAnalyticsModule: FirebaseAnalyticsModule? = null

    private var firebaseRemoteConfigModule: FirebaseRemoteConfigModule? = null

    private var inAppUpdatesModule: InAppUpdatesModule? = null

    private var networkModule: NetworkModule? = null

    private var sharedPreferencesModule: SharedPreferencesModule? = null

    private var urlEventTrackerModule: UrlEventTrackerModule? = null

    private var utilsModule: UtilsModule? = null

    private var utilsModule2: com.lanvora.headlines.v2.data.network.di.modules.UtilsModule? = null

    private var utilsModule3: com.lanvora.headlines.v2.di.modules.UtilsModule? = null

    private var workerModule: WorkerModule? = null

    /**
     * Setting this again replaces the earlier module. The setter returns Unit, so calls cannot be
     * chained.
     */
    fun applicationContextModule(applicationContextModule: ApplicationContextModule) {
      this.applicationContextModule = applicationContextModule
    }

    // Creates every module that was not supplied; the application context module is required.
    fun build2(): MainApp_HiltComponents.SingletonC {
      // Each module is created only when the field is still null. Calling build2 a second time
      // therefore builds a new SingletonCImpl that shares the same module instances as the first.
      if (analyticsModule == null) {
        this.analyticsModule = AnalyticsModule()
      }
      if (analyticsStrategyModule == null) {
        this.analyticsStrategyModule = AnalyticsStrategyModule()
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = ApiServiceModule()
      }
      // The application context module is never created in this method. It must come from the
      // setter above, or the `!!` on applicationContextModule at the constructor call fails with a
      // NullPointerException.
      Preconditions.a(ApplicationContextModule::class.java, applicationContextModule)
      if (backendAnalyticsModule == null) {
        this.backendAnalyticsModule = BackendAnalyticsModule()
      }
      if (backendInterceptorModule == null) {
        this.backendInterceptorModule = BackendInterceptorModule()
      }
      if (buildConfigModule == null) {
        this.buildConfigModule = BuildConfigModule()
      }
      if (cMPProviderModule == null) {
        this.cMPProviderModule = CMPProviderModule()
      }
      if (cacheModule == null) {
        this.cacheModule = CacheModule()
      }
      if (cacheModule2 == null) {
        this.cacheModule2 = com.lanvora.headlines.v2.data.cache.di.modules.CacheModule()
      }
      if (commonModule == null) {
        this.commonModule = CommonModule()
      }
      if (coroutineDispatchersModule == null) {
        this.coroutineDispatchersModule = CoroutineDispatchersModule()
      }
      if (coroutineDispatchersModule2 == null) {
        this.coroutineDispatchersModule2 = com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule()
      }
      if (coroutineDispatchersModule3 == null) {
        this.coroutineDispatchersModule3 = com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule()
      }
      if (coroutineScopesModule == null) {
        this.coroutineScopesModule = CoroutineScopesModule()
      }
      if (coroutineScopesModule2 == null) {
        this.coroutineScopesModule2 = com.lanvora.sharelibs.core.di.module.CoroutineScopesModule()
      }
      if (defaultVariantModelsModule == null) {
        this.defaultVariantModelsModule = DefaultVariantModelsModule()
      }
      if (disableEventsModule == null) {
        this.disableEventsModule = DisableEventsModule()
      }
      if (eventServiceAPIModule == null) {
        this.eventServiceAPIModule = EventServiceAPIModule()
      }
      if (eventServiceBackendModule == null) {
        this.eventServiceBackendModule = EventServiceBackendModule()
      }
      if (eventsRecoveryWorkerModule == null) {
        this.eventsRecoveryWorkerModule = EventsRecoveryWorkerModule()
      }
      if (eventsSourceModule == null) {
        this.eventsSourceModule = EventsSourceModule()
      }
      if (firebaseAnalyticsModule == null) {
        this.firebaseAnalyticsModule = FirebaseAnalyticsModule()
      }
      if (firebaseRemoteConfigModule == null) {
        this.firebaseRemoteConfigModule = FirebaseRemoteConfigModule()
      }
      if (inAppUpdatesModule == null) {
        this.inAppUpdatesModule = InAppUpdatesModule()
      }
      if (networkModule == null) {
        this.networkModule = NetworkModule()
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = SharedPreferencesModule()
      }
      if (urlEventTrackerModule == null) {
        this.urlEventTrackerModule = UrlEventTrackerModule()
      }
      if (utilsModule == null) {
        this.utilsModule = UtilsModule()
      }
      if (utilsModule2 == null) {
        this.utilsModule2 = com.lanvora.headlines.v2.data.network.di.modules.UtilsModule()
      }
      if (utilsModule3 == null) {
        this.utilsModule3 = com.lanvora.headlines.v2.di.modules.UtilsModule()
      }
      if (workerModule == null) {
        this.workerModule = WorkerModule()
      }
      // Arguments are matched by position, not by name. The builder's coroutineDispatchersModule
      // lands in the parameter named coroutineDispatchersModule2 and the builder's
      // coroutineDispatchersModule2 lands in the one named coroutineDispatchersModule, while the
      // types line up. When reordering, match by type rather than by field name.
      return SingletonCImpl(
        analyticsModule!!, analyticsStrategyModule!!, apiServiceModule!!,
        applicationContextModule!!, backendAnalyticsModule!!, backendInterceptorModule!!, buildConfigModule!!,
        cMPProviderModule!!, cacheModule!!, cacheModule2!!, commonModule!!, coroutineDispatchersModule!!,
        coroutineDispatchersModule2!!, coroutineDispatchersModule3!!, coroutineScopesModule!!,
        coroutineScopesModule2!!, defaultVariantModelsModule!!, disableEventsModule!!, eventServiceAPIModule!!,
        eventServiceBackendModule!!, eventsRecoveryWorkerModule!!, eventsSourceModule!!, firebaseAnalyticsModule!!,
        firebaseRemoteConfigModule!!, inAppUpdatesModule!!, networkModule!!, sharedPreferencesModule!!,
        urlEventTrackerModule!!, utilsModule!!, utilsModule2!!, utilsModule3!!, workerModule!!
      )
    }
  }

  /**
   * Receives every module as a non-null value, in the same order as the builder's constructor
   * call. It keeps one Provider field per binding.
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
    private val workerModule: WorkerModule
  ) : MainApp_HiltComponents.SingletonC() {
    // This always refers to the same object as `this`.
    private val singletonCImpl: SingletonCImpl = this

    // Each lateinit provider below throws UninitializedPropertyAccessException if it is read
    // before it is assigned. Nothing in this constructor assigns them.
    private lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

    // This and provideSSLConnectionsFactoryProvider2 have the same type, Provider<SSLContext>.
    // Only the field name tells them apart, so swapping them still compiles.
    private lateinit var provideSSLConnectionsFactoryProvider: Provider<SSLContext>

    private lateinit var provideBackendInterceptorProvider: Provider<ClientInterceptor>

    // This is the headlines API stub. provideAPIServiceStubProvider2 holds the event service stub,
    // which is a different type despite the shared base name.
    private lateinit var provideAPIServiceStubProvider: Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub>

    private lateinit var provideKeyguardManagerProvider: Provider<KeyguardManager>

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

    // This holds the Firebase library's FirebaseRemoteConfig. firebaseRemoteConfigProvider below
    // holds the app's own class of the same simple name, which is why that one is written with its
    // full package.
    private lateinit var provideFirebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>

    private lateinit var firebaseRemoteConfigProvider: Provider<com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig>

    private lateinit var providesWorkManagerProvider: Provider<WorkManager>

    private lateinit var provideChangeAppEnablementSchedulerProvider: Provider<ChangeAppEnablementWorker.Scheduler>

    private lateinit var provideFirebaseAnalyticsClientProvider: Provider<FirebaseAnalytics>

    private lateinit var provideFirebasePropertiesLoggerProvider: Provider<FirebaseUserPropertiesLogger>

    private lateinit var provideChangeAppEnablementUtilProvider: Provider<ChangeAppEnablementUtil>

    private lateinit var providesSyncDeviceActiveSchedulerProvider: Provider<DailyWorker.Scheduler>

    private lateinit var providesEssentialConfigSyncSchedulerProvider: Provider<EssentialConfigSyncWorker.Scheduler>

    private lateinit var providesWifiDurationLogSchedulerProvider: Provider<WifiDurationLogWorker.Scheduler>

    private lateinit var providesForegroundServiceCheckWorkerSchedulerProvider: Provider<ForegroundServiceCheckWorker.Scheduler>

    private lateinit var provideDisabledEventsSharedPreferencesProvider: Provider<SharedPreferences>

    private lateinit var provideDisabledEventDataSourceProvider: Provider<DisableEventDataSource>

    // This and provideBackendAnalyticsProvider are both Provider<AnalyticsStrategy>. Only the name
    // separates the Firebase strategy from the backend one, and the compiler will not catch a
    // mix-up.
    private lateinit var provideFirebaseAnalyticsProvider: Provider<AnalyticsStrategy>

    // This is the events database. provideDatabaseProvider2 holds HeadlinesDatabase. The suffix
    // comes only from the repeated provider name, not from a shared type.
    private lateinit var provideDatabaseProvider: Provider<EventsDatabase>

    private lateinit var provideEventTimeUtilProvider: Provider<EventTimeUtil>

    // This has the same type as provideSSLConnectionsFactoryProvider, and only the suffix keeps
    // them apart.
    private lateinit var provideSSLConnectionsFactoryProvider2: Provider<SSLContext>

    private lateinit var provideAPIServiceStubProvider2: Provider<EventServiceAPIGrpcKt.EventServiceAPICoroutineStub>

    private lateinit var provideBackendAnalyticsContextUtilProvider: Provider<BackendAnalyticsContextUtil>

    private lateinit var provideBackendEventSourceProvider: Provider<BackendEventsSource>

    private lateinit var provideBackendAnalyticsProvider: Provider<AnalyticsStrategy>

    private lateinit var provideCombinedAnalyticsStrategyProvider: Provider<CombinedAnalyticsStrategy>

    private lateinit var provideOkHttpClientForRetrofitProvider: Provider<OkHttpClient>

    private lateinit var remoteLockscreenConfigurationDataSourceProvider: Provider<RemoteLockscreenConfigurationDataSource>

    // HeadlinesDatabase, as opposed to the EventsDatabase held in provideDatabaseProvider.
    private lateinit var provideDatabaseProvider2: Provider<HeadlinesDatabase>

    private lateinit var provideLockscreenConfigurationDaoProvider: Provider<LockscreenConfigurationDao>

    private lateinit var provideImageUtilProvider: Provider<ImageUtil>

    private lateinit var lockscreenConfigurationRepositoryProvider: Provider<LockscreenConfigurationRepository>

    private lateinit var uriUtilProvider: Provider<UriUtil>

    private lateinit var provideLockScreenErrorTrackerProvider: Provider<LockScreenErrorTracker>

    private lateinit var provideWebViewErrorTrackerProvider: Provider<WebViewErrorTracker>

    // Typed as the concrete BackendAnalyticsStrategy, this is separate from
    // provideBackendAnalyticsProvider, which is typed as the AnalyticsStrategy interface.
    private lateinit var backendAnalyticsStrategyProvider: Provider<BackendAnalyticsStrategy>
  }
}
