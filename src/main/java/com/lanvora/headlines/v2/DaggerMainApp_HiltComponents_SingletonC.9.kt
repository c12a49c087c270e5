/*
 * Builds the dependencies of the application-wide Hilt singleton component on demand, each keyed
 * by an integer binding id. SingletonCImpl hands out SwitchingProvider instances that hold the
 * component and one id. Calling get() runs the branch for that id, pulls collaborators from the
 * component's other providers or from its create* helpers, and returns the new object through an
 * unchecked cast to T. Ids 0 to 99 are resolved in one when block and ids 100 to 126 in a second;
 * any other id ends in an AssertionError. Because branches ask for one another's providers, one
 * request can set off a chain of builds, for example a repository that needs a session cache, a
 * network stub and a database.
 */
package com.lanvora.headlines.v2

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.preference.PreferenceManager
import androidx.work.impl.WorkManagerImpl
import com.google.android.play.core.appupdate.zzb
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule_ProvideDatabaseFactory
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule_ProvideAPIServiceStubFactory
import com.lanvora.analytics.backend.di.EventsSourceModule_ProvideBackendEventSourceFactory
import com.lanvora.analytics.backend.utils.EventTimeUtilImpl
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import com.lanvora.headlines.v2.analytics.firebase.FirebasePerformanceTracesImpl
import com.lanvora.headlines.v2.analytics.firebase.LockScreenUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl
import com.lanvora.headlines.v2.cmp.CMPEventsTrackerImpl
import com.lanvora.headlines.v2.cmp.CmpCoreImpl
import com.lanvora.headlines.v2.cmp.TMobileRequestInterceptor
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.di.modules.StaticResources
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory
import com.lanvora.headlines.v2.data.network.BackendConfig
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule_ProvideAPIServiceStubFactory
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideOkHttpClientForRetrofitFactory
import com.lanvora.headlines.v2.data.network.di.modules.UtilsModule_ProvideConnectionTypeUtilFactory
import com.lanvora.headlines.v2.data.network.utils.AdvertisingInfoUtilImpl
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitorImpl
import com.lanvora.headlines.v2.data.utils.DeviceInfoUtilImpl
import com.lanvora.headlines.v2.data.utils.FirebaseUtilImpl
import com.lanvora.headlines.v2.data.utils.IdGeneratorUtilImpl
import com.lanvora.headlines.v2.data.utils.TelephonyUtilImpl
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.data.utils.UpgradeInfoUtilImpl
import com.lanvora.headlines.v2.data.utils.UserInfoUtilImpl
import com.lanvora.headlines.v2.di.modules.CMPProviderModule_ProvideUserCentricsFactory
import com.lanvora.headlines.v2.di.modules.ComposeNavigationFactory
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule_ProvidesIoDispatcherFactory
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideAppInfoUtilFactory
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideChangeAppEnablementUtilFactory
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideSetTopicsUtilFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideEventServiceConfigFactory
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.common.utils.ImageUtilImpl
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.BottomScreenActionsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.notifications.DynamicNotificationsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationsChangeListenerImpl
import com.lanvora.headlines.v2.features.onboarding.OnboardingVariant
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.receivers.LockScreenStartHandler
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.utils.CombinedAnalyticsStrategyImpl
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import com.lanvora.sharedlibs.mraid.MraidSdk
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.Provider
import io.grpc.ClientInterceptor
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers

/**
 * Outer holder for the singleton component implementation. The only member shown is the nested
 * SingletonCImpl, and the holder keeps no state of its own.
 */
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {

    /**
     * Concrete singleton component for MainApp_HiltComponents. The provider getters and create*
     * helpers that the branches below call belong to this instance. A SwitchingProvider always
     * receives this component, so every object it builds is wired from the same graph.
     */
    class SingletonCImpl : MainApp_HiltComponents.SingletonC() {
        /**
         * A self-reference under a fixed name, so nested code can pass the component along.
         * SwitchingProvider is constructed with this same value.
         */
        private val singletonCImpl: SingletonCImpl = this

        /**
         * One provider class serves every binding, because each instance differs only by its id.
         * To add a dependency, add a branch for its id here. The id must be the one the component
         * uses for that type. T is erased at run time, so a wrong id returns the wrong object, and
         * the cast failure only shows up where the value is used.
         */
        class SwitchingProvider<T>(
            private val singletonCImpl: SingletonCImpl,
            private val id: Int
        ) : Provider<T> {

            /**
             * The suppression is needed because the branches produce unrelated types that all
             * leave as T. Nothing here caches a result: each call constructs the object again. The
             * exceptions are library calls that hand back their own shared instance, such as
             * Firebase.analytics and WorkManagerImpl.getInstance.
             */
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                val id = this.id
                // Binding ids are handled in blocks of one hundred.
                val group = id / 100
                // Integer division picks the block. For id 113, 113 / 100 = 1, so it is handled in
                // the second block. For id 250 the group is 2 and it fails at once. Division
                // truncates toward zero, so ids -1 to -99 give group 0 and reach the first block's
                // else branch.
                if (group != 0) {
                    // Only groups 0 and 1 have bindings. Every other group, including negative
                    // ones such as id -150 giving -1, throws straight away.
                    if (group != 1) {
                        val id1 = this.id
                        // The unknown id becomes the error's detail message, so a provider with a
                        // bad id can be identified from the stack trace.
                        throw AssertionError(id1)
                    }
                    // In this block each branch assigns o once and then falls through to the
                    // single cast and return after the when. This differs from the first block,
                    // where most branches return directly.
                    val o: Any?
                    when (id) {
                        // The repository takes the session cache, a remote and a cached topics
                        // source, and two schedulers. One is a generic one-time worker scheduler
                        // created here; the other is the SetTopicsWorker scheduler that id 101
                        // supplies. Both topics sources are built fresh on every call, while the
                        // session cache comes through its provider.
                        100 -> {
                            val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                            val remoteSetTopicsSource = createRemoteSetTopicsDataSource(singletonCImpl)
                            val cacheTopicsSource = createCacheTopicsDataSource(singletonCImpl)
                            val scheduler = singletonCImpl.createOneTimeWorkerScheduler()
                            val setTopicsScheduler = getSetTopicsWorkerSchedulerProvider(singletonCImpl).get() as SetTopicsWorker.Scheduler
                            o = SetTopicsRepository(
                                cacheSessionSource = cacheSessionSource,
                                remoteSetTopics = remoteSetTopicsSource,
                                cacheTopicsSource = cacheTopicsSource,
                                oneTimeWorkerScheduler = scheduler,
                                schedulerSetTopicsWorker = setTopicsScheduler
                            )
                        }

                        // The worker module is read only for its class. The value is the Scheduler
                        // object declared on SetTopicsWorker, so every call returns that same
                        // object.
                        101 -> {
                            getWorkerModule(singletonCImpl).javaClass
                            o = SetTopicsWorker.Scheduler
                            Preconditions.c(o)
                        }

                        // Returns a SwitchingProvider7 built around this provider, not a finished
                        // dependency. A caller resolving id 102 must call get on the result to
                        // obtain anything.
                        102 -> o = SwitchingProvider7(this)
                        103 -> {
                            // The SDK gets its config holder through the holder's provider (id 104
                            // builds MraidAppConfigHolder) and an ad controller factory created
                            // fresh for this call.
                            val holder = getMraidAppConfigHolderProvider(singletonCImpl).get() as MraidAppConfigHolder
                            val factory = createMraidAdControllerFactory(singletonCImpl)
                            o = MraidSdk(
                                config = holder,
                                adControllerFactory = factory
                            )
                        }

                        // Ids 104 to 107 have no dependencies and are plain constructor calls.
                        104 -> o = MraidAppConfigHolder()
                        105 -> o = ComposeNavigationFactory()
                        106 -> o = TransitionsManager()
                        107 -> o = ScreenInteractionStoreImpl()
                        108 -> {
                            // The actions util needs only the app intent handler util, which is
                            // created fresh. The core utils module is read only for its class, and
                            // the object is constructed inline.
                            val module = getCoreUtilsModule(singletonCImpl)
                            val util = createAppIntentHandlerUtil(singletonCImpl)
                            module.javaClass
                            o = BottomScreenActionsUtilImpl(util)
                        }

                        // The valuation repository combines the session cache, a new remote ads
                        // source, the connection type and time utilities, and the performance
                        // traces. It also takes a remote config wrapper produced by
                        // createHeadlinesRemoteConfig on each call rather than through a provider.
                        109 -> {
                            val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                            val remoteAdsSource = createRemoteAdsDataSource(singletonCImpl)
                            val connectionTypeUtil = getConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                            val timeUtil = getTimeUtilProvider(singletonCImpl).get() as TimeUtil
                            val config = singletonCImpl.createHeadlinesRemoteConfig()
                            val traces = getFirebasePerformanceTracesProvider(singletonCImpl).get() as FirebasePerformanceTraces
                            o = ValuationEngineRepository(
                                cacheSessionDataSource = cacheSessionSource,
                                remoteAdsDataSource = remoteAdsSource,
                                connectionTypeUtil = connectionTypeUtil,
                                timeUtil = timeUtil,
                                configuration = config,
                                firebasePerformanceTraces = traces
                            )
                        }

                        // The notifications util draws icons through DrawableResolver, which id
                        // 111 builds from the same application context.
                        110 -> {
                            val module = getCoreUtilsModule(singletonCImpl)
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                            val resolver = getDrawableResolverProvider(singletonCImpl).get() as DrawableResolver
                            module.javaClass
                            o = DynamicNotificationsUtilImpl(
                                context = context,
                                drawableResolver = resolver
                            )
                        }

                        111 -> {
                            // DrawableResolver needs only the application context. StaticResources
                            // is referenced for its class alone.
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                            StaticResources.javaClass
                            o = DrawableResolver(context = context)
                        }

                        // The change listener depends only on the application context. The core
                        // utils module is read only for its class.
                        112 -> {
                            val module = getCoreUtilsModule(singletonCImpl)
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                            module.javaClass
                            o = NotificationsChangeListenerImpl(context = context)
                        }

                        // The remote sources at ids 48, 59, 82, 91 and 113 follow one pattern.
                        // Each takes the gRPC coroutine stub from the API service stub provider,
                        // its own authenticator and a freshly made app context factory. This one
                        // uses the general createNetworkCallAuthenticator, while the others use
                        // feature-specific authenticators.
                        113 -> {
                            val stub = getApiServiceStubProvider(singletonCImpl).get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
                            val authenticator = createNetworkCallAuthenticator(singletonCImpl)
                            val factory = singletonCImpl.createAppContextFactory()
                            o = RemoteChipsDataSource(
                                stub = stub,
                                authenticator = authenticator,
                                appContextFactory = factory
                            )
                        }

                        // DAO bindings ask HeadlinesDatabase for an accessor on every call. The
                        // database comes through its provider, so every DAO in this file is tied
                        // to whatever database instance that provider returns.
                        114 -> {
                            val module = getDataCacheModule(singletonCImpl)
                            val database = getDatabaseProvider(singletonCImpl).get() as HeadlinesDatabase
                            module.javaClass
                            o = database.chipsDao()
                            Preconditions.c(o)
                        }

                        // The chips cache scheduler runs in a scope from createCoroutineScope. It
                        // reads the lockscreen configuration repository, which the content cache
                        // scheduler at id 57 also uses.
                        115 -> {
                            val scope = createCoroutineScope(singletonCImpl)
                            val repository = getLockscreenConfigurationRepositoryProvider(singletonCImpl).get() as LockscreenConfigurationRepository
                            o = ChipsCacheScheduler(
                                scope = scope,
                                lockscreenConfigurationRepository = repository
                            )
                        }

                        116 -> {
                            val module = getInAppUpdatesModule(singletonCImpl)
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                            module.javaClass
                            o = zzb.a(context).zza()
                        }

                        // The review manager gets the application context and a freshly created
                        // review event tracker.
                        117 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                            val tracker = createInAppReviewEventTracker(singletonCImpl)
                            o = InAppReviewLibManagerImpl(
                                context = context,
                                analyticsTracker = tracker
                            )
                        }

                        // The ID generator has no dependencies. The utils module is read only for
                        // its class.
                        118 -> {
                            val module = getUtilsModule(singletonCImpl)
                            module.javaClass
                            o = IdGeneratorUtilImpl()
                        }

                        // Builds the same repository type as id 93, from the same three sources.
                        // The only difference is that this branch also reads the core utils
                        // module's class and passes its arguments by name.
                        119 -> {
                            val module = getCoreUtilsModule(singletonCImpl)
                            val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                            val remoteGetTopicsSource = createRemoteGetTopicsDataSource(singletonCImpl)
                            val cacheTopicsSource = createCacheTopicsDataSource(singletonCImpl)
                            module.javaClass
                            o = GetTopicsRepository(
                                cacheSessionSource = cacheSessionSource,
                                remoteGetTopicsSource = remoteGetTopicsSource,
                                cacheTopicsSource = cacheTopicsSource
                            )
                        }

                        // This util receives exactly the collaborators id 100 gives
                        // SetTopicsRepository: session cache, remote and cached topics sources,
                        // one-time scheduler and SetTopicsWorker scheduler. Here the module's own
                        // provide method does the construction.
                        120 -> o = UtilsModule_ProvideSetTopicsUtilFactory.provideSetTopicsUtil(
                            getCoreUtilsModule(singletonCImpl),
                            getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource,
                            createRemoteSetTopicsDataSource(singletonCImpl),
                            createCacheTopicsDataSource(singletonCImpl),
                            singletonCImpl.createOneTimeWorkerScheduler(),
                            getSetTopicsWorkerSchedulerProvider(singletonCImpl).get() as SetTopicsWorker.Scheduler
                        )

                        // The processor config factory and both refreshers are created new per
                        // call, and only the content mix repository comes through a provider.
                        // Named arguments let the locals be built in a different order from the
                        // constructor's parameters. The same three helpers also feed the
                        // ContentCacheLoader at id 57.
                        121 -> {
                            val factory = singletonCImpl.createContentProcessorConfigFactory()
                            val tokenRefresher = singletonCImpl.createContentRequestTokenRefresher()
                            val contentRefresher = singletonCImpl.createContentRefresher()
                            val repository = getContentMixRepositoryProvider(singletonCImpl).get() as ContentMixRepository
                            o = DefaultContentMixProcessor(
                                contentProcessorConfigFactory = factory,
                                contentRefresher = contentRefresher,
                                contentRequestTokenRefresher = tokenRefresher,
                                contentMixRepository = repository
                            )
                        }

                        // Upgrade information is read from the settings preferences source, which
                        // is created fresh. The utils module is read only for its class.
                        122 -> {
                            val module = getUtilsModule(singletonCImpl)
                            val settingsSource = singletonCImpl.createCacheSettingsPreferencesDataSource()
                            module.javaClass
                            o = UpgradeInfoUtilImpl(settingsPreferencesDataSource = settingsSource)
                        }

                        // The onboarding variant is decided from three inputs. They are the
                        // upgrade info util (id 122 builds UpgradeInfoUtilImpl), the permission
                        // util (id 10 builds PermissionUtilImpl) and the session cache.
                        123 -> {
                            val upgradeInfoUtil = getUpgradeInfoUtilProvider(singletonCImpl).get() as UpgradeInfoUtil
                            val permissionUtil = getPermissionUtilProvider(singletonCImpl).get() as PermissionUtil
                            val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                            o = OnboardingVariant(
                                upgradeInfoUtil = upgradeInfoUtil,
                                permissionUtil = permissionUtil,
                                sessionDataSource = cacheSessionSource
                            )
                        }

                        // The events tracker reports through the Firebase analytics strategy, not
                        // the combined strategy of id 38. It also consults the CMPCore, which id
                        // 80 builds as CmpCoreImpl.
                        124 -> {
                            val module = getCMPProviderModule(singletonCImpl)
                            val strategy = getFirebaseAnalyticsProvider(singletonCImpl).get() as AnalyticsStrategy
                            val core = getCMPCoreProvider(singletonCImpl).get() as CMPCore
                            module.javaClass
                            o = CMPEventsTrackerImpl(
                                firebaseStrategy = strategy,
                                cmpCore = core
                            )
                        }

                        // The request interceptor holds the CMPCore and its own IO scope from
                        // createIoScope.
                        125 -> {
                            val core = getCMPCoreProvider(singletonCImpl).get() as CMPCore
                            val scope = singletonCImpl.createIoScope()
                            o = TMobileRequestInterceptor(
                                cmpCore = core,
                                appScope = scope
                            )
                        }

                        // Same DAO pattern as id 114, here for request tokens.
                        126 -> {
                            val module = getDataCacheModule(singletonCImpl)
                            val database = getDatabaseProvider(singletonCImpl).get() as HeadlinesDatabase
                            module.javaClass
                            o = database.requestTokenDao()
                            Preconditions.c(o)
                        }

                        else -> {
                            val id1 = this.id
                            throw AssertionError(id1)
                        }
                    }
                    return o as T
                }
                // o starts as null so that id 3 can return it untouched. instance is assigned only
                // by the two SSL context branches, which leave through the shared tail after the
                // when.
                var o: Any? = null
                val instance: SSLContext
                when (id) {
                    // The session cache is the most widely requested collaborator here. It is
                    // built from the application context and an IO scope that createIoScope makes
                    // for this call.
                    0 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        val scope = singletonCImpl.createIoScope()
                        return CacheSessionDataSource(
                            context = context,
                            scope = scope
                        ) as T
                    }

                    // The stub is assembled by the API service module from four inputs. They are
                    // the SSL context provider's value, the application context, a BackendConfig
                    // wrapping the host, and the backend interceptor. The interceptor is cast as
                    // nullable because id 3, which produces the interceptor binding, yields null.
                    1 -> {
                        val module = getApiServiceModule(singletonCImpl)
                        val sslContext = getSSLConnectionsFactoryProvider(singletonCImpl).get() as SSLContext
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        // The BuildConfig module is read only for its class; the host is assembled
                        // inline instead.
                        getBuildConfigModule(singletonCImpl).javaClass
                        // Both placeholders in the template are replaced in turn. The true
                        // argument makes each match ignore case, so a placeholder written in upper
                        // case would still be replaced.
                        val serviceHost = "api.<flavour>.<mno>.backend.example".replace("<flavour>", "viper", true).replace("<mno>", "carrier", true)
                        return ApiServiceModule_ProvideAPIServiceStubFactory.provideApiServiceStub(
                            module,
                            sslContext,
                            context,
                            BackendConfig(serviceHost),
                            getBackendInterceptorProvider(singletonCImpl).get() as ClientInterceptor?
                        ) as T
                    }

                    // This branch does not return. The new context is stored in instance and
                    // leaves through the tail after the when. Passing null for key managers, trust
                    // managers and random source makes SSLContext.init use the platform defaults
                    // for all three.
                    2 -> {
                        getNetworkModule(singletonCImpl).javaClass
                        instance = SSLContext.getInstance("TLS")
                        instance.init(null, null, null)
                    }

                    // Returns null, because o is still the null it was declared with. Anything
                    // that injects this binding must accept a null interceptor, as id 1 does with
                    // its nullable cast.
                    3 -> {
                        getBackendInterceptorModule(singletonCImpl).javaClass
                        return o as T
                    }

                    // The device info util combines the application context with the keyguard
                    // manager from id 5 and the Android version util from id 6.
                    4 -> {
                        val module = getUtilsModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        val manager = getKeyguardManagerProvider(singletonCImpl).get() as KeyguardManager
                        val util = getAndroidVersionUtilProvider(singletonCImpl).get() as AndroidVersionUtil
                        module.javaClass
                        return DeviceInfoUtilImpl(
                            context = context,
                            keyguardManager = manager,
                            androidVersionUtil = util
                        ) as T
                    }

                    // "keyguard" is the value of Context.KEYGUARD_SERVICE. If the system returns
                    // null, the cast to a non-null KeyguardManager throws instead of injecting
                    // null.
                    5 -> {
                        val module = getUtilsModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        module.javaClass
                        val systemService = context.getSystemService("keyguard")
                        return systemService as KeyguardManager as T
                    }

                    // The version util has no dependencies and is constructed directly.
                    6 -> return AndroidVersionUtil() as T
                    // The connection type util is built by the network utils module from four
                    // inputs. They are the connectivity manager (id 8), the telephony manager (id
                    // 9), the version util (id 6) and the permission util (id 10).
                    7 -> return UtilsModule_ProvideConnectionTypeUtilFactory.provideConnectionTypeUtil(
                        getNetworkUtilsModule(singletonCImpl),
                        getConnectivityManagerProvider(singletonCImpl).get() as ConnectivityManager,
                        getTelephonyManagerProvider(singletonCImpl).get() as TelephonyManager,
                        getAndroidVersionUtilProvider(singletonCImpl).get() as AndroidVersionUtil,
                        getPermissionUtilProvider(singletonCImpl).get() as PermissionUtil
                    ) as T

                    // "connectivity" is Context.CONNECTIVITY_SERVICE. As with the keyguard branch,
                    // a null service fails the non-null cast.
                    8 -> {
                        val module = getNetworkModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        module.javaClass
                        val systemService = context.getSystemService("connectivity")
                        return systemService as ConnectivityManager as T
                    }

                    // "phone" is Context.TELEPHONY_SERVICE, cast to TelephonyManager.
                    9 -> {
                        val module = getNetworkModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        module.javaClass
                        val systemService = context.getSystemService("phone")
                        return systemService as TelephonyManager as T
                    }

                    // The permission util needs the application context and the Android version
                    // util. Permission APIs differ by platform level, so the version util is
                    // passed in.
                    10 -> {
                        val module = getCoreUtilsModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        val util = getAndroidVersionUtilProvider(singletonCImpl).get() as AndroidVersionUtil
                        module.javaClass
                        return PermissionUtilImpl(
                            context = context,
                            androidVersionUtil = util
                        ) as T
                    }

                    // The telephony util uses a telephony attributes repository created on each
                    // call, plus the permission util and the app info util through their
                    // providers.
                    11 -> {
                        val module = getUtilsModule(singletonCImpl)
                        val repository = singletonCImpl.createTelephonyAttributesRepository()
                        val permissionUtil = getPermissionUtilProvider(singletonCImpl).get() as PermissionUtil
                        val appInfoUtil = getAppInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
                        module.javaClass
                        return TelephonyUtilImpl(
                            attributesRepository = repository,
                            permissionUtil = permissionUtil,
                            appInfoUtil = appInfoUtil
                        ) as T
                    }

                    // "telephony_subscription_service" is Context.TELEPHONY_SUBSCRIPTION_SERVICE.
                    // A null result fails the non-null cast to SubscriptionManager.
                    12 -> {
                        val module = getNetworkModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        module.javaClass
                        val systemService =
                            context.getSystemService("telephony_subscription_service")
                        return systemService as SubscriptionManager as T
                    }

                    // App info comes from the core utils module, which combines four inputs: the
                    // application context, the notification manager (id 14), the session cache and
                    // a new settings preferences source.
                    13 -> return UtilsModule_ProvideAppInfoUtilFactory.provideAppInfoUtil(
                        getCoreUtilsModule(singletonCImpl),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        getNotificationManagerProvider(singletonCImpl).get() as NotificationManager,
                        getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource,
                        singletonCImpl.createCacheSettingsPreferencesDataSource()
                    ) as T

                    // "notification" is Context.NOTIFICATION_SERVICE.
                    14 -> {
                        val module = getUtilsModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        module.javaClass
                        val systemService = context.getSystemService("notification")
                        return systemService as NotificationManager as T
                    }

                    // The advertising info util depends only on the application context. The
                    // network utils module is read only for its class.
                    15 -> {
                        val module = getNetworkUtilsModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        module.javaClass
                        return AdvertisingInfoUtilImpl(
                            context = context
                        ) as T
                    }

                    // The Firebase util takes the application context and the device info util
                    // that id 4 builds.
                    16 -> {
                        val module = getUtilsModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        val util = getDeviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil
                        module.javaClass
                        return FirebaseUtilImpl(context = context, deviceInfoUtil = util) as T
                    }

                    // The CMP provider module builds this from five inputs. They are the
                    // application context, the string resolver (id 18), a fresh IO scope, the
                    // session cache and the network monitor (id 19).
                    17 -> return CMPProviderModule_ProvideUserCentricsFactory.provideUserCentrics(
                        getCMPProviderModule(singletonCImpl),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        getStringResolverProvider(singletonCImpl).get() as StringResolver,
                        singletonCImpl.createIoScope(),
                        getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource,
                        getNetworkMonitorProvider(singletonCImpl).get() as NetworkMonitor
                    ) as T

                    // StringResolver wraps the application's Resources object, so strings resolve
                    // against the configuration that object carries.
                    18 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        StaticResources.javaClass
                        val resources = context.resources
                        return StringResolver(resources) as T
                    }

                    // The network monitor combines a freshly created connectivity strategy factory
                    // with the connection type util from id 7.
                    19 -> {
                        val module = getNetworkUtilsModule(singletonCImpl)
                        val factory = createConnectivityStrategyFactory(singletonCImpl)
                        val util = getConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                        module.javaClass
                        return NetworkMonitorImpl(
                            connectivityStrategyFactory = factory,
                            connectionTypeUtil = util
                        ) as T
                    }

                    // User info is read from the session cache and a newly created settings
                    // preferences source.
                    20 -> {
                        val module = getUtilsModule(singletonCImpl)
                        val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        val settingsSource = singletonCImpl.createCacheSettingsPreferencesDataSource()
                        module.javaClass
                        return UserInfoUtilImpl(
                            sessionDataSource = cacheSessionSource,
                            settingsPreferencesDataSource = settingsSource
                        ) as T
                    }

                    // The legacy cache source needs only the application context.
                    21 -> return CacheLegacyDataSource(
                        context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    ) as T

                    // The core utils module builds this from ten arguments. Apart from the module,
                    // they are the same nine collaborators that id 88 passes to
                    // ChangeAppEnablementRepository. The IO scope, the one-time scheduler and the
                    // remote enablement source are created fresh here.
                    22 -> return UtilsModule_ProvideChangeAppEnablementUtilFactory.provideChangeAppEnablementUtil(
                        getCoreUtilsModule(singletonCImpl),
                        singletonCImpl.createCacheSettingsPreferencesDataSource(),
                        createRemoteSetAppEnablementDataSource(singletonCImpl),
                        getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource,
                        singletonCImpl.createLockScreenServiceUtil(),
                        singletonCImpl.createIoScope(),
                        getConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil,
                        singletonCImpl.createOneTimeWorkerScheduler(),
                        getChangeAppEnablementSchedulerProvider(singletonCImpl).get() as ChangeAppEnablementWorker.Scheduler,
                        getFirebasePropertiesLoggerProvider(singletonCImpl).get() as FirebaseUserPropertiesLogger
                    ) as T

                    // Wraps the Firebase SDK's remote config object, which id 24 provides, in the
                    // app's own class. The fully qualified name is needed because both types share
                    // the simple name FirebaseRemoteConfig.
                    23 -> {
                        val config = getFirebaseRemoteConfigProvider(singletonCImpl).get() as FirebaseRemoteConfig
                        return com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig(remoteConfig = config) as T
                    }

                    // The SDK remote config comes entirely from the module's provide method, which
                    // takes no other dependency.
                    24 -> return FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(getFirebaseRemoteConfigModule(
                        singletonCImpl
                    )) as T

                    // WorkManagerImpl.getInstance returns the process-wide WorkManager for this
                    // context, so repeated calls hand out the same manager.
                    25 -> {
                        val module = getWorkerModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        module.javaClass
                        o = WorkManagerImpl.getInstance(context)
                        return o as T
                    }

                    // Like ids 29 to 32, 77 and 101, this hands out a worker's Scheduler object
                    // unchanged. The worker module is read only for its class.
                    26 -> {
                        getWorkerModule(singletonCImpl).javaClass
                        o = ChangeAppEnablementWorker.Scheduler
                        Preconditions.c(o)
                        return o as T
                    }

                    // The user properties logger writes through the FirebaseAnalytics client that
                    // id 28 supplies.
                    27 -> {
                        val module = getAnalyticsStrategyModule(singletonCImpl)
                        val analytics = getFirebaseAnalyticsClientProvider(singletonCImpl).get() as FirebaseAnalytics
                        module.javaClass
                        return FirebaseUserPropertiesLoggerImpl(firebaseAnalytics = analytics) as T
                    }

                    // Firebase.analytics is the ktx accessor for the default app's analytics
                    // instance.
                    28 -> {
                        getFirebaseAnalyticsModule(singletonCImpl).javaClass
                        return Firebase.analytics as T
                    }

                    // The daily worker's Scheduler object, returned as is.
                    29 -> {
                        getWorkerModule(singletonCImpl).javaClass
                        o = DailyWorker.Scheduler
                        Preconditions.c(o)
                        return o as T
                    }

                    // The essential config sync worker's Scheduler object.
                    30 -> {
                        getWorkerModule(singletonCImpl).javaClass
                        o = EssentialConfigSyncWorker.Scheduler
                        Preconditions.c(o)
                        return o as T
                    }

                    // The Wi-Fi duration log worker's Scheduler object.
                    31 -> {
                        getWorkerModule(singletonCImpl).javaClass
                        o = WifiDurationLogWorker.Scheduler
                        Preconditions.c(o)
                        return o as T
                    }

                    // The foreground service check worker's Scheduler object.
                    32 -> {
                        getWorkerModule(singletonCImpl).javaClass
                        o = ForegroundServiceCheckWorker.Scheduler
                        Preconditions.c(o)
                        return o as T
                    }

                    // The receiver is created with its no-argument constructor and then has its
                    // fields injected by the component. The receiver is returned only after
                    // injection, so callers never see it half-wired. The local singletonCImpl
                    // shadows the field but refers to the same component.
                    33 -> {
                        val singletonCImpl = this.singletonCImpl
                        val receiver = LockScreenStartReceiver()
                        o = receiver
                        singletonCImpl.injectLockScreenStartReceiver(receiver)
                        return o as T
                    }

                    // The start handler gathers twelve collaborators. Several are created per
                    // call: settings source, events tracker, workers util, remote config wrapper,
                    // launcher and app scope. The rest come through providers.
                    34 -> {
                        val settingsSource = singletonCImpl.createCacheSettingsPreferencesDataSource()
                        val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        val tracker = createLockScreenEventsTracker(singletonCImpl)
                        val workersUtil = singletonCImpl.createWorkersUtil()
                        val config = singletonCImpl.createHeadlinesRemoteConfig()
                        val launcher = createLockScreenLauncher(singletonCImpl)
                        val scheduler = getContentCacheSchedulerProvider(singletonCImpl).get() as ContentCacheScheduler
                        getCoroutineDispatchersModule(singletonCImpl).javaClass
                        val dispatchers = Dispatchers
                        // The handler's defaultDispatcher parameter receives Dispatchers.Main, so
                        // anything it runs on that dispatcher executes on the main thread. Its
                        // background work has the separate IO appScope.
                        val dispatcher = dispatchers.Main
                        Preconditions.c(dispatcher)
                        val scope = singletonCImpl.createIoScope()
                        val traces = getFirebasePerformanceTracesProvider(singletonCImpl).get() as FirebasePerformanceTraces
                        val lockScreenStateUtil = getLockScreenStateUtilProvider(singletonCImpl).get() as LockScreenStateUtil
                        val repository = getOnboardingRepositoryProvider(singletonCImpl).get() as OnboardingRepository
                        return LockScreenStartHandler(
                            settings = settingsSource,
                            sessionDataSource = cacheSessionSource,
                            lockScreenEventsTracker = tracker,
                            workersUtil = workersUtil,
                            configuration = config,
                            lockScreenLauncher = launcher,
                            contentCacheScheduler = scheduler,
                            defaultDispatcher = dispatcher,
                            appScope = scope,
                            firebasePerformanceTraces = traces,
                            lockScreenStateUtil = lockScreenStateUtil,
                            onboardingRepository = repository
                        ) as T
                    }

                    // The Firebase strategy is built by its module from five inputs. They are the
                    // FirebaseAnalytics client (id 28), a fresh global event properties factory, a
                    // dispatcher and the disabled-event source from id 36, which lets the strategy
                    // consult that source.
                    35 -> {
                        val module = getAnalyticsStrategyModule(singletonCImpl)
                        val analytics = getFirebaseAnalyticsClientProvider(singletonCImpl).get() as FirebaseAnalytics
                        val impl = createGlobalEventPropertiesFactoryImpl(singletonCImpl)
                        getSecondCoroutineDispatchersModule(singletonCImpl).javaClass
                        val dispatcher = Dispatchers.b()
                        Preconditions.c(dispatcher)
                        return AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(
                            module,
                            analytics,
                            impl,
                            dispatcher,
                            getDisabledEventDataSourceProvider(singletonCImpl).get() as DisableEventDataSource
                        ) as T
                    }

                    // The disabled-event source keeps its state in the preferences that id 37
                    // opens.
                    36 -> {
                        val module = getDisableEventsModule(singletonCImpl)
                        val preferences = getDisabledEventsSharedPreferencesProvider(singletonCImpl).get() as SharedPreferences
                        module.javaClass
                        return DisableEventDataSourceImpl(
                            sharedPreferences = preferences
                        ) as T
                    }

                    // Mode 0 is Context.MODE_PRIVATE. The dedicated file name keeps this store
                    // apart from the preferences file that id 84 opens.
                    37 -> {
                        val module = getDisableEventsModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        module.javaClass
                        o = context.getSharedPreferences("DISABLED_EVENTS_PREFERENCES", 0)
                        return o as T
                    }

                    // Combines two strategies: the Firebase strategy as primary and the backend
                    // strategy as secondary.
                    38 -> {
                        val module = getAnalyticsModule(singletonCImpl)
                        val strategy = getFirebaseAnalyticsProvider(singletonCImpl).get() as AnalyticsStrategy
                        val backendStrategy = getBackendAnalyticsProvider(singletonCImpl).get() as AnalyticsStrategy
                        module.javaClass
                        return CombinedAnalyticsStrategyImpl(
                            primaryAnalyticsStrategy = strategy,
                            secondaryAnalyticsStrategy = backendStrategy
                        ) as T
                    }

                    // Builds the same backend strategy type as id 55, from the same three inputs.
                    // The difference is that this branch also reads the backend analytics module's
                    // class.
                    39 -> {
                        val module = getBackendAnalyticsModule(singletonCImpl)
                        val source = getBackendEventSourceProvider(singletonCImpl).get() as BackendEventsSource
                        getSecondCoroutineDispatchersModule(singletonCImpl).javaClass
                        val dispatcher = Dispatchers.b()
                        Preconditions.c(dispatcher)
                        val impl = createBackendGlobalParamsFactory(singletonCImpl)
                        module.javaClass
                        return BackendAnalyticsStrategy(
                            backendEventSource = source,
                            coroutineDispatcher = dispatcher,
                            backendGlobalParams = impl
                        ) as T
                    }

                    // The backend events source is assembled by its module from four inputs. They
                    // are a new events cache, a new remote send source, a lost-data event factory
                    // and the event time util from id 42.
                    40 -> return EventsSourceModule_ProvideBackendEventSourceFactory.provideBackendEventSource(
                        getEventsSourceModule(singletonCImpl),
                        createBackendEventsCache(singletonCImpl),
                        createRemoteSendEventsDataSource(singletonCImpl),
                        createLostDataEventFactory(singletonCImpl),
                        getEventTimeUtilProvider(singletonCImpl).get() as EventTimeUtil
                    ) as T

                    // The analytics backend's own database, created by its cache module from the
                    // application context. It is separate from the HeadlinesDatabase that id 50
                    // builds.
                    41 -> return CacheModule_ProvideDatabaseFactory.createDatabase(
                        getCacheModule(singletonCImpl),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    ) as T

                    // The event time util has no dependencies. The events source module is read
                    // only for its class.
                    42 -> {
                        getEventsSourceModule(singletonCImpl).javaClass
                        return EventTimeUtilImpl() as T
                    }

                    // The event service stub takes the event-service SSL context, the application
                    // context and a service config from the analytics module. The config is
                    // computed on every call.
                    43 -> return EventServiceAPIModule_ProvideAPIServiceStubFactory.provideAPIServiceStub(
                        getEventServiceAPIModule(singletonCImpl),
                        getEventServiceSslContextProvider(singletonCImpl).get() as SSLContext,
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                        AnalyticsModule_ProvideEventServiceConfigFactory.provideEventServiceConfig(getAnalyticsModule(singletonCImpl))
                    ) as T

                    // A second TLS context, built the same way as in id 2 and returned through the
                    // same shared tail. Because each branch calls SSLContext.getInstance, the
                    // backend API and the event service never share a context object.
                    44 -> {
                        getEventServiceBackendModule(singletonCImpl).javaClass
                        instance = SSLContext.getInstance("TLS")
                        instance.init(null, null, null)
                    }

                    // The analytics context util gathers seven device, app, network and user
                    // utilities. All of them come through providers, so this binding creates
                    // nothing itself.
                    45 -> return AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory.provideBackendAnalyticsContextUtil(
                        getAnalyticsModule(singletonCImpl),
                        getAppInfoUtilProvider(singletonCImpl).get() as AppInfoUtil,
                        getFirebaseUtilProvider(singletonCImpl).get() as FirebaseUtil,
                        getDeviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil,
                        getAdvertisingInfoUtilProvider(singletonCImpl).get() as AdvertisingInfoUtil,
                        getConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil,
                        getTelephonyUtilProvider(singletonCImpl).get() as TelephonyInfoUtil,
                        getUserInfoUtilProvider(singletonCImpl).get() as UserInfoUtil
                    ) as T

                    // The OkHttp client for Retrofit gets an interceptor built fresh by
                    // createRetrofitClientInterceptor.
                    46 -> return NetworkModule_ProvideOkHttpClientForRetrofitFactory.provideOkHttpClientForRetrofit(
                        getNetworkModule(singletonCImpl),
                        createRetrofitClientInterceptor(singletonCImpl)
                    ) as T

                    // The lockscreen configuration repository takes ten collaborators. Both cache
                    // schedulers (ids 57 and 115) depend on it. Its cache configuration source,
                    // settings source and IO scope are created per call; the remote source comes
                    // from id 48's type and the enablement util from id 22.
                    47 -> {
                        val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        val remoteLockscreenConfigSource = getRemoteLockscreenConfigurationDataSourceProvider(singletonCImpl).get() as RemoteLockscreenConfigurationDataSource
                        val changeAppEnablementUtil = getChangeAppEnablementUtilProvider(singletonCImpl).get() as ChangeAppEnablementUtil
                        val cacheLockscreenConfigSource = singletonCImpl.createCacheLockscreenConfigurationDataSource()
                        val cacheSettingsSource = singletonCImpl.createCacheSettingsPreferencesDataSource()
                        val resolver = getStringResolverProvider(singletonCImpl).get() as StringResolver
                        val imageUtil = getImageUtilProvider(singletonCImpl).get() as ImageUtil
                        val deviceInfoUtil = getDeviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil
                        val disableEventSource = getDisabledEventDataSourceProvider(singletonCImpl).get() as DisableEventDataSource
                        val scope = singletonCImpl.createIoScope()
                        return LockscreenConfigurationRepository(
                            cacheSessionDataSource = cacheSessionSource,
                            remoteLockscreenConfigurationDataSource = remoteLockscreenConfigSource,
                            changeAppEnablementUtil = changeAppEnablementUtil,
                            cacheLockscreenConfigurationSource = cacheLockscreenConfigSource,
                            cacheSettingsPreferencesDataSource = cacheSettingsSource,
                            stringResolver = resolver,
                            imageUtil = imageUtil,
                            deviceInfoUtil = deviceInfoUtil,
                            disableEventDataSource = disableEventSource,
                            scope = scope
                        ) as T
                    }

                    // The remote lockscreen configuration source uses its own authenticator from
                    // createLockscreenConfigurationNetworkCallAuthenticator.
                    48 -> {
                        val stub = getApiServiceStubProvider(singletonCImpl).get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
                        val authenticator = createLockscreenConfigurationNetworkCallAuthenticator(singletonCImpl)
                        val factory = singletonCImpl.createAppContextFactory()
                        return RemoteLockscreenConfigurationDataSource(
                            stub = stub,
                            authenticator = authenticator,
                            appContextFactory = factory
                        ) as T
                    }

                    // Same DAO pattern as id 114, for lockscreen configuration.
                    49 -> {
                        val module = getDataCacheModule(singletonCImpl)
                        val database = getDatabaseProvider(singletonCImpl).get() as HeadlinesDatabase
                        module.javaClass
                        o = database.lockscreenConfigurationDao()
                        Preconditions.c(o)
                        return o as T
                    }

                    // Builds HeadlinesDatabase through the data cache module from the application
                    // context. Every DAO binding in this file reads from what this provider
                    // yields.
                    50 -> return com.lanvora.headlines.v2.data.cache.di.modules.CacheModule_ProvideDatabaseFactory.provideDatabase(
                        getDataCacheModule(singletonCImpl),
                        ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    ) as T

                    // The image util depends only on the application context. The common module is
                    // read only for its class.
                    51 -> {
                        val module = getCommonModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        module.javaClass
                        return ImageUtilImpl(context = context) as T
                    }

                    // UriUtil has no dependencies.
                    52 -> return UriUtil() as T
                    // The lock screen error tracker reports only through the Firebase strategy,
                    // not the combined strategy of id 38.
                    53 -> {
                        val module = getCoreUtilsModule(singletonCImpl)
                        val strategy = getFirebaseAnalyticsProvider(singletonCImpl).get() as AnalyticsStrategy
                        module.javaClass
                        return LockScreenErrorTrackerImpl(firebaseAnalyticsStrategy = strategy) as T
                    }

                    // The WebView error tracker, like id 53, reports only through the Firebase
                    // strategy.
                    54 -> {
                        val module = getCoreUtilsModule(singletonCImpl)
                        val strategy = getFirebaseAnalyticsProvider(singletonCImpl).get() as AnalyticsStrategy
                        module.javaClass
                        return WebViewErrorTrackerImpl(firebaseAnalyticsStrategy = strategy) as T
                    }

                    // Same type and inputs as id 39. The backend event source comes through its
                    // provider, and a new global params factory is created per call.
                    55 -> {
                        val source = getBackendEventSourceProvider(singletonCImpl).get() as BackendEventsSource
                        getSecondCoroutineDispatchersModule(singletonCImpl).javaClass
                        val dispatcher = Dispatchers.b()
                        Preconditions.c(dispatcher)
                        val impl = createBackendGlobalParamsFactory(singletonCImpl)
                        return BackendAnalyticsStrategy(
                            backendEventSource = source,
                            coroutineDispatcher = dispatcher,
                            backendGlobalParams = impl
                        ) as T
                    }

                    // The lock screen state util has no dependencies. The core utils module is
                    // read only for its class.
                    56 -> {
                        getCoreUtilsModule(singletonCImpl).javaClass
                        return LockScreenStateUtilImpl() as T
                    }

                    // The scheduler runs in a scope from createCoroutineScope. Its
                    // ContentCacheLoader is constructed inline, not taken from a provider, so each
                    // scheduler gets a loader with its own new refresher, config factory and token
                    // refresher. A time checker and the lockscreen configuration repository
                    // complete it.
                    57 -> {
                        val scope = createCoroutineScope(singletonCImpl)
                        val singletonCImpl = this.singletonCImpl
                        val contentRefresher = singletonCImpl.createContentRefresher()
                        val factory = singletonCImpl.createContentProcessorConfigFactory()
                        val tokenRefresher = singletonCImpl.createContentRequestTokenRefresher()
                        val loader = ContentCacheLoader(
                            contentRefresher = contentRefresher,
                            contentProcessorConfigFactory = factory,
                            contentRequestTokenRefresher = tokenRefresher
                        )
                        val checker = createContentCacheTimeChecker(singletonCImpl)
                        val repository = getLockscreenConfigurationRepositoryProvider(singletonCImpl).get() as LockscreenConfigurationRepository
                        return ContentCacheScheduler(
                            scope = scope,
                            contentCacheLoader = loader,
                            contentCacheTimeChecker = checker,
                            lockscreenConfigurationRepository = repository
                        ) as T
                    }

                    // The content mix repository combines the session cache, the remote source
                    // from id 59 and a cache source built on each call. It also uses the
                    // connection type and time utilities through their providers.
                    58 -> {
                        val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        val remoteContentMixSource = getRemoteContentMixDataSourceProvider(singletonCImpl).get() as RemoteContentMixDataSource
                        val cacheContentMixSource = createCacheContentMixDataSource(singletonCImpl)
                        val connectionTypeUtil = getConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                        val timeUtil = getTimeUtilProvider(singletonCImpl).get() as TimeUtil
                        return ContentMixRepository(
                            cacheSessionDataSource = cacheSessionSource,
                            remoteContentMixDataSource = remoteContentMixSource,
                            cacheContentMixDataSource = cacheContentMixSource,
                            connectionTypeUtil = connectionTypeUtil,
                            timeUtil = timeUtil
                        ) as T
                    }

                    // The remote content mix source has its own authenticator from
                    // createContentMixNetworkCallAuthenticator.
                    59 -> {
                        val stub = getApiServiceStubProvider(singletonCImpl).get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
                        val authenticator = createContentMixNetworkCallAuthenticator(singletonCImpl)
                        val factory = singletonCImpl.createAppContextFactory()
                        return RemoteContentMixDataSource(
                            stub = stub,
                            authenticator = authenticator,
                            appContextFactory = factory
                        ) as T
                    }

                    // Same DAO pattern as id 114, for the content mix.
                    60 -> {
                        val module = getDataCacheModule(singletonCImpl)
                        val database = getDatabaseProvider(singletonCImpl).get() as HeadlinesDatabase
                        module.javaClass
                        o = database.contentMixDao()
                        Preconditions.c(o)
                        return o as T
                    }

                    // The time util has no dependencies. The utils module is read only for its
                    // class.
                    61 -> {
                        getUtilsModule(singletonCImpl).javaClass
                        return TimeUtilImpl() as T
                    }

                    // The content items repository creates its own cache content mix source on
                    // every call. That source is a separate object from the one handed to the
                    // content mix repository at id 58.
                    62 -> {
                        val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        val remoteContentItemsSource = createRemoteContentItemsDataSource(singletonCImpl)
                        val cacheContentItemSource = createCacheContentItemDataSource(singletonCImpl)
                        val cacheContentMixSource = createCacheContentMixDataSource(singletonCImpl)
                        val connectionTypeUtil = getConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                        val config = singletonCImpl.createHeadlinesRemoteConfig()
                        val timeUtil = getTimeUtilProvider(singletonCImpl).get() as TimeUtil
                        return ContentItemsRepository(
                            cacheSessionDataSource = cacheSessionSource,
                            remoteContentItemsDataSource = remoteContentItemsSource,
                            cacheContentItemDataSource = cacheContentItemSource,
                            cacheContentMixDataSource = cacheContentMixSource,
                            connectionTypeUtil = connectionTypeUtil,
                            configuration = config,
                            timeUtil = timeUtil
                        ) as T
                    }

                    // Same DAO pattern as id 114, for content items.
                    63 -> {
                        val module = getDataCacheModule(singletonCImpl)
                        val database = getDatabaseProvider(singletonCImpl).get() as HeadlinesDatabase
                        module.javaClass
                        o = database.contentItemDao()
                        Preconditions.c(o)
                        return o as T
                    }

                    // The traces wrapper combines the FirebasePerformance instance from id 65 with
                    // a remote config wrapper created on each call.
                    64 -> {
                        val module = getAnalyticsModule(singletonCImpl)
                        val performance = getFirebasePerformanceProvider(singletonCImpl).get() as FirebasePerformance
                        val config = singletonCImpl.createHeadlinesRemoteConfig()
                        module.javaClass
                        return FirebasePerformanceTracesImpl(
                            instance = performance,
                            remoteConfig = config
                        ) as T
                    }

                    65 -> {
                        getAnalyticsModule(singletonCImpl).javaClass
                        val traceNameLimit = FirebasePerformance.MAX_TRACE_NAME_LENGTH
                        // FirebaseApp.getInstance returns the default app and throws
                        // IllegalStateException if Firebase has not been initialised in this
                        // process. The performance component is then looked up from that app's
                        // registered components.
                        o = FirebaseApp.getInstance().get(FirebasePerformance::class.java) as FirebasePerformance
                        return o as T
                    }

                    // The onboarding repository builds its remote source, cached configuration
                    // source and onboarding preferences source fresh. The session cache and time
                    // util come through providers.
                    66 -> {
                        val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        val remoteOnboardingSource = createRemoteOnboardingConfigurationDataSource(singletonCImpl)
                        val cacheOnboardingConfigSource = createCacheOnboardingConfigurationDataSource(singletonCImpl)
                        val cacheOnboardingPreferencesSource = createCacheOnboardingPreferencesDataSource(singletonCImpl)
                        val timeUtil = getTimeUtilProvider(singletonCImpl).get() as TimeUtil
                        return OnboardingRepository(
                            cacheSessionDataSource = cacheSessionSource,
                            remoteOnboardingDataSource = remoteOnboardingSource,
                            cacheOnboardingConfigurationSource = cacheOnboardingConfigSource,
                            cacheOnboardingPreferencesDataSource = cacheOnboardingPreferencesSource,
                            timeUtil = timeUtil
                        ) as T
                    }

                    // Same DAO pattern as id 114, for onboarding configuration.
                    67 -> {
                        val module = getDataCacheModule(singletonCImpl)
                        val database = getDatabaseProvider(singletonCImpl).get() as HeadlinesDatabase
                        module.javaClass
                        o = database.onboardingConfigurationDao()
                        Preconditions.c(o)
                        return o as T
                    }

                    // The click listener takes an event tracker and a campaign manager, both built
                    // fresh. It also takes the device unlocker (id 70), the application context
                    // and the session cache.
                    68 -> {
                        val tracker = createInAppMsgEventTracker(singletonCImpl)
                        val manager = createInAppCampaignManager(singletonCImpl)
                        // Under the same parameter name defaultDispatcher, id 34 passes
                        // Dispatchers.Main, while this listener gets the dispatcher that the
                        // coroutine module's IO method provides.
                        val dispatcher = CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(getCoroutineDispatchersModule(singletonCImpl))
                        val unlocker = getDeviceUnlockerProvider(singletonCImpl).get() as DeviceUnlocker
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        val source = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        return InAppMsgClickEventListener(
                            eventTracker = tracker,
                            inAppCampaignManager = manager,
                            defaultDispatcher = dispatcher,
                            deviceUnlocker = unlocker,
                            applicationContext = context,
                            sessionDataSource = source
                        ) as T
                    }

                    69 -> {
                        val module = getNetworkModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        module.javaClass
                        // "wifi" is Context.WIFI_SERVICE. Going through applicationContext ties
                        // the manager to the application even if the injected context were
                        // narrower.
                        val systemService = context.applicationContext.getSystemService("wifi")
                        return systemService as WifiManager as T
                    }

                    // The device unlocker combines the keyguard manager (id 5), the version util
                    // (id 6) and the inspector that id 71 builds.
                    70 -> {
                        val manager = getKeyguardManagerProvider(singletonCImpl).get() as KeyguardManager
                        val util = getAndroidVersionUtilProvider(singletonCImpl).get() as AndroidVersionUtil
                        val inspector = getAdMobInspectorProvider(singletonCImpl).get() as AdMobInspector
                        return DeviceUnlocker(
                            keyguardManager = manager,
                            androidVersionUtil = util,
                            adMobInspector = inspector
                        ) as T
                    }

                    // The inspector depends only on the application context.
                    71 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        return AdMobInspector(
                            context = context
                        ) as T
                    }

                    // The dismiss listener has the same tracker, campaign manager and IO
                    // dispatcher as the click listener. It does not take the unlocker, context or
                    // session cache.
                    72 -> {
                        val tracker = createInAppMsgEventTracker(singletonCImpl)
                        val manager = createInAppCampaignManager(singletonCImpl)
                        val dispatcher = CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(getCoroutineDispatchersModule(singletonCImpl))
                        return InAppMsgDismissEventListener(
                            eventTracker = tracker,
                            inAppCampaignManager = manager,
                            defaultDispatcher = dispatcher
                        ) as T
                    }

                    // The impression listener takes only a fresh event tracker and its own IO
                    // scope.
                    73 -> {
                        val tracker = createInAppMsgEventTracker(singletonCImpl)
                        val scope = singletonCImpl.createIoScope()
                        return InAppMsgImpressionEventListener(
                            eventTracker = tracker,
                            appScope = scope
                        ) as T
                    }

                    // The analytics module assembles the common user properties factory from four
                    // inputs. They are the device info util, a new system app util, the app info
                    // util and the screen dimension factory from id 75.
                    74 -> return AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory.provideCommonFirebaseUserPropertiesFactory(
                        getAnalyticsModule(singletonCImpl),
                        getDeviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil,
                        singletonCImpl.createSystemAppUtil(),
                        getAppInfoUtilProvider(singletonCImpl).get() as AppInfoUtil,
                        getScreenDimensionUserPropertyFactoryProvider(singletonCImpl).get() as ScreenDimensionUserPropertyFactory
                    ) as T

                    // Screen dimension properties are derived from the device info util alone.
                    75 -> {
                        val util = getDeviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil
                        return ScreenDimensionUserPropertyFactory(deviceInfoUtil = util) as T
                    }

                    // Lock screen user properties draw on the telephony info util that id 11
                    // builds. The analytics module is read only for its class.
                    76 -> {
                        val module = getAnalyticsModule(singletonCImpl)
                        val util = getTelephonyUtilProvider(singletonCImpl).get() as TelephonyInfoUtil
                        module.javaClass
                        return LockScreenUserPropertiesFactory(telephonyInfoUtil = util) as T
                    }

                    // The recovery worker's Scheduler object, returned unchanged. The events
                    // recovery worker module is read only for its class.
                    77 -> {
                        getEventsRecoveryWorkerModule(singletonCImpl).javaClass
                        o = PeriodicEventsRecoveryWorker.Scheduler
                        Preconditions.c(o)
                        return o as T
                    }

                    // Each call creates a new native cache source and a GoogleNativeAdTimer.
                    // createIoScope is called twice: one scope drives the timer and the other
                    // becomes the repository's appScope. Id 85 builds the other native ad
                    // repository from exactly the same set of inputs.
                    78 -> {
                        val remoteNativeSource = createRemoteNativeDataSource(singletonCImpl)
                        val cacheNativeSource = CacheNativeDataSource()
                        val cacheLockscreenConfigSource = singletonCImpl.createCacheLockscreenConfigurationDataSource()
                        val utils = getGoogleNativeUtilsProvider(singletonCImpl).get() as GoogleNativeUtils
                        val scope = singletonCImpl.createIoScope()
                        val timer = GoogleNativeAdTimer(scope)
                        val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        val repositoryScope = singletonCImpl.createIoScope()
                        val core = getCMPCoreProvider(singletonCImpl).get() as CMPCore
                        val traces = getFirebasePerformanceTracesProvider(singletonCImpl).get() as FirebasePerformanceTraces
                        return AdmobNativeRepository(
                            remoteNativeDataSource = remoteNativeSource,
                            cacheNativeDataSource = cacheNativeSource,
                            cacheLockscreenConfigurationDataSource = cacheLockscreenConfigSource,
                            googleNativeUtils = utils,
                            googleNativeAdTimer = timer,
                            sessionDataSource = cacheSessionSource,
                            appScope = repositoryScope,
                            cmpCore = core,
                            firebasePerformanceTraces = traces
                        ) as T
                    }

                    // The native ad utils combine the connection type and time utilities.
                    79 -> {
                        val connectionTypeUtil = getConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                        val timeUtil = getTimeUtilProvider(singletonCImpl).get() as TimeUtil
                        return GoogleNativeUtils(
                            connectionTypeUtil = connectionTypeUtil,
                            timeUtil = timeUtil
                        ) as T
                    }

                    // The CMP core gathers seven collaborators. They include the CMP provider
                    // binding (id 17), the privacy repository (id 81), the preferences that id 84
                    // opens and the user properties logger (id 27).
                    80 -> {
                        val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        val userCentrics = getUserCentricsProvider(singletonCImpl).get() as UserCentrics
                        val timeUtil = getTimeUtilProvider(singletonCImpl).get() as TimeUtil
                        val privacyRepository = getPrivacyConfigurationRepositoryProvider(singletonCImpl).get() as PrivacyConfigurationRepository
                        val preferences = getSharedPreferencesProvider(singletonCImpl).get() as SharedPreferences
                        val logger = getFirebasePropertiesLoggerProvider(singletonCImpl).get() as FirebaseUserPropertiesLogger
                        val appInfoUtil = getAppInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
                        return CmpCoreImpl(
                            cacheSessionDataSource = cacheSessionSource,
                            userCentrics = userCentrics,
                            timeUtil = timeUtil,
                            privacyConfigurationRepository = privacyRepository,
                            sharedPreferences = preferences,
                            firebasePropertiesLogger = logger,
                            appInfoUtil = appInfoUtil
                        ) as T
                    }

                    // The privacy repository pairs the remote source from id 82 with a cached
                    // source created per call, plus the session cache.
                    81 -> {
                        val remotePrivacySource = getRemotePrivacyConfigurationDataSourceProvider(singletonCImpl).get() as RemotePrivacyConfigurationDataSource
                        val cachePrivacySource = createCachePrivacyConfigurationDataSource(singletonCImpl)
                        val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        return PrivacyConfigurationRepository(
                            remotePrivacyConfigurationDataSource = remotePrivacySource,
                            cachePrivacyConfigurationDataSource = cachePrivacySource,
                            cacheSessionDataSource = cacheSessionSource
                        ) as T
                    }

                    // The remote privacy source has its own authenticator from
                    // createPrivacyConfigurationNetworkCallAuthenticator.
                    82 -> {
                        val stub = getApiServiceStubProvider(singletonCImpl).get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
                        val authenticator = createPrivacyConfigurationNetworkCallAuthenticator(singletonCImpl)
                        val factory = singletonCImpl.createAppContextFactory()
                        return RemotePrivacyConfigurationDataSource(
                            stub = stub,
                            authenticator = authenticator,
                            appContextFactory = factory
                        ) as T
                    }

                    // Same DAO pattern as id 114, for privacy configuration.
                    83 -> {
                        val module = getDataCacheModule(singletonCImpl)
                        val database = getDatabaseProvider(singletonCImpl).get() as HeadlinesDatabase
                        module.javaClass
                        o = database.privacyConfigurationDao()
                        Preconditions.c(o)
                        return o as T
                    }

                    84 -> {
                        val module = getSharedPreferencesModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        module.javaClass
                        // The file name is computed from the context by the PreferenceManager
                        // call. Mode 0 is Context.MODE_PRIVATE.
                        o = context.getSharedPreferences(PreferenceManager.b(context), 0)
                        return o as T
                    }

                    // Mirrors id 78 input for input, down to the two IO scopes and the new timer
                    // and cache source, but constructs GAMNativeRepository.
                    85 -> {
                        val remoteNativeSource = createRemoteNativeDataSource(singletonCImpl)
                        val cacheNativeSource = CacheNativeDataSource()
                        val cacheLockscreenConfigSource = singletonCImpl.createCacheLockscreenConfigurationDataSource()
                        val utils = getGoogleNativeUtilsProvider(singletonCImpl).get() as GoogleNativeUtils
                        val scope = singletonCImpl.createIoScope()
                        val timer = GoogleNativeAdTimer(scope)
                        val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        val repositoryScope = singletonCImpl.createIoScope()
                        val core = getCMPCoreProvider(singletonCImpl).get() as CMPCore
                        val traces = getFirebasePerformanceTracesProvider(singletonCImpl).get() as FirebasePerformanceTraces
                        return GAMNativeRepository(
                            remoteNativeDataSource = remoteNativeSource,
                            cacheNativeDataSource = cacheNativeSource,
                            cacheLockscreenConfigurationDataSource = cacheLockscreenConfigSource,
                            googleNativeUtils = utils,
                            googleNativeAdTimer = timer,
                            sessionDataSource = cacheSessionSource,
                            appScope = repositoryScope,
                            cmpCore = core,
                            firebasePerformanceTraces = traces
                        ) as T
                    }

                    // Same DAO pattern as id 114, for app enablement.
                    86 -> {
                        val module = getDataCacheModule(singletonCImpl)
                        val database = getDatabaseProvider(singletonCImpl).get() as HeadlinesDatabase
                        module.javaClass
                        o = database.appEnablementDao()
                        Preconditions.c(o)
                        return o as T
                    }

                    // Returns a SwitchingProvider1 wrapping this provider, not a finished object.
                    87 -> return SwitchingProvider1(this) as T
                    // The repository gets the same nine collaborators that id 22 passes to the
                    // enablement util's module method. Here they are passed by name to the
                    // constructor directly.
                    88 -> {
                        val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        val settingsSource = singletonCImpl.createCacheSettingsPreferencesDataSource()
                        val remoteEnablementSource = createRemoteSetAppEnablementDataSource(singletonCImpl)
                        val lockScreenServiceUtil = singletonCImpl.createLockScreenServiceUtil()
                        val scope = singletonCImpl.createIoScope()
                        val connectionTypeUtil = getConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                        val enablementScheduler = getChangeAppEnablementSchedulerProvider(singletonCImpl).get() as ChangeAppEnablementWorker.Scheduler
                        val oneTimeScheduler = singletonCImpl.createOneTimeWorkerScheduler()
                        val logger = getFirebasePropertiesLoggerProvider(singletonCImpl).get() as FirebaseUserPropertiesLogger
                        return ChangeAppEnablementRepository(
                            firebasePropertiesLogger = logger,
                            oneTimeWorkerScheduler = oneTimeScheduler,
                            connectionTypeUtil = connectionTypeUtil,
                            lockScreenServiceUtil = lockScreenServiceUtil,
                            sessionDataSource = cacheSessionSource,
                            settingsPreferencesDataSource = settingsSource,
                            setAppEnablementDataSource = remoteEnablementSource,
                            schedulerChangeAppEnablementWorker = enablementScheduler,
                            appScope = scope
                        ) as T
                    }

                    // Returns a SwitchingProvider2 wrapping this provider.
                    89 -> return SwitchingProvider2(this) as T
                    // Same DAO pattern as id 114, for landing page configuration.
                    90 -> {
                        val module = getDataCacheModule(singletonCImpl)
                        val database = getDatabaseProvider(singletonCImpl).get() as HeadlinesDatabase
                        module.javaClass
                        o = database.landingPageConfigurationDao()
                        Preconditions.c(o)
                        return o as T
                    }

                    // The remote landing page source has its own authenticator from
                    // createLandingPageNetworkCallAuthenticator.
                    91 -> {
                        val stub = getApiServiceStubProvider(singletonCImpl).get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
                        val authenticator = createLandingPageNetworkCallAuthenticator(singletonCImpl)
                        val factory = singletonCImpl.createAppContextFactory()
                        return RemoteLandingPageConfigurationDataSource(
                            stub = stub,
                            authenticator = authenticator,
                            appContextFactory = factory
                        ) as T
                    }

                    // Returns a SwitchingProvider3 wrapping this provider.
                    92 -> return SwitchingProvider3(this) as T
                    93 -> {
                        val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        val remoteGetTopicsSource = createRemoteGetTopicsDataSource(singletonCImpl)
                        val cacheTopicsSource = createCacheTopicsDataSource(singletonCImpl)
                        // The arguments are positional here, so their order must follow the
                        // constructor: session cache, then remote source, then cache source, as id
                        // 119 passes them by name.
                        return GetTopicsRepository(
                            cacheSessionSource,
                            remoteGetTopicsSource,
                            cacheTopicsSource
                        ) as T
                    }

                    // Same DAO pattern as id 114, for topics.
                    94 -> {
                        val module = getDataCacheModule(singletonCImpl)
                        val database = getDatabaseProvider(singletonCImpl).get() as HeadlinesDatabase
                        module.javaClass
                        o = database.topicsDao()
                        Preconditions.c(o)
                        return o as T
                    }

                    // The customize screen repository combines a cached and a remote personalize
                    // configuration source, both created per call, with the session cache.
                    95 -> {
                        val cachePersonalizeSource = createCachePersonalizeScreenConfigurationDataSource(singletonCImpl)
                        val remotePersonalizeSource = createRemotePersonalizeScreenConfigurationDataSource(singletonCImpl)
                        val cacheSessionSource = getCacheSessionDataSourceProvider(singletonCImpl).get() as CacheSessionDataSource
                        return CustomizeScreenConfigRepository(
                            cachePersonalizeScreenConfigurationDataSource = cachePersonalizeSource,
                            remotePersonalizeScreenConfigurationDataSource = remotePersonalizeSource,
                            cacheSessionDataSource = cacheSessionSource
                        ) as T
                    }

                    // Same DAO pattern as id 114, for personalize screen configuration.
                    96 -> {
                        val module = getDataCacheModule(singletonCImpl)
                        val database = getDatabaseProvider(singletonCImpl).get() as HeadlinesDatabase
                        module.javaClass
                        o = database.personalizeScreenConfigurationDao()
                        Preconditions.c(o)
                        return o as T
                    }

                    // Ids 97 to 99 each return one more wrapping provider (SwitchingProvider4, 5
                    // and 6) instead of a value.
                    97 -> return SwitchingProvider4(this) as T
                    98 -> return SwitchingProvider5(this) as T
                    99 -> return SwitchingProvider6(this) as T
                    else -> {
                        // Every id from 0 to 99 has a branch above, so this is reached only by ids
                        // -1 to -99, which integer division places in group 0.
                        val id1 = this.id
                        throw AssertionError(id1)
                    }
                }
                // Only ids 2 and 44 reach this point, since every other branch either returns or
                // throws. That guarantees instance has been assigned whenever these lines run.
                o = instance
                return o as T
            }
        }
    }
}
