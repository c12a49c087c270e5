/*
 * Builds the app-wide object graph: SingletonCImpl keeps nullable Provider and module fields for
 * shared objects and assembles composite objects from them on demand. The inject methods fill the
 * fields of MainApp and BootCompletedReceiver by calling provider get() and local create helpers,
 * and injectStartReceiver hands a LockScreenStartReceiver to injectLockScreenStartReceiver.
 * hiltWorkerFactory hands WorkManager a name-to-factory map so seven worker classes can be built
 * with injected dependencies. Every provider and module field starts null and is read with !!, so
 * each one a method touches must be assigned before that method runs, or a NullPointerException is
 * thrown.
 */
package com.lanvora.headlines.v2

import android.app.NotificationManager
import android.content.Context
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.google.common.collect.ImmutableMap
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.analytics.backend.utils.EventsRecoveryWorkerUtil
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker_AssistedFactory
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesTracker
import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.analytics.IntegrationMethodLogger
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker_AssistedFactory
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker_AssistedFactory
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener
import com.lanvora.headlines.v2.logging.CrashlyticsTree
import com.lanvora.headlines.v2.model.repository.UpgradeInfoRepository
import com.lanvora.headlines.v2.receivers.BootCompletedReceiver
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.receivers.ReceiverEventsTracker
import com.lanvora.headlines.v2.sdks.nimbus.NimbusSdk
import com.lanvora.headlines.v2.update.UpgradeManager
import com.lanvora.headlines.v2.utils.NotificationsUtil
import com.lanvora.headlines.v2.utils.WorkersUtil
import com.lanvora.headlines.v2.wifi.duration.NetworkStateLogger
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.DailyWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker_AssistedFactory
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory
import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerClient
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import com.lanvora.sharelibs.core.network.RetrofitClientInterceptor
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The outer class declares no members of its own; all wiring lives in the nested SingletonCImpl.
 */
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {

    /**
     * One instance serves the whole application, and every object graph for the app, its receivers
     * and its workers is reached through its providers.
     */
    class SingletonCImpl : MainApp_HiltComponents.SingletonC() {
        /**
         * Alias of this, handed to ServiceCBuilder in serviceComponentBuilder so a service-level
         * builder can reach these providers.
         */
        private val singletonCImpl = this

        /**
         * Read twice in injectMainApp: once for RemoteUpgradeInfoDataSource and once for the
         * NetworkCallAuthenticator nested inside it.
         */
        private var provideAPIServiceStubProvider: Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub>? = null

        private var androidVersionUtilProvider: Provider<AndroidVersionUtil>? = null

        private var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>? = null

        private var provideTelephonyManagerProvider: Provider<TelephonyManager>? = null

        private var providePermissionUtilProvider: Provider<PermissionUtil>? = null

        private var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>? = null

        private var provideSubscriptionManagerProvider: Provider<SubscriptionManager>? = null

        private var provideNotificationManagerProvider: Provider<NotificationManager>? = null

        private var provideAppInfoUtilProvider: Provider<AppInfoUtil>? = null

        private var provideFirebaseUtilProvider: Provider<FirebaseUtil>? = null

        private var provideUserCentricsProvider: Provider<UserCentrics>? = null

        private var cacheLegacyDataSourceProvider: Provider<CacheLegacyDataSource>? = null

        private var providesWorkManagerProvider: Provider<WorkManager>? = null

        private var provideFirebasePropertiesLoggerProvider: Provider<FirebaseUserPropertiesLogger>? = null

        private var provideChangeAppEnablementUtilProvider: Provider<ChangeAppEnablementUtil>? = null

        /**
         * This and the scheduler providers that follow feed createWorkersUtil, which passes them
         * in a fixed constructor order.
         */
        private var providesSyncDeviceActiveSchedulerProvider: Provider<DailyWorker.Scheduler>? = null

        private var providesEssentialConfigSyncSchedulerProvider: Provider<EssentialConfigSyncWorker.Scheduler>? = null

        private var providesWifiDurationLogSchedulerProvider: Provider<WifiDurationLogWorker.Scheduler>? = null

        /**
         * Shared session cache read by createTelephonyAttributesRepository, createWorkersUtil, the
         * upgrade repository and NetworkStateLogger.
         */
        private var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>? = null

        private var providesForegroundServiceCheckWorkerSchedulerProvider: Provider<ForegroundServiceCheckWorker.Scheduler>? =
                null

        /**
         * Supplies the application Context for createUrlEventTracker and NimbusSdk; both read it
         * with !!, so it must be set first.
         */
        private var applicationContextModule: ApplicationContextModule? = null

        /**
         * Read only through createCacheEventDataSource, together with the event time util below.
         */
        private var provideDatabaseProvider: Provider<EventsDatabase>? = null

        private var provideEventTimeUtilProvider: Provider<EventTimeUtil>? = null

        /**
         * Passed to the client factory in createUrlEventTracker.
         */
        private var urlEventTrackerModule: UrlEventTrackerModule? = null

        private var provideTimeUtilProvider: Provider<TimeUtil>? = null

        private var provideFirebaseAnalyticsProvider: Provider<AnalyticsStrategy>? = null

        /**
         * injectMainApp stores an instance from this provider on MainApp, while
         * injectStartReceiver fills the fields of a receiver it is given.
         */
        private var lockScreenStartReceiverProvider: Provider<LockScreenStartReceiver>? = null

        private var deviceUnlockerProvider: Provider<DeviceUnlocker>? = null

        private var provideStringResolverProvider: Provider<StringResolver>? = null

        /**
         * This and the next two listeners are combined into one InAppMsgListener in injectMainApp.
         */
        private var inAppMsgClickEventListenerProvider: Provider<InAppMsgClickEventListener>? = null

        private var inAppMsgDismissEventListenerProvider: Provider<InAppMsgDismissEventListener>? = null

        private var inAppMsgImpressionEventListenerProvider: Provider<InAppMsgImpressionEventListener>? = null

        private var provideNetworkMonitorProvider: Provider<NetworkMonitor>? = null

        private var provideCommonFirebaseUserPropertiesFactoryProvider:
                Provider<CommonFirebaseUserPropertiesFactory>? = null

        private var provideFirebaseUserPropertiesFactoryProvider:
                Provider<FirebaseUserPropertiesFactory>? = null

        private var providesPeriodicEventsRecoverySchedulerProvider:
                Provider<PeriodicEventsRecoveryWorker.Scheduler>? = null

        private var bindCMPCoreProvider: Provider<CMPCore>? = null

        /**
         * This and the six assisted-factory providers after it are all registered in
         * hiltWorkerFactory, so all seven must be set before that method runs.
         */
        private var dailyWorker_AssistedFactoryProvider: Provider<DailyWorker_AssistedFactory>? = null

        private var essentialConfigSyncWorker_AssistedFactoryProvider:
                Provider<EssentialConfigSyncWorker_AssistedFactory>? =
                null

        private var periodicEventsRecoveryWorker_AssistedFactoryProvider:
                Provider<PeriodicEventsRecoveryWorker_AssistedFactory>? =
                null

        private var changeAppEnablementWorker_AssistedFactoryProvider:
                Provider<ChangeAppEnablementWorker_AssistedFactory>? =
                null

        private var wifiDurationLogWorker_AssistedFactoryProvider:
                Provider<WifiDurationLogWorker_AssistedFactory>? = null

        private var foregroundServiceCheckWorker_AssistedFactoryProvider:
                Provider<ForegroundServiceCheckWorker_AssistedFactory>? =
                null

        private var setTopicsWorker_AssistedFactoryProvider:
                Provider<SetTopicsWorker_AssistedFactory>? = null

        private var coroutineScopesModule: com.lanvora.sharelibs.core.di.module.CoroutineScopesModule? = null

        private var coroutineDispatchersModule: com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule? = null

        companion object {
            /**
             * Lives in the companion object, so it takes the component explicitly; it can still
             * read the private provider fields because the companion is nested in the class. Each
             * call builds a new CacheEventDataSource from the database and event time util
             * providers.
             */
            fun createCacheEventDataSource(singletonCImpl: SingletonCImpl): CacheEventDataSource =
                    CacheEventDataSource(singletonCImpl.provideDatabaseProvider!!.get(),
                            singletonCImpl.provideEventTimeUtilProvider!!.get())
        }

        /**
         * Builds a new repository on each call. Arguments go positionally as session cache,
         * permission util, TelephonyManager, device info util and SubscriptionManager, so any
         * reorder must follow the constructor.
         */
        fun createTelephonyAttributesRepository(): TelephonyAttributesRepository =
                TelephonyAttributesRepository(cacheSessionDataSourceProvider!!.get(),
                        providePermissionUtilProvider!!.get(), provideTelephonyManagerProvider!!.get(),
                        provideDeviceInfoUtilProvider!!.get(),
                        provideSubscriptionManagerProvider!!.get())

        /**
         * Assembles the tracker bottom-up: config and interceptor into a client, client into a
         * remote data source, data source into a repository, and repository plus a coroutine scope
         * into the tracker.
         */
        fun createUrlEventTracker(): UrlEventTracker {
            // Reads the module into a local; it is still checked with !! where the client factory
            // needs it.
            val urlEventTrackerModule = this.urlEventTrackerModule
            // A default-constructed config is used, so nothing here customizes it per call.
            val config = UrlEventTrackerConfig()
            // This Context is used only to build the RetrofitClientInterceptor for the client.
            val context: Context = ApplicationContextModule_ProvideContextFactory.a(applicationContextModule!!)
            val client: UrlEventTrackerClient =
                    UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory.provideUrlEventTrackerClient(
                            urlEventTrackerModule!!, config, RetrofitClientInterceptor(context))
            // Data source and repository are created fresh for each tracker rather than taken from
            // a provider.
            val source = UrlEventRemoteTrackerDataSource(client)
            val repository = UrlEventTrackerRepository(source)
            val dispatcher: CoroutineDispatcher = Dispatchers.b()
            Preconditions.c(dispatcher)
            // The scope is built on the dispatcher obtained above, so coroutines the tracker
            // launches in it run on that dispatcher, and each tracker gets its own scope.
            val scope = CoroutineScope(dispatcher)
            return UrlEventTracker(repository, scope)
        }

        /**
         * Each call wraps WorkManager in a new PeriodicWorkerScheduler and also calls
         * createOneTimeWorkerScheduler and createHeadlinesRemoteConfig again. The remaining
         * arguments are four specific schedulers and the session cache, in constructor order.
         */
        fun createWorkersUtil(): WorkersUtil = WorkersUtil(PeriodicWorkerScheduler(providesWorkManagerProvider!!.get()),
                createOneTimeWorkerScheduler(), providesSyncDeviceActiveSchedulerProvider!!.get(),
                providesEssentialConfigSyncSchedulerProvider!!.get(),
                providesWifiDurationLogSchedulerProvider!!.get(), cacheSessionDataSourceProvider!!.get(),
                providesForegroundServiceCheckWorkerSchedulerProvider!!.get(),
                createHeadlinesRemoteConfig())

        /**
         * Each call returns a new builder tied to this singleton component.
         */
        override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singletonCImpl)

        /**
         * Delegates to injectLockScreenStartReceiver, which fills the given receiver instance.
         */
        override fun injectStartReceiver(receiver: LockScreenStartReceiver): Unit {
            injectLockScreenStartReceiver(receiver)
        }

        /**
         * Assigns each injectable MainApp field in turn. All providers named below must be set, or
         * the first null one throws partway through and leaves the fields after it unassigned.
         */
        override fun injectMainApp(mainApp: MainApp): Unit {
            // Builds the upgrade chain inside-out: stub and authenticator into
            // RemoteUpgradeInfoDataSource, that plus the session cache into UpgradeInfoRepository,
            // then the repository with legacy cache, settings preferences and app-enablement util
            // into UpgradeManager. createAppContextFactory is called twice, once for the
            // authenticator and once for the data source.
            mainApp.upgradeManager = UpgradeManager(UpgradeInfoRepository(cacheSessionDataSourceProvider!!.get(),
                    RemoteUpgradeInfoDataSource(provideAPIServiceStubProvider!!.get(),
                            NetworkCallAuthenticator(provideAPIServiceStubProvider!!.get(),
                                    createAppContextFactory()), createAppContextFactory())),
                    cacheLegacyDataSourceProvider!!.get(), createCacheSettingsPreferencesDataSource(),
                    provideChangeAppEnablementUtilProvider!!.get())
            // Uses the same helper as any other caller, so MainApp gets its own WorkersUtil
            // instance built at this moment.
            mainApp.workersUtil = createWorkersUtil()
            mainApp.lockscreenStartReceiver = lockScreenStartReceiverProvider!!.get()
            mainApp.lockScreenServiceUtil = createLockScreenServiceUtil()
            mainApp.appInfoUtil = provideAppInfoUtilProvider!!.get()
            // NimbusSdk takes the application Context directly plus string, app-info and
            // device-info helpers from providers.
            mainApp.nimbusSdk = NimbusSdk(ApplicationContextModule_ProvideContextFactory.a(applicationContextModule!!),
                    provideStringResolverProvider!!.get(), provideAppInfoUtilProvider!!.get(),
                    provideDeviceInfoUtilProvider!!.get())
            mainApp.inAppMsgListener =
                    InAppMsgListener(inAppMsgClickEventListenerProvider!!.get(), inAppMsgDismissEventListenerProvider!!.get(),
                            inAppMsgImpressionEventListenerProvider!!.get())
            // createHeadlinesRemoteConfig and createIoScope are invoked again here instead of
            // reusing earlier results, so whether these fields share objects depends on those
            // helpers.
            mainApp.networkStateLogger = NetworkStateLogger(provideNetworkMonitorProvider!!.get(),
                    provideConnectionTypeUtilProvider!!.get(), provideFirebasePropertiesLoggerProvider!!.get(),
                    cacheSessionDataSourceProvider!!.get(), provideTimeUtilProvider!!.get(),
                    createHeadlinesRemoteConfig(), createIoScope())
            // The tracker combines the properties logger with the common and app-specific
            // properties factories, in that order.
            mainApp.userPropertiesTracker =
                    FirebaseUserPropertiesTracker(provideFirebasePropertiesLoggerProvider!!.get(),
                            provideCommonFirebaseUserPropertiesFactoryProvider!!.get(),
                            provideFirebaseUserPropertiesFactoryProvider!!.get())
            mainApp.deviceUnlocker = deviceUnlockerProvider!!.get()
            // The recovery helper receives both the periodic recovery scheduler and WorkManager.
            mainApp.eventsRecoveryWorkerUtil =
                    EventsRecoveryWorkerUtil(providesPeriodicEventsRecoverySchedulerProvider!!.get(),
                            providesWorkManagerProvider!!.get())
            mainApp.crashlyticsTree = CrashlyticsTree(provideDeviceInfoUtilProvider!!.get())
            mainApp.notificationsUtil = NotificationsUtil(provideNotificationManagerProvider!!.get(),
                    androidVersionUtilProvider!!.get(), createIoScope())
            mainApp.userCentrics = provideUserCentricsProvider!!.get()
            // Six dependencies in constructor order: properties logger, permission util,
            // system-app util, Android version util, app info util and remote config.
            mainApp.integrationMethodLogger = IntegrationMethodLogger(provideFirebasePropertiesLoggerProvider!!.get(),
                    providePermissionUtilProvider!!.get(), createSystemAppUtil(),androidVersionUtilProvider!!.get(), provideAppInfoUtilProvider!!.get(), createHeadlinesRemoteConfig())
            mainApp.googleNativeAdWrapper = createGoogleNativeAdWrapper()
            // Fetches its own IO scope from createIoScope, separately from the calls made for
            // NetworkStateLogger and NotificationsUtil above.
            mainApp.coroutineScopeIo = createIoScope()
            mainApp.remoteConfig = createHeadlinesRemoteConfig()
            mainApp.firebaseUtil = provideFirebaseUtilProvider!!.get()
            // Set last, so a missing CMP binding surfaces only after every earlier field has been
            // assigned.
            mainApp.cmpCore = bindCMPCoreProvider!!.get()
        }

        /**
         * Fills both receiver fields: an events tracker backed by the analytics strategy provider
         * and an IO scope.
         */
        override fun injectBootCompletedReceiver(bootCompletedReceiver: BootCompletedReceiver): Unit {
            bootCompletedReceiver.receiverEventsTracker =
                    ReceiverEventsTracker(provideFirebaseAnalyticsProvider!!.get())
            bootCompletedReceiver.coroutineScope = createIoScope()
        }

        /**
         * Exposes the shared StringResolver to callers outside the graph; the provider must be set
         * first.
         */
        override fun stringResolver(): StringResolver = provideStringResolverProvider!!.get()

    // Maps each worker class name to the provider of its assisted factory.
    @Suppress("UNCHECKED_CAST")
    override fun hiltWorkerFactory(): HiltWorkerFactory {
        // Sized for the seven entries put below; adding or removing a worker should keep this
        // count in step.
        val builder = ImmutableMap.builderWithExpectedSize<String, Any>(7)
        // Keys are fully qualified worker class names as plain strings. A worker moved or renamed
        // without updating its key is no longer found under its new name.
        builder.put("com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker",
                changeAppEnablementWorker_AssistedFactoryProvider!!)
        builder.put("com.lanvora.headlines.v2.workers.DailyWorker", dailyWorker_AssistedFactoryProvider!!)
        builder.put("com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker",
                essentialConfigSyncWorker_AssistedFactoryProvider!!)
        builder.put("com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker",
                foregroundServiceCheckWorker_AssistedFactoryProvider!!)
        // This worker lives in the analytics backend package, so its key carries a different
        // package prefix from the rest.
        builder.put("com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker",
                periodicEventsRecoveryWorker_AssistedFactoryProvider!!)
        builder.put("com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker",
                setTopicsWorker_AssistedFactoryProvider!!)
        builder.put("com.lanvora.headlines.v2.workers.WifiDurationLogWorker",
                wifiDurationLogWorker_AssistedFactoryProvider!!)
        // The cast is unchecked, so each value put above must really be a provider of a
        // WorkerAssistedFactory; a wrong value would fail only when that worker's factory is
        // fetched.
        return HiltWorkerFactory(builder.a()
                as Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>)
    }
}
}
