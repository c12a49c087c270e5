/*
 * Builds DefaultLockScreenViewModel with its full graph of repositories, data sources, trackers
 * and utilities. It wires them to a StubBackend, an in-memory Room database and one shared IO
 * coroutine scope. Device info, app info and performance traces come from answering, connectivity
 * follows the online flow, and every analytics event lands in the events list, whether it goes
 * through the recorder or the backend strategy. open hands out the view model from a
 * ViewModelStore, wrapped in a Screen whose collector keeps its flows subscribed and offers
 * waitFor. close must run after use to clear the store, cancel the scope, reset the session token
 * and release the database and backend.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import android.app.KeyguardManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.Room
import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.analytics.AnalyticsTestHost.answering
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.AdFrequencyCapTrackerDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheChipsDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory
import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.network.datasource.flashtalking.RemoteFlashTalkingDataSource
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsDataSource
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideFlashTalkingNetworkClientFactory
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideNativeAdTrackerClientFactory
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideOkHttpClientForRetrofitFactory
import com.lanvora.headlines.v2.data.network.flashtalking.FlashTalkingConfig
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.common.utils.ImageUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.repository.BottomScreenActionsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.AdContentItemValidator
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.AdFrequencyCapValidator
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdFrequencyCapTrackerRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.BackendFetchStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.ContentFetchStrategyFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.FrontendFetchStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.flashtalking.FlashTalkingPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers.NativeAdEventTrackerRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.features.lockscreen.notifications.DynamicNotificationsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationsChangeListenerImpl
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventParamsGenerator
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdaptiveBannerEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.NativeAdTracker
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory
import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import java.time.Duration
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.orbitmvi.orbit.Container
import org.robolectric.Shadows.shadowOf

/**
 * The default lock screen's view model with everything under it as the Dagger component builds it,
 * against the stand-in server; the device utilities and privacy/performance SDK wrappers (app
 * shell) answer from tables, analytics events are recorded.
 */
internal class LockScreenHost {
    /**
     * Every remote data source below reaches this backend through its stub, its authenticator and
     * its app-context factory; a test may stop its server to cut the backend off.
     */
    val backend = StubBackend()
    private val app = AnalyticsTestHost.app
    /**
     * One supervisor scope for the repositories, trackers and view model, so a failing child does
     * not cancel the others; close cancels it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * In-memory, so each host starts with empty caches and nothing outlives close.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, HeadlinesDatabase::class.java).build()
    private val timeUtil = TimeUtilImpl()
    /**
     * Read by isNetworkAvailable and returned as the NetworkMonitor's connectivity flow, so a
     * single assignment switches both to offline.
     */
    val online = MutableStateFlow(true)
    private val connection = object : ConnectionTypeUtil {
        override fun getConnectionType() = NetworkConnectionType.WIFI
        override fun isNetworkAvailable() = online.value
    }
    /**
     * Synchronized because events are added from IO-scope coroutines while the test thread reads
     * the list.
     */
    val events: MutableList<AnalyticsEvent> = Collections.synchronizedList(mutableListOf())
    private val recorder = object : AnalyticsStrategy {
        override fun track(event: AnalyticsEvent) {
            events += event
        }
    }
    /**
     * One session cache shared by the repositories, the token refresher and the native ad
     * repositories; close resets its content-request token.
     */
    private val session = CacheSessionDataSource(app, scope)
    private val auth = backend.createAuthenticator()
    private val appContext = backend.createAppContextFactory()
    private val deviceInfo = answering<DeviceInfoUtil>("getModel" to "robolectric")
    private val appInfo = answering<AppInfoUtil>("getPackageName" to app.packageName, "isCameraAvailable" to true)
    private val remoteConfig = HeadlinesRemoteConfig(
        FirebaseRemoteConfig(FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(FirebaseRemoteConfigModule()))
    )
    /**
     * The consent module reports itself initialized but disabled, with empty IAB strings and a
     * fixed US privacy string; setDoNotSell and the background timer do nothing.
     */
    private val cmp = object : CMPCore {
        override suspend fun getIabString() = ""
        override suspend fun getIabConsent() = ""
        override suspend fun getUsPrivacyString() = "1---"
        override fun isEnabled() = false
        override fun isCmpInitialized() = true
        override suspend fun setDoNotSell(doNotSell: Boolean, fromUser: Boolean) = Unit
        override fun startBackgroundTimer() = Unit
    }
    private val traces = answering<FirebasePerformanceTraces>()
    /**
     * One OkHttp client, reused by the native ad tracker client and the FlashTalking client.
     */
    private val okHttp = NetworkModule_ProvideOkHttpClientForRetrofitFactory.provideOkHttpClientForRetrofit(NetworkModule(), RetrofitClientInterceptor(app))
    private val urlEventTracker = UrlEventTracker(
        UrlEventTrackerRepository(UrlEventRemoteTrackerDataSource(UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory.provideUrlEventTrackerClient(UrlEventTrackerModule(), UrlEventTrackerConfig(), RetrofitClientInterceptor(app)))),
        scope,
    )
    // the backend strategy over an events source that records what it is sent
    private val backendAnalytics = BackendAnalyticsStrategy(
        object : BackendEventsSource {
            // Each event sent to the backend goes into the same events list as the recorder's, so
            // tests also see backend analytics.
            override suspend fun send(name: String, params: Map<String, String>) {
                events += AnalyticsEvent(name, params)
            }

            override suspend fun recoverEvents() = Unit
        },
        Dispatchers.Unconfined,
        object : BackendGlobalParamsFactory {
            override suspend fun getGlobalParams(): Map<String, String> = emptyMap()
        },
    )

    /**
     * Public so tests can push notification changes straight into the listener the view model
     * uses.
     */
    val notifications = NotificationsChangeListenerImpl(app)
    val lockScreenState = LockScreenStateUtilImpl()
    val onboarding = CacheOnboardingPreferencesDataSource(app)
    val settings = CacheSettingsPreferencesDataSource(app)
    /**
     * This one configuration repository is shared by the view model, the ad-event params
     * generator, the content processor config factory and the chips cache scheduler.
     */
    val configuration = LockscreenConfigurationRepository(
        session,
        RemoteLockscreenConfigurationDataSource(backend.stub, auth, appContext),
        answering<ChangeAppEnablementUtil>(),
        CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao(), app),
        settings,
        StringResolver(app.resources),
        ImageUtilImpl(app),
        deviceInfo,
        DisableEventDataSourceImpl(app.getSharedPreferences("DISABLED_EVENTS_PREFERENCES", 0)),
        scope,
    )
    val contentMix = ContentMixRepository(
        session,
        RemoteContentMixDataSource(backend.stub, auth, appContext),
        CacheContentMixDataSource(db.contentMixDao(), timeUtil),
        connection,
        timeUtil,
    )
    /**
     * This repository gets its own CacheContentMixDataSource, but over the same DAO as the
     * content-mix repository's, so both see the same stored mix.
     */
    val contentItems = ContentItemsRepository(
        session,
        RemoteContentItemsDataSource(backend.stub, auth, appContext),
        CacheContentItemDataSource(db.contentItemsDao(), timeUtil),
        CacheContentMixDataSource(db.contentMixDao(), timeUtil),
        connection,
        remoteConfig,
        timeUtil,
    )
    private val contentEventTracker = ContentEventTracker(recorder, UriUtil())
    /**
     * Returns a fresh set of native-ad dependencies on each call as an untyped array; viewModel
     * casts entries back by index, so the order here must match those casts.
     */
    private fun nativeRepositoryArgs() = arrayOf(
        RemoteNativeDataSource(app), CacheNativeDataSource(), CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao(), app),
        GoogleNativeUtils(connection, timeUtil), GoogleNativeAdTimer(scope), session, scope, cmp, traces,
    )
    /**
     * The same refresher instance goes to both the content-mix processor and the view model.
     */
    val tokenRefresher = ContentRequestTokenRefresher(session)
    val intents = AppIntentHandlerUtil(app, app.getSystemService(KeyguardManager::class.java)!!)

    /**
     * Builds a new view model on each call. The repositories and trackers held as fields are
     * shared between view models from one host, but the directives processor, native repositories,
     * native ad tracker and chips tracker are created per call.
     */
    fun viewModel(): DefaultLockScreenViewModel {
        val native = nativeRepositoryArgs()
        // The AdMob repository takes the array's entries. The GAM repository gets its own remote
        // and cache data sources and its own timer, but shares the configuration cache and utils
        // at indices 2 and 3.
        val processor = ContentDirectivesProcessor(
            ContentFetchStrategyFactory(
                BackendFetchStrategy(contentItems),
                FrontendFetchStrategy(
                    ValuationEngineRepository(session, RemoteAdsDataSource(backend.stub, auth, appContext), connection, timeUtil, remoteConfig, traces),
                    AdmobNativeRepository(native[0] as RemoteNativeDataSource, native[1] as CacheNativeDataSource, native[2] as CacheLockscreenConfigurationDataSource, native[3] as GoogleNativeUtils, native[4] as GoogleNativeAdTimer, session, scope, cmp, traces),
                    GAMNativeRepository(RemoteNativeDataSource(app), CacheNativeDataSource(), native[2] as CacheLockscreenConfigurationDataSource, native[3] as GoogleNativeUtils, GoogleNativeAdTimer(scope), session, scope, cmp, traces),
                    AdContentItemValidator,
                    remoteConfig,
                ),
            ),
            AdFrequencyCapValidator(AdFrequencyCapTrackerDataSource(db.adFrequencyCapTrackerDao()), timeUtil, scope),
            connection,
            contentEventTracker,
        )
        val nativeAdTracker = NativeAdTracker(
            NativeAdEventTrackerRepository(RemoteNativeAdTrackerDataSource(NetworkModule_ProvideNativeAdTrackerClientFactory.provideNativeAdTrackerClient(NetworkModule(), NativeAdTrackerConfig(app), okHttp))),
            scope,
        )
        val chipsEventTracker = ChipsEventTracker(recorder, UriUtil(), urlEventTracker, timeUtil)
        // The arguments are positional, so they must follow the order of the view model's
        // constructor.
        return DefaultLockScreenViewModel(
            SavedStateHandle(),
            configuration,
            FlashTalkingPixelRepository(
                RemoteFlashTalkingDataSource(NetworkModule_ProvideFlashTalkingNetworkClientFactory.provideFlashTalkingNetworkClient(NetworkModule(), FlashTalkingConfig(app), okHttp)),
                appInfo,
                deviceInfo,
            ),
            AdFrequencyCapTrackerRepository(AdFrequencyCapTrackerDataSource(db.adFrequencyCapTrackerDao()), timeUtil),
            LockScreenEventsTracker(
                AdEventTracker(recorder, recorder, nativeAdTracker, AdEventParamsGenerator(appInfo, configuration)),
                AdaptiveBannerEventTracker(recorder),
                contentEventTracker,
                UriUtil(),
                LockScreenErrorTrackerImpl(recorder),
                WebViewErrorTrackerImpl(recorder),
                recorder,
                backendAnalytics,
                urlEventTracker,
            ),
            DefaultContentMixProcessor(
                ContentProcessorConfigFactory(configuration),
                ContentRefresher(ContentItemsRefresher(contentMix, contentItems, scope), ContentMixRefresher(contentMix, scope)),
                tokenRefresher,
                contentMix,
            ),
            DefaultContentLoader(processor, Dispatchers.IO),
            object : NetworkMonitor {
                // Hands back the online flow itself, so the view model sees later assignments to
                // it.
                override fun observeConnectivity() = online
            },
            AdLoadTimer(remoteConfig),
            ThrottleUtil(),
            lockScreenState,
            intents,
            BottomScreenActionsUtilImpl(intents),
            tokenRefresher,
            OnboardingRepository(onboarding),
            UriUtil(),
            scope,
            DynamicNotificationsUtilImpl(app, DrawableResolver(app)),
            notifications,
            cmp,
            traces,
            ChipsRepository(
                RemoteChipsDataSource(backend.stub, auth, appContext),
                CacheChipsDataSource(db.chipsDao()),
                ChipsCacheScheduler(scope, configuration),
                session,
                chipsEventTracker,
            ),
            chipsEventTracker,
            ScreenInteractionStoreImpl(),
            appInfo,
        )
    }

    /** The screen's view-model, its state and side effects collected as the screen does. */
    inner class Screen(val viewModel: DefaultLockScreenViewModel) : ScreenCollector<LockScreenViewState>(viewModel.container)

    /**
     * Holds the view model: ViewModelProvider returns the stored instance for the same class
     * instead of building a second one.
     */
    private val store = ViewModelStore()

    /**
     * The factory's initializer calls viewModel only when the store holds no
     * DefaultLockScreenViewModel yet, so repeated opens share one view model.
     */
    fun open() = Screen(
        ViewModelProvider.create(store, viewModelFactory { initializer { viewModel() } })[DefaultLockScreenViewModel::class.java]
    )

    /**
     * Clearing the store runs the view model's onCleared, and the scope cancel then stops
     * repository coroutines. The session token is reset inside runBlocking because the setter
     * suspends, and the 200 ms pause comes before the database and backend are closed.
     */
    fun close() {
        store.clear()
        scope.cancel()
        runBlocking { session.setContentRequestToken("") }
        Thread.sleep(200)
        db.close()
        backend.stop()
    }
}

/** Collects a view-model container's state and side effects as its screen does, until [close]. */
open class ScreenCollector<S : Any>(private val container: Container<S, out Any>) {
    /**
     * Copy-on-write because effects are added on IO threads while waitFor and assertions read the
     * list from the test thread.
     */
    val sideEffects: MutableList<Any> = CopyOnWriteArrayList()
    /**
     * A scope of its own, separate from the host's, so close stops only these collectors.
     */
    private val collecting = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        // The refCount flows are collected so the container counts a subscriber, as it would with
        // a visible screen. The state collector drops the values because state reads stateFlow
        // directly.
        collecting.launch { container.refCountStateFlow.collect { } }
        collecting.launch { container.refCountSideEffectFlow.collect { sideEffects += it } }
    }

    /**
     * Reads the current value on each access, so it can change between two reads; conditions
     * passed to waitFor read it fresh on every poll.
     */
    val state: S get() = container.stateFlow.value

    /**
     * Polls every 20 ms for up to 15 s and advances the main looper's clock by 20 ms each round,
     * so posted and delayed main-thread work runs. On timeout it fails with a message holding the
     * current state and side effects.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; state $state, effects $sideEffects" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /**
     * Stops both collectors; the view model itself is released by the host's close.
     */
    fun close() = collecting.cancel()
}
