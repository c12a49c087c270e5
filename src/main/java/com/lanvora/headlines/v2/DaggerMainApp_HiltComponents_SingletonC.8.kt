/*
 * Assembles the app-wide object graph: SingletonCImpl holds one Provider field per shared
 * dependency, plus factory methods that call those providers' get() and build the intermediate
 * objects inline. The module instances passed to the constructor supply the application context,
 * the IO dispatcher, the native ad tracker client and the lock screen service util through static
 * factory functions. Factory methods call each other; for example, createGoogleNativeAdWrapper
 * builds its AdEventTracker and frequency cap repository through their own create methods, so each
 * call yields fresh composite objects and fresh IO scopes. Every provider field is lateinit and
 * must be assigned before any factory or getter reads it.
 */
package com.lanvora.headlines.v2

import android.app.KeyguardManager
import android.app.NotificationManager
import androidx.work.WorkManager
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.AdFrequencyCapTrackerDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.lifeline.RemoteLifelineDataSource
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideNativeAdTrackerClientFactory
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule_ProvidesIoDispatcherFactory
import com.lanvora.headlines.v2.di.modules.CoroutineScopesModule
import com.lanvora.headlines.v2.di.modules.UtilsModule
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideLockscreenServiceUtilFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdFrequencyCapTrackerRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers.NativeAdEventTrackerRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventParamsGenerator
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.GoogleNativeAdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.NativeAdTracker
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationBuilder
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationChannelManager
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import com.lanvora.headlines.v2.receivers.LockScreenStartHandler
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.sdks.admob.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.utils.LockScreenServiceUtilImpl
import com.lanvora.headlines.v2.utils.SystemAppUtil
import com.lanvora.sharedlibs.mraid.MraidSdk
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * Outer holder class whose only shown member is the nested SingletonCImpl component.
 */
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {
    /**
     * Keeps the five module instances as private vals, used only as the first argument to the
     * matching module factory functions; utilsModule3 goes solely to the lock screen service util
     * factory.
     */
    class SingletonCImpl(
        private val applicationContextModule: ApplicationContextModule,
        private val coroutineScopesModule: CoroutineScopesModule,
        private val coroutineDispatchersModule: CoroutineDispatchersModule,
        private val networkModule: NetworkModule,
        private val utilsModule3: UtilsModule
    ) : MainApp_HiltComponents.SingletonC() {
        /**
         * Self reference handed to ActivityRetainedCBuilder, so builders created from here can
         * reach this component's providers.
         */
        private val singletonCImpl: SingletonCImpl = this

        /**
         * Reading any lateinit provider field before it is assigned makes Kotlin throw
         * UninitializedPropertyAccessException, so all of these must be set before the first
         * create or get call. This session cache provider is shared by createLifelineLogRepository
         * and createContentRequestTokenRefresher.
         */
        private lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

        /**
         * createLifelineLogRepository calls get() on this stub provider twice: once for the remote
         * data source and once for the authenticator.
         */
        private lateinit var provideAPIServiceStubProvider: Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub>

        private lateinit var provideKeyguardManagerProvider: Provider<KeyguardManager>

        private lateinit var androidVersionUtilProvider: Provider<AndroidVersionUtil>

        private lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

        private lateinit var providePermissionUtilProvider: Provider<PermissionUtil>

        private lateinit var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>

        /**
         * Read by getNotificationManager and twice inside createFullScreenNotificationManager.
         */
        private lateinit var provideNotificationManagerProvider: Provider<NotificationManager>

        private lateinit var provideAppInfoUtilProvider: Provider<AppInfoUtil>

        private lateinit var provideTelephonyUtilProvider: Provider<TelephonyInfoUtil>

        private lateinit var provideAdvertisingInfoUtilProvider: Provider<AdvertisingInfoUtil>

        private lateinit var provideFirebaseUtilProvider: Provider<FirebaseUtil>

        private lateinit var provideUserCentricsProvider: Provider<UserCentrics>

        private lateinit var provideUserInfoUtilProvider: Provider<UserInfoUtil>

        private lateinit var firebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>

        private lateinit var providesWorkManagerProvider: Provider<WorkManager>

        private lateinit var provideFirebaseAnalyticsProvider: Provider<AnalyticsStrategy>

        private lateinit var provideCombinedAnalyticsStrategyProvider: Provider<CombinedAnalyticsStrategy>

        /**
         * Only createAdEventTracker reads this client, passing it to the native ad tracker client
         * factory.
         */
        private lateinit var provideOkHttpClientForRetrofitProvider: Provider<OkHttpClient>

        private lateinit var provideLockscreenConfigurationDaoProvider: Provider<LockscreenConfigurationDao>

        private lateinit var lockscreenConfigurationRepositoryProvider: Provider<LockscreenConfigurationRepository>

        private lateinit var uriUtilProvider: Provider<UriUtil>

        private lateinit var provideTimeUtilProvider: Provider<TimeUtil>

        /**
         * createContentRefresher reads this provider twice, once for each refresher it builds.
         */
        private lateinit var contentMixRepositoryProvider: Provider<ContentMixRepository>

        private lateinit var contentItemsRepositoryProvider: Provider<ContentItemsRepository>

        private lateinit var lockScreenStartHandlerProvider: Provider<LockScreenStartHandler>

        private lateinit var admobNativeRepositoryProvider: Provider<AdmobNativeRepository>

        private lateinit var gAMNativeRepositoryProvider: Provider<GAMNativeRepository>

        /**
         * Reached only through createAdFrequencyCapTrackerDataSource.
         */
        private lateinit var provideAdFrequenceyCapTrackerDaoProvider: Provider<AdFrequencyCapTrackerDao>

        private lateinit var mraidSdkProvider: Provider<MraidSdk>

        // Each call builds a new scope on the IO dispatcher.
        fun createIoScope(): CoroutineScope {
            // The dispatcher is fetched through the module factory on every call. Because the
            // context passed to CoroutineScope has no Job, CoroutineScope adds its own, so
            // cancelling one returned scope leaves the scopes from other calls running.
            val dispatcher: CoroutineDispatcher =
                CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutineDispatchersModule)
            return CoroutineScope(dispatcher)
        }

        /**
         * Wraps the DAO from its provider in a new data source object on each call.
         */
        fun createAdFrequencyCapTrackerDataSource(): AdFrequencyCapTrackerDataSource {
            return AdFrequencyCapTrackerDataSource(provideAdFrequenceyCapTrackerDaoProvider.get())
        }

        /**
         * Each repository gets its own newly built data source, paired with the time util from its
         * provider.
         */
        fun createAdFrequencyCapTrackerRepository(): AdFrequencyCapTrackerRepository {
            return AdFrequencyCapTrackerRepository(createAdFrequencyCapTrackerDataSource(),
                    provideTimeUtilProvider.get())
        }

        /**
         * Pairs the configuration DAO with the application context obtained from
         * ApplicationContextModule.
         */
        fun createCacheLockscreenConfigurationDataSource(): CacheLockscreenConfigurationDataSource {
            return CacheLockscreenConfigurationDataSource(provideLockscreenConfigurationDaoProvider.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
        }

        /**
         * Needs only the application context; createLockScreenServiceUtil builds one of these on
         * every call.
         */
        fun createCacheSettingsPreferencesDataSource(): CacheSettingsPreferencesDataSource {
            return CacheSettingsPreferencesDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
        }

        /**
         * The items refresher and the mix refresher each receive a separate IO scope from two
         * createIoScope calls. Both take contentMixRepositoryProvider.get(), and the items
         * refresher also takes the content items repository.
         */
        fun createContentRefresher(): ContentRefresher {
            return ContentRefresher(ContentItemsRefresher(contentMixRepositoryProvider.get(),
                    contentItemsRepositoryProvider.get(), createIoScope()),
                    ContentMixRefresher(contentMixRepositoryProvider.get(), createIoScope()))
        }

        /**
         * Builds the native ad chain inside out: context to NativeAdTrackerConfig; config plus
         * OkHttp client to the tracker client via NetworkModule; then
         * RemoteNativeAdTrackerDataSource, NativeAdEventTrackerRepository and NativeAdTracker,
         * which gets a new IO scope. The analytics strategies and an AdEventParamsGenerator, built
         * from app info and lockscreen configuration, complete the tracker.
         */
        fun createAdEventTracker(): AdEventTracker {
            return AdEventTracker(provideFirebaseAnalyticsProvider.get(),
                    provideCombinedAnalyticsStrategyProvider.get(),
                    NativeAdTracker(NativeAdEventTrackerRepository(RemoteNativeAdTrackerDataSource(NetworkModule_ProvideNativeAdTrackerClientFactory.provideNativeAdTrackerClient(networkModule,
                    NativeAdTrackerConfig(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)),
                    provideOkHttpClientForRetrofitProvider.get()))), createIoScope()),
                    AdEventParamsGenerator(provideAppInfoUtilProvider.get(),
                    lockscreenConfigurationRepositoryProvider.get()))
        }

        /**
         * Content events use the Firebase analytics strategy provider together with the URI util.
         */
        fun createContentEventTracker(): ContentEventTracker {
            return ContentEventTracker(provideFirebaseAnalyticsProvider.get(),
                    uriUtilProvider.get())
        }

        /**
         * The factory depends only on the lockscreen configuration repository provider.
         */
        fun createContentProcessorConfigFactory(): ContentProcessorConfigFactory {
            return ContentProcessorConfigFactory(lockscreenConfigurationRepositoryProvider.get())
        }

        /**
         * Satisfies the SingletonC contract by returning whatever the MRAID provider's get()
         * yields.
         */
        override fun getMraidSdk(): MraidSdk = mraidSdkProvider.get()

        override fun getNotificationManager(): NotificationManager =
                provideNotificationManagerProvider.get()

        /**
         * Each call makes a new builder bound to this component rather than reusing one.
         */
        override fun newActivityRetainedComponentBuilder(): ActivityRetainedComponentBuilder =
                ActivityRetainedCBuilder(singletonCImpl)

        /**
         * The channel manager gets the notification manager and device info util, and the builder
         * gets context and keyguard manager. The outer manager calls the notification manager
         * provider again, so it calls get() on that provider twice per invocation.
         */
        fun createFullScreenNotificationManager(): FullScreenNotificationManager =
                FullScreenNotificationManager(FullScreenNotificationChannelManager(provideNotificationManagerProvider.get(),
                    provideDeviceInfoUtilProvider.get()),
                    FullScreenNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    provideKeyguardManagerProvider.get()), provideNotificationManagerProvider.get())

        /**
         * AppContextFactory wraps a UserInfoFactory built from context and a DeviceInfoFactory
         * (device, connection type, telephony utils), plus app info, advertising, Firebase,
         * UserCentrics and user info utils.
         */
        fun createAppContextFactory(): AppContextFactory =
                AppContextFactory(UserInfoFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                    DeviceInfoFactory(provideDeviceInfoUtilProvider.get(),
                        provideConnectionTypeUtilProvider.get(), provideTelephonyUtilProvider.get()),
                    provideAppInfoUtilProvider.get(), provideAdvertisingInfoUtilProvider.get(),
                    provideFirebaseUtilProvider.get(), provideUserCentricsProvider.get(),
                    provideUserInfoUtilProvider.get()))

        /**
         * createAppContextFactory runs twice here, so the authenticator and the remote lifeline
         * data source each hold their own AppContextFactory, while both share the stub provider
         * and the session cache provider.
         */
        fun createLifelineLogRepository(): LifelineLogRepository =
                LifelineLogRepository(cacheSessionDataSourceProvider.get(),
                    RemoteLifelineDataSource(provideAPIServiceStubProvider.get(),
                    NetworkCallAuthenticator(provideAPIServiceStubProvider.get(),
                        createAppContextFactory()), createAppContextFactory()))

        /**
         * Sets the handler on a receiver instance the caller already owns; the receiver must pass
         * through here before it reads lockscreenHandler, or that property has no value from this
         * component.
         */
        fun injectLockScreenStartReceiver(receiver: LockScreenStartReceiver) {
            receiver.lockscreenHandler = lockScreenStartHandlerProvider.get()
        }

        /**
         * Wraps the Firebase remote config from its provider in a new HeadlinesRemoteConfig on
         * each call.
         */
        fun createHeadlinesRemoteConfig(): HeadlinesRemoteConfig =
                HeadlinesRemoteConfig(firebaseRemoteConfigProvider.get())

        /**
         * Token refresher reads the same session cache provider as the lifeline log repository.
         */
        fun createContentRequestTokenRefresher(): ContentRequestTokenRefresher =
                ContentRequestTokenRefresher(cacheSessionDataSourceProvider.get())

        /**
         * Scheduler is built around the WorkManager instance from its provider.
         */
        fun createOneTimeWorkerScheduler(): OneTimeWorkerScheduler =
                OneTimeWorkerScheduler(providesWorkManagerProvider.get())

        /**
         * Delegates to UtilsModule with context, a new settings preferences data source, a new IO
         * scope, the version and permission utils, and a new HeadlinesRemoteConfig. The declared
         * return type is the implementation class, not an interface.
         */
        fun createLockScreenServiceUtil(): LockScreenServiceUtilImpl =
                UtilsModule_ProvideLockscreenServiceUtilFactory.provideLockscreenServiceUtil(utilsModule3,
                    ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), createCacheSettingsPreferencesDataSource(),
                    createIoScope(), androidVersionUtilProvider.get(),
                    providePermissionUtilProvider.get(), createHeadlinesRemoteConfig())

        /**
         * Each call creates two new IO scopes: one inside the new AdEventTracker's
         * NativeAdTracker, and one passed directly to the wrapper. It also creates a fresh
         * frequency cap repository and data source.
         */
        fun createGoogleNativeAdWrapper(): GoogleNativeAdWrapper =
                GoogleNativeAdWrapper(admobNativeRepositoryProvider.get(),
                    gAMNativeRepositoryProvider.get(),
                    GoogleNativeAdEventTracker(createAdEventTracker(), provideFirebaseAnalyticsProvider.get()),
                    lockscreenConfigurationRepositoryProvider.get(),
                    createAdFrequencyCapTrackerRepository(), createIoScope())

        /**
         * Combines the application context with the app info util from its provider.
         */
        fun createSystemAppUtil(): SystemAppUtil =
                SystemAppUtil(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAppInfoUtilProvider.get())

        /**
         * Provider keyed by an integer id that also keeps a reference to the component that made
         * it.
         */
        class SwitchingProvider<T : Any>(
            private val singletonCImpl: SingletonCImpl,
            private val id: Int
        ) : Provider<T> {
            override fun `get`(): T {
                throw AssertionError(id)
            }

            companion object {
                /**
                 * Static accessor that returns the component held by any SwitchingProvider; the
                 * star projection lets callers use it without knowing the type argument.
                 */
                @JvmStatic
                fun getSingletonCImpl(provider: SwitchingProvider<*>): SingletonCImpl {
                    return provider.singletonCImpl
                }
            }
        }
    }
}
