/*
 * Holds the application-wide dependency graph. SingletonCImpl builds one instance of each module
 * class when it is constructed, and keeps lateinit Provider fields for the app's utilities, data
 * sources, DAOs, analytics strategies and UI helpers. The companion exposes that private state
 * through static functions that each take the component instance. Each function either returns a
 * module or provider field as it is, or builds a new object from provider results and the
 * application Context. A function that reads a provider before it is assigned throws
 * UninitializedPropertyAccessException. Module fields and applicationContextModule are set during
 * construction, so functions that read only those can always be called.
 */
package com.lanvora.headlines.v2

import android.app.KeyguardManager
import android.content.SharedPreferences
import android.net.ConnectivityManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule
import com.lanvora.analytics.backend.di.BackendAnalyticsModule
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.analytics.backend.BackendGlobalParamsFactoryImpl
import com.lanvora.headlines.v2.analytics.backend.BackgroundSyncEventsTracker
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.di.modules.UtilsModule
import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule
import com.lanvora.headlines.v2.data.network.di.modules.BackendInterceptorModule
import com.lanvora.headlines.v2.di.modules.BuildConfigModule
import com.lanvora.headlines.v2.di.modules.CMPProviderModule
import com.lanvora.headlines.v2.di.modules.SharedPreferencesModule
import com.lanvora.headlines.v2.di.modules.WorkerModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.utils.PlayServicesUtil
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Provider

import io.grpc.ClientInterceptor

// Generated Dagger component. The singleton implementation holds the module instances and
// dependency providers, plus static accessors and factory helpers that read them.
@DaggerGenerated
@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
    "PrivatePropertyName"
)
/**
 * The outer object has no state of its own and only serves as a namespace for SingletonCImpl, so
 * all graph state lives in a SingletonCImpl instance.
 */
public object DaggerMainApp_HiltComponents_SingletonC {
  /**
   * The private constructor means only code inside SingletonCImpl, including its companion, can
   * create an instance. applicationContextModule is the one value passed in, and several companion
   * functions get the application Context from it through
   * ApplicationContextModule_ProvideContextFactory.provideContext.
   */
  public class SingletonCImpl private constructor(
    private val applicationContextModule: ApplicationContextModule
  ) : MainApp_HiltComponents.SingletonC() {
    /**
     * Module fields are filled in declaration order by no-arg constructors while the instance is
     * being built, so they are non-null from the start. The companion getters hand out these same
     * objects, so every caller shares one module instance per component.
     */
    private val apiServiceModule: ApiServiceModule = ApiServiceModule()

    private val buildConfigModule: BuildConfigModule = BuildConfigModule()

    private val backendInterceptorModule: BackendInterceptorModule = BackendInterceptorModule()

    private val utilsModule: UtilsModule = UtilsModule()

    /**
     * Three distinct classes are all named UtilsModule. utilsModule is the data.di.modules one,
     * utilsModule2 the data.network.di.modules one, and utilsModule3 the di.modules one, and
     * getUtilsModule, getUtilsModule2 and getUtilsModule3 follow the same numbering.
     */
    private val utilsModule2: com.lanvora.headlines.v2.data.network.di.modules.UtilsModule =
        com.lanvora.headlines.v2.data.network.di.modules.UtilsModule()

    private val utilsModule3: com.lanvora.headlines.v2.di.modules.UtilsModule =
        com.lanvora.headlines.v2.di.modules.UtilsModule()

    private val cMPProviderModule: CMPProviderModule = CMPProviderModule()

    private val workerModule: WorkerModule = WorkerModule()

    private val analyticsStrategyModule: AnalyticsStrategyModule = AnalyticsStrategyModule()

    /**
     * This instance is passed as the first argument to
     * AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory in
     * createBackendGlobalParamsFactory, so the provision method runs on this module object.
     */
    private val analyticsModule: AnalyticsModule = AnalyticsModule()

    private val backendAnalyticsModule: BackendAnalyticsModule = BackendAnalyticsModule()

    /**
     * cacheModule is the analytics backend's CacheModule, and cacheModule2 is the headlines data
     * cache CacheModule. They are different types, reached through getCacheModule and
     * getCacheModule2.
     */
    private val cacheModule: CacheModule = CacheModule()

    private val cacheModule2: com.lanvora.headlines.v2.data.cache.di.modules.CacheModule =
        com.lanvora.headlines.v2.data.cache.di.modules.CacheModule()

    private val sharedPreferencesModule: SharedPreferencesModule = SharedPreferencesModule()

    /**
     * Every Provider field from here on is lateinit, declared without a value. It must be assigned
     * before any getter returns it or any create function calls get on it, or Kotlin throws
     * UninitializedPropertyAccessException. The session data source is read by both
     * createAppLandingRepository and createBackendGlobalParamsFactory.
     */
    private lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

    /**
     * Holds a gRPC ClientInterceptor, handed out by getProvideBackendInterceptorProvider.
     */
    private lateinit var provideBackendInterceptorProvider: Provider<ClientInterceptor>

    /**
     * The companion has no getter for this provider. createAppIntentHandlerUtil calls get on it
     * directly for its second constructor argument.
     */
    private lateinit var provideKeyguardManagerProvider: Provider<KeyguardManager>

    private lateinit var androidVersionUtilProvider: Provider<AndroidVersionUtil>

    private lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

    private lateinit var provideConnectivityManagerProvider: Provider<ConnectivityManager>

    private lateinit var providePermissionUtilProvider: Provider<PermissionUtil>

    private lateinit var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>

    /**
     * AppInfoUtil is read by three create functions (landing repository, backend global params,
     * background sync tracker) and also has its own getter.
     */
    private lateinit var provideAppInfoUtilProvider: Provider<AppInfoUtil>

    private lateinit var provideTelephonyUtilProvider: Provider<TelephonyInfoUtil>

    /**
     * Has no getter in the companion. createAppLandingRepository passes its result as the
     * repository's first argument.
     */
    private lateinit var provideStringResolverProvider: Provider<StringResolver>

    private lateinit var provideChangeAppEnablementSchedulerProvider:
        Provider<ChangeAppEnablementWorker.Scheduler>

    private lateinit var provideFirebaseAnalyticsClientProvider: Provider<FirebaseAnalytics>

    private lateinit var provideFirebasePropertiesLoggerProvider:
        Provider<FirebaseUserPropertiesLogger>

    private lateinit var provideChangeAppEnablementUtilProvider: Provider<ChangeAppEnablementUtil>

    private lateinit var provideDisabledEventsSharedPreferencesProvider:
        Provider<SharedPreferences>

    private lateinit var provideDisabledEventDataSourceProvider: Provider<DisableEventDataSource>

    /**
     * provideFirebaseAnalyticsProvider and provideBackendAnalyticsProvider share the type
     * Provider<AnalyticsStrategy>. Only the field name tells them apart, so swapping them would
     * still compile.
     */
    private lateinit var provideFirebaseAnalyticsProvider: Provider<AnalyticsStrategy>

    private lateinit var provideEventTimeUtilProvider: Provider<EventTimeUtil>

    private lateinit var provideBackendEventSourceProvider: Provider<BackendEventsSource>

    private lateinit var provideBackendAnalyticsProvider: Provider<AnalyticsStrategy>

    /**
     * Typed to CombinedAnalyticsStrategy rather than AnalyticsStrategy.
     * createBackgroundSyncEventsTracker passes its result as the second argument, right after the
     * Firebase strategy.
     */
    private lateinit var provideCombinedAnalyticsStrategyProvider:
        Provider<CombinedAnalyticsStrategy>

    private lateinit var remoteLockscreenConfigurationDataSourceProvider:
        Provider<RemoteLockscreenConfigurationDataSource>

    /**
     * The Room database provider sits beside the DAO providers. The getter is
     * getProvideDatabaseProvider2, keeping the field's numeric suffix.
     */
    private lateinit var provideDatabaseProvider2: Provider<HeadlinesDatabase>

    private lateinit var uriUtilProvider: Provider<UriUtil>

    private lateinit var provideContentMixDaoProvider: Provider<ContentMixDao>

    /**
     * TimeUtil is shared by createCacheContentItemDataSource and createCacheContentMixDataSource,
     * each of which pairs it with its own DAO.
     */
    private lateinit var provideTimeUtilProvider: Provider<TimeUtil>

    private lateinit var provideContentItemsDaoProvider: Provider<ContentItemsDao>

    private lateinit var provideFirebasePerformanceProvider: Provider<FirebasePerformance>

    private lateinit var adMobInspectorProvider: Provider<AdMobInspector>

    private lateinit var screenDimensionUserPropertyFactoryProvider:
        Provider<ScreenDimensionUserPropertyFactory>

    private lateinit var remotePrivacyConfigurationDataSourceProvider:
        Provider<RemotePrivacyConfigurationDataSource>

    private lateinit var bindCMPCoreProvider: Provider<CMPCore>

    private lateinit var admobNativeRepositoryProvider: Provider<AdmobNativeRepository>

    /**
     * Has no getter. createAppLandingRepository wraps its result in a new
     * CacheLandingPageConfigurationDataSource on each call.
     */
    private lateinit var provideLandingPageConfigurationDaoProvider:
        Provider<LandingPageConfigurationDao>

    private lateinit var remoteLandingPageConfigurationDataSourceProvider:
        Provider<RemoteLandingPageConfigurationDataSource>

    private lateinit var setTopicsRepositoryProvider: Provider<SetTopicsRepository>

    private lateinit var bindNavigationFactoryProvider: Provider<AppNavigationFactory>

    private lateinit var transitionsManagerProvider: Provider<TransitionsManager>

    /**
     * Typed to the concrete ScreenInteractionStoreImpl class, so
     * getScreenInteractionStoreImplProvider hands out the implementation type itself.
     */
    private lateinit var screenInteractionStoreImplProvider: Provider<ScreenInteractionStoreImpl>

    private lateinit var provideBottomScreenActionsUtilProvider: Provider<BottomScreenActionsUtil>

    private lateinit var valuationEngineRepositoryProvider: Provider<ValuationEngineRepository>

    private lateinit var provideDrawableResolverProvider: Provider<DrawableResolver>

    private lateinit var provideChipsDaoProvider: Provider<ChipsDao>

    private lateinit var bindInAppReviewManagerProvider: Provider<InAppReviewLibManager>

    private lateinit var provideCMPEventsTrackerProvider: Provider<CMPEventsTracker>

    private lateinit var bindWebViewRequestInterceptorProvider: Provider<WebViewRequestInterceptor>

    public companion object {
      @JvmStatic
      public fun getProvideAppInfoUtilProvider(impl: SingletonCImpl): Provider<AppInfoUtil> =
          impl.provideAppInfoUtilProvider

      @JvmStatic
      public fun getRemoteLockscreenConfigurationDataSourceProvider(impl: SingletonCImpl):
          Provider<RemoteLockscreenConfigurationDataSource> =
          impl.remoteLockscreenConfigurationDataSourceProvider

      // Builds a new RetrofitClientInterceptor on every call, using only the application Context.
      // It reads no provider, so it works before any lateinit field is assigned.
      @JvmStatic
      @Suppress("UNCHECKED_CAST")
      public fun createRetrofitClientInterceptor(impl: SingletonCImpl): RetrofitClientInterceptor =
          RetrofitClientInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule))

      // Returns the backend AnalyticsStrategy provider, not the Firebase one, even though both
      // have the same type.
      @JvmStatic
      public fun getProvideBackendAnalyticsProvider(impl: SingletonCImpl): Provider<AnalyticsStrategy> =
          impl.provideBackendAnalyticsProvider

      @JvmStatic
      public fun getRemotePrivacyConfigurationDataSourceProvider(impl: SingletonCImpl):
          Provider<RemotePrivacyConfigurationDataSource> =
          impl.remotePrivacyConfigurationDataSourceProvider

      @JvmStatic
      public fun getProvideBackendEventSourceProvider(impl: SingletonCImpl): Provider<BackendEventsSource> =
          impl.provideBackendEventSourceProvider

      @JvmStatic
      public fun getScreenDimensionUserPropertyFactoryProvider(impl: SingletonCImpl):
          Provider<ScreenDimensionUserPropertyFactory> =
          impl.screenDimensionUserPropertyFactoryProvider

      @JvmStatic
      public fun getAdMobInspectorProvider(impl: SingletonCImpl): Provider<AdMobInspector> =
          impl.adMobInspectorProvider

      // Returns the provider holding the gRPC ClientInterceptor. This is separate from the
      // RetrofitClientInterceptor that createRetrofitClientInterceptor builds.
      @JvmStatic
      public fun getProvideBackendInterceptorProvider(impl: SingletonCImpl): Provider<ClientInterceptor> =
          impl.provideBackendInterceptorProvider

      @JvmStatic
      public fun getScreenInteractionStoreImplProvider(impl: SingletonCImpl):
          Provider<ScreenInteractionStoreImpl> = impl.screenInteractionStoreImplProvider

      @JvmStatic
      public fun getAdmobNativeRepositoryProvider(impl: SingletonCImpl): Provider<AdmobNativeRepository> =
          impl.admobNativeRepositoryProvider

      @JvmStatic
      public fun getProvideBottomScreenActionsUtilProvider(impl: SingletonCImpl):
          Provider<BottomScreenActionsUtil> = impl.provideBottomScreenActionsUtilProvider

      @JvmStatic
      public fun getSetTopicsRepositoryProvider(impl: SingletonCImpl): Provider<SetTopicsRepository> =
          impl.setTopicsRepositoryProvider

      // Returns the same AnalyticsModule object that createBackendGlobalParamsFactory passes to
      // the provision factory.
      @JvmStatic
      public fun getAnalyticsModule(impl: SingletonCImpl): AnalyticsModule = impl.analyticsModule

      @JvmStatic
      public fun getProvideCMPEventsTrackerProvider(impl: SingletonCImpl): Provider<CMPEventsTracker> =
          impl.provideCMPEventsTrackerProvider

      @JvmStatic
      public fun getSharedPreferencesModule(impl: SingletonCImpl): SharedPreferencesModule =
          impl.sharedPreferencesModule

      @JvmStatic
      public fun getAnalyticsStrategyModule(impl: SingletonCImpl): AnalyticsStrategyModule =
          impl.analyticsStrategyModule

      @JvmStatic
      public fun getProvideChangeAppEnablementSchedulerProvider(impl: SingletonCImpl):
          Provider<ChangeAppEnablementWorker.Scheduler> =
          impl.provideChangeAppEnablementSchedulerProvider

      @JvmStatic
      public fun getTransitionsManagerProvider(impl: SingletonCImpl): Provider<TransitionsManager> =
          impl.transitionsManagerProvider

      @JvmStatic
      public fun getAndroidVersionUtilProvider(impl: SingletonCImpl): Provider<AndroidVersionUtil> =
          impl.androidVersionUtilProvider

      @JvmStatic
      public fun getProvideChangeAppEnablementUtilProvider(impl: SingletonCImpl):
          Provider<ChangeAppEnablementUtil> = impl.provideChangeAppEnablementUtilProvider

      @JvmStatic
      public fun getUriUtilProvider(impl: SingletonCImpl): Provider<UriUtil> = impl.uriUtilProvider

      @JvmStatic
      public fun getApiServiceModule(impl: SingletonCImpl): ApiServiceModule = impl.apiServiceModule

      @JvmStatic
      public fun getProvideChipsDaoProvider(impl: SingletonCImpl): Provider<ChipsDao> =
          impl.provideChipsDaoProvider

      @JvmStatic
      public fun getUtilsModule(impl: SingletonCImpl): UtilsModule = impl.utilsModule

      // Returns the module passed to the constructor. It is never reassigned here, so this getter
      // always works.
      @JvmStatic
      public fun getApplicationContextModule(impl: SingletonCImpl): ApplicationContextModule =
          impl.applicationContextModule

      @JvmStatic
      public fun getProvideConnectionTypeUtilProvider(impl: SingletonCImpl): Provider<ConnectionTypeUtil> =
          impl.provideConnectionTypeUtilProvider

      @JvmStatic
      public fun getUtilsModule2(impl: SingletonCImpl):
          com.lanvora.headlines.v2.data.network.di.modules.UtilsModule = impl.utilsModule2

      @JvmStatic
      public fun getBackendAnalyticsModule(impl: SingletonCImpl): BackendAnalyticsModule =
          impl.backendAnalyticsModule

      @JvmStatic
      public fun getProvideConnectivityManagerProvider(impl: SingletonCImpl):
          Provider<ConnectivityManager> = impl.provideConnectivityManagerProvider

      @JvmStatic
      public fun getUtilsModule3(impl: SingletonCImpl): com.lanvora.headlines.v2.di.modules.UtilsModule =
          impl.utilsModule3

      @JvmStatic
      public fun getBackendInterceptorModule(impl: SingletonCImpl): BackendInterceptorModule =
          impl.backendInterceptorModule

      @JvmStatic
      public fun getProvideDatabaseProvider2(impl: SingletonCImpl): Provider<HeadlinesDatabase> =
          impl.provideDatabaseProvider2

      @JvmStatic
      public fun getValuationEngineRepositoryProvider(impl: SingletonCImpl):
          Provider<ValuationEngineRepository> = impl.valuationEngineRepositoryProvider

      @JvmStatic
      public fun getBindCMPCoreProvider(impl: SingletonCImpl): Provider<CMPCore> = impl.bindCMPCoreProvider

      @JvmStatic
      public fun getProvideDeviceInfoUtilProvider(impl: SingletonCImpl): Provider<DeviceInfoUtil> =
          impl.provideDeviceInfoUtilProvider

      @JvmStatic
      public fun getWorkerModule(impl: SingletonCImpl): WorkerModule = impl.workerModule

      @JvmStatic
      public fun getBindInAppReviewManagerProvider(impl: SingletonCImpl): Provider<InAppReviewLibManager> =
          impl.bindInAppReviewManagerProvider

      @JvmStatic
      public fun getProvideDisabledEventDataSourceProvider(impl: SingletonCImpl):
          Provider<DisableEventDataSource> = impl.provideDisabledEventDataSourceProvider

      // Each call builds a new AppIntentHandlerUtil. Arguments are evaluated left to right: the
      // Context first, then provideKeyguardManagerProvider.get. If the keyguard provider is not
      // yet assigned, the call throws before the constructor runs.
      @JvmStatic
      public fun createAppIntentHandlerUtil(impl: SingletonCImpl): AppIntentHandlerUtil =
          AppIntentHandlerUtil(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule),
          impl.provideKeyguardManagerProvider.get())

      @JvmStatic
      public fun getBindNavigationFactoryProvider(impl: SingletonCImpl): Provider<AppNavigationFactory> =
          impl.bindNavigationFactoryProvider

      @JvmStatic
      public fun getProvideDisabledEventsSharedPreferencesProvider(impl: SingletonCImpl):
          Provider<SharedPreferences> = impl.provideDisabledEventsSharedPreferencesProvider

      // Each call builds a new repository from seven arguments, evaluated left to right. They are
      // the string resolver, app info and session source from providers; then new calls to
      // createCacheSettingsPreferencesDataSource and createCacheLockscreenConfigurationDataSource
      // on the component; then a new CacheLandingPageConfigurationDataSource around the DAO; and
      // finally the remote landing source. Whether two repositories share cached objects therefore
      // depends on each provider, not on this function.
      @JvmStatic
      @Suppress("UNCHECKED_CAST")
      public fun createAppLandingRepository(impl: SingletonCImpl): AppLandingRepository =
          AppLandingRepository(impl.provideStringResolverProvider.get(),
          impl.provideAppInfoUtilProvider.get(), impl.cacheSessionDataSourceProvider.get(),
          impl.createCacheSettingsPreferencesDataSource(), impl.createCacheLockscreenConfigurationDataSource(),
          CacheLandingPageConfigurationDataSource(impl.provideLandingPageConfigurationDaoProvider.get()),
          impl.remoteLandingPageConfigurationDataSourceProvider.get())

      @JvmStatic
      public fun getBindWebViewRequestInterceptorProvider(impl: SingletonCImpl):
          Provider<WebViewRequestInterceptor> = impl.bindWebViewRequestInterceptorProvider

      @JvmStatic
      public fun getProvideDrawableResolverProvider(impl: SingletonCImpl): Provider<DrawableResolver> =
          impl.provideDrawableResolverProvider

      // Delegates to the static providesBackendGlobalParamsFactory, passing analyticsModule and
      // then five dependencies. Its result is typed as BackendGlobalParamsFactoryImpl. Three of
      // those dependencies (settings preferences source, session source and app info) come from
      // the same members that createAppLandingRepository reads.
      @JvmStatic
      public fun createBackendGlobalParamsFactory(impl: SingletonCImpl): BackendGlobalParamsFactoryImpl =
          AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory.providesBackendGlobalParamsFactory(impl.analyticsModule,
          impl.provideConnectionTypeUtilProvider.get(), impl.createCacheSettingsPreferencesDataSource(),
          impl.cacheSessionDataSourceProvider.get(), impl.provideDeviceInfoUtilProvider.get(),
          impl.provideAppInfoUtilProvider.get())

      @JvmStatic
      public fun getBuildConfigModule(impl: SingletonCImpl): BuildConfigModule = impl.buildConfigModule

      @JvmStatic
      public fun getProvideEventTimeUtilProvider(impl: SingletonCImpl): Provider<EventTimeUtil> =
          impl.provideEventTimeUtilProvider

      // Builds a new BackgroundSyncEventsTracker from eight arguments. The Firebase strategy is
      // first and the combined strategy second. createSystemAppUtil is called on the component
      // each time, and a new PlayServicesUtil is built right here from the application Context,
      // not taken from a provider. The remaining utilities come from providers, and any unassigned
      // one throws before the constructor runs.
      @JvmStatic
      @Suppress("UNCHECKED_CAST")
      public fun createBackgroundSyncEventsTracker(impl: SingletonCImpl): BackgroundSyncEventsTracker =
          BackgroundSyncEventsTracker(impl.provideFirebaseAnalyticsProvider.get(),
          impl.provideCombinedAnalyticsStrategyProvider.get(),
          impl.provideAppInfoUtilProvider.get(), impl.providePermissionUtilProvider.get(),
          impl.createSystemAppUtil(), PlayServicesUtil(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)),
          impl.provideFirebasePropertiesLoggerProvider.get(),
          impl.provideTelephonyUtilProvider.get())

      @JvmStatic
      public fun getCMPProviderModule(impl: SingletonCImpl): CMPProviderModule = impl.cMPProviderModule

      @JvmStatic
      public fun getProvideFirebaseAnalyticsClientProvider(impl: SingletonCImpl):
          Provider<FirebaseAnalytics> = impl.provideFirebaseAnalyticsClientProvider

      // Each call wraps the current ContentItemsDao result and the shared TimeUtil provider's
      // result in a new CacheContentItemDataSource. It keeps no reference to the instance it
      // returns.
      @JvmStatic
      @Suppress("UNCHECKED_CAST")
      public fun createCacheContentItemDataSource(impl: SingletonCImpl): CacheContentItemDataSource =
          CacheContentItemDataSource(impl.provideContentItemsDaoProvider.get(),
          impl.provideTimeUtilProvider.get())

      // Returns the analytics backend CacheModule. The headlines data cache module is exposed
      // separately by getCacheModule2.
      @JvmStatic
      public fun getCacheModule(impl: SingletonCImpl): CacheModule = impl.cacheModule

      // Returns the same provider that createBackgroundSyncEventsTracker calls get on for its
      // first argument.
      @JvmStatic
      public fun getProvideFirebaseAnalyticsProvider(impl: SingletonCImpl): Provider<AnalyticsStrategy> =
          impl.provideFirebaseAnalyticsProvider

      // Works the same way as createCacheContentItemDataSource, but uses the ContentMixDao
      // provider. Both functions read the same TimeUtil provider.
      @JvmStatic
      @Suppress("UNCHECKED_CAST")
      public fun createCacheContentMixDataSource(impl: SingletonCImpl): CacheContentMixDataSource =
          CacheContentMixDataSource(impl.provideContentMixDaoProvider.get(),
          impl.provideTimeUtilProvider.get())

      @JvmStatic
      public fun getCacheModule2(impl: SingletonCImpl):
          com.lanvora.headlines.v2.data.cache.di.modules.CacheModule = impl.cacheModule2

      // Like every plain getter here, it returns the provider field without calling get, so
      // nothing is created until the caller asks for it.
      @JvmStatic
      public fun getProvideFirebasePerformanceProvider(impl: SingletonCImpl): Provider<FirebasePerformance> =
          impl.provideFirebasePerformanceProvider
    }
  }
}
