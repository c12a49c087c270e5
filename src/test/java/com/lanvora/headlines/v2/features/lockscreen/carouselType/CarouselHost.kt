/*
 * Builds a carousel lock-screen view model by hand from its real repositories, trackers and data
 * sources. They sit over an in-memory Room database, one IO coroutine scope and a StubBackend
 * whose data directory is generated from the constructor's item type, layout variant and screen
 * count. Fields hold the objects that several collaborators share: session, configuration,
 * content-mix and content-item repositories, OkHttp client, URL event tracker and event recorder.
 * viewModel() builds a new view model over these fields on each call. Tests call open() to get a
 * collected Screen, read events and the public update fields, and call close() once at the end to
 * release the scope, database and server.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType

import android.app.KeyguardManager
import androidx.room.Room
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.analytics.AnalyticsTestHost.answering
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule_ProvideDatabaseFactory
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.data.network.factories.EventDeviceInfoFactory
import com.lanvora.analytics.backend.di.EventsSourceModule
import com.lanvora.analytics.backend.di.EventsSourceModule_ProvideBackendEventSourceFactory
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import com.lanvora.analytics.backend.utils.EventTimeUtilImpl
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
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory
import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.network.datasource.flashtalking.RemoteFlashTalkingDataSource
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideFlashTalkingNetworkClientFactory
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideNativeAdTrackerClientFactory
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideOkHttpClientForRetrofitFactory
import com.lanvora.headlines.v2.data.network.flashtalking.FlashTalkingConfig
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.common.utils.ImageUtilImpl
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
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
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ScreenCollector
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory
import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import java.io.File
import java.nio.file.Files
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking

/**
 * The carousel lock screen's view model with everything under it as the Dagger component builds it,
 * against the stand-in server serving a carousel content mix of [itemType] cards (the first card's
 * waterfall starts with an ad). Device utilities and privacy/performance wrappers answer from
 * tables, analytics events are recorded, Play's update manager is its fake.
 */
internal class CarouselHost(itemType: String, layoutVariant: String, screenCount: Int = 6) {
    /**
     * Declared first so Firebase is started before any later initializer that may need it.
     */
    private val firebase = AnalyticsTestHost.startFirebase()
    /**
     * The server serves files from the temporary directory that carouselData writes.
     */
    val backend = StubBackend(carouselData(itemType, layoutVariant, screenCount))
    private val app = AnalyticsTestHost.app
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings; every repository, timer
     * and tracker below launches on this scope, and close() cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Each host gets its own in-memory database, so no cached content or configuration carries
     * over between tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, HeadlinesDatabase::class.java).build()
    private val timeUtil = TimeUtilImpl()
    /**
     * Always reports an available Wi-Fi connection, so connection-type checks on content
     * directives and fetches never block on the network state.
     */
    private val connection = object : ConnectionTypeUtil {
        override fun getConnectionType() = NetworkConnectionType.WIFI
        override fun isNetworkAvailable() = true
    }
    /**
     * Synchronized because recorder is invoked from IO-dispatcher coroutines while the test thread
     * reads the list.
     */
    val events: MutableList<AnalyticsEvent> = Collections.synchronizedList(mutableListOf())
    /**
     * One recorder is passed wherever an AnalyticsStrategy is required, so every event those
     * trackers emit ends up in events.
     */
    private val recorder = object : AnalyticsStrategy {
        override fun track(event: AnalyticsEvent) {
            events += event
        }
    }
    /**
     * A single session instance is shared by configuration, content, ads, chips and in-app review,
     * so they read and write the same session state.
     */
    private val session = CacheSessionDataSource(app, scope)
    /**
     * The authenticator and app-context factory come from the backend and are reused by each
     * remote data source that calls backend.stub.
     */
    private val auth = backend.createAuthenticator()
    private val appContext = backend.createAppContextFactory()
    /**
     * Built with AnalyticsTestHost.answering from a table of method names and values, as the class
     * comment describes for device utilities.
     */
    private val deviceInfo = answering<DeviceInfoUtil>("getModel" to "robolectric")
    private val appInfo = answering<AppInfoUtil>("getPackageName" to app.packageName, "isCameraAvailable" to true)
    /**
     * Calls the Dagger-generated provider method directly rather than going through a component.
     */
    val remoteConfig = HeadlinesRemoteConfig(
        FirebaseRemoteConfig(FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(FirebaseRemoteConfigModule()))
    )
    /**
     * Returns fixed consent values: CMP reported as initialized but not enabled, and setDoNotSell
     * does nothing.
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
     * One OkHttp client is shared by the native-ad tracker and FlashTalking clients created in
     * viewModel().
     */
    private val okHttp = NetworkModule_ProvideOkHttpClientForRetrofitFactory.provideOkHttpClientForRetrofit(NetworkModule(), RetrofitClientInterceptor(app))
    /**
     * Shared by the chips event tracker and LockScreenEventsTracker, both on the host scope.
     */
    private val urlEventTracker = UrlEventTracker(
        UrlEventTrackerRepository(UrlEventRemoteTrackerDataSource(UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory.provideUrlEventTrackerClient(UrlEventTrackerModule(), UrlEventTrackerConfig(), RetrofitClientInterceptor(app)))),
        scope,
    )
    /**
     * Backend analytics stores events in the analytics library's own database and sends them to
     * the event service at the backend server's port; global parameters are always empty.
     */
    private val backendAnalytics = run {
        val eventTime = EventTimeUtilImpl()
        BackendAnalyticsStrategy(
            EventsSourceModule_ProvideBackendEventSourceFactory.provideBackendEventSource(
                EventsSourceModule(),
                CacheEventDataSource(CacheModule_ProvideDatabaseFactory.createDatabase(CacheModule(), app), eventTime),
                RemoteSendEventsDataSource(
                    AnalyticsTestHost.eventServiceStub(backend.server.port),
                    com.lanvora.analytics.backend.data.network.factories.AppContextFactory(answering(), EventDeviceInfoFactory()),
                ),
                LostDataEventFactory(eventTime),
                eventTime,
            ),
            Dispatchers.IO,
            object : BackendGlobalParamsFactory {
                override suspend fun getGlobalParams() = emptyMap<String, String>()
            },
        )
    }
    /**
     * Public so tests can drive the in-app update flow and inspect the cached update state that
     * InAppUpdateRepository reads.
     */
    val updateManager = FakeAppUpdateManager(app)
    val inAppUpdates = CacheInAppUpdateDataSource(app)
    /**
     * Shared by the configuration repository and InAppUpdateRepository.
     */
    private val settings = CacheSettingsPreferencesDataSource(app)
    /**
     * Passed on to the view model, ContentProcessorConfigFactory, AdEventParamsGenerator and
     * ChipsCacheScheduler, so all of them see the same fetched configuration.
     */
    private val configuration = LockscreenConfigurationRepository(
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
    /**
     * contentMix and contentItems each get their own CacheContentMixDataSource over the same
     * contentMixDao, so both read one cached content mix.
     */
    private val contentMix = ContentMixRepository(
        session,
        RemoteContentMixDataSource(backend.stub, auth, appContext),
        CacheContentMixDataSource(db.contentMixDao(), timeUtil),
        connection,
        timeUtil,
    )
    private val contentItems = ContentItemsRepository(
        session,
        RemoteContentItemsDataSource(backend.stub, auth, appContext),
        CacheContentItemDataSource(db.contentItemsDao(), timeUtil),
        CacheContentMixDataSource(db.contentMixDao(), timeUtil),
        connection,
        remoteConfig,
        timeUtil,
    )
    /**
     * The same tracker is used by the directives processor and by LockScreenEventsTracker.
     */
    private val contentEventTracker = ContentEventTracker(recorder, UriUtil())
    /**
     * Throws at construction if the Robolectric context returns no KeyguardManager.
     */
    private val intents = AppIntentHandlerUtil(app, app.getSystemService(KeyguardManager::class.java)!!)

    /**
     * Each call builds a new view model with its own processor, native-ad tracker, chips tracker
     * and token refresher, but they all share this host's repositories, database, scope and
     * recorder.
     */
    fun viewModel(): CarouselLockScreenViewModel {
        // A separate configuration data source over the same DAO, handed to the AdMob and GAM
        // repositories.
        val nativeCache = CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao(), app)
        // The fetch strategy factory is given a backend strategy over contentItems and a frontend
        // strategy over the valuation engine, AdMob and GAM repositories; the generated mix has
        // screen 0 list a SOURCE_ADMOB directive ahead of its newsdesk backend directive.
        val processor = ContentDirectivesProcessor(
            ContentFetchStrategyFactory(
                BackendFetchStrategy(contentItems),
                FrontendFetchStrategy(
                    ValuationEngineRepository(session, RemoteAdsDataSource(backend.stub, auth, appContext), connection, timeUtil, remoteConfig, traces),
                    AdmobNativeRepository(RemoteNativeDataSource(app), CacheNativeDataSource(), nativeCache, GoogleNativeUtils(connection, timeUtil), GoogleNativeAdTimer(scope), session, scope, cmp, traces),
                    GAMNativeRepository(RemoteNativeDataSource(app), CacheNativeDataSource(), nativeCache, GoogleNativeUtils(connection, timeUtil), GoogleNativeAdTimer(scope), session, scope, cmp, traces),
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
        // Built on the shared session and handed to CarouselContentMixProcessor.
        val tokenRefresher = ContentRequestTokenRefresher(session)
        // Arguments are positional and must follow the view model's constructor order; the final
        // one is an answering() instance whose type is inferred from that parameter.
        return CarouselLockScreenViewModel(
            configuration,
            BottomScreenActionsUtilImpl(intents),
            intents,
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
            LockScreenStateUtilImpl(),
            CarouselContentMixProcessor(
                ContentProcessorConfigFactory(configuration),
                ContentRefresher(ContentItemsRefresher(contentMix, contentItems, scope), ContentMixRefresher(contentMix, scope)),
                tokenRefresher,
                contentMix,
            ),
            CarouselContentLoader(processor, Dispatchers.IO),
            AdLoadTimer(remoteConfig),
            AdFrequencyCapTrackerRepository(AdFrequencyCapTrackerDataSource(db.adFrequencyCapTrackerDao()), timeUtil),
            FlashTalkingPixelRepository(
                RemoteFlashTalkingDataSource(NetworkModule_ProvideFlashTalkingNetworkClientFactory.provideFlashTalkingNetworkClient(NetworkModule(), FlashTalkingConfig(app), okHttp)),
                appInfo,
                deviceInfo,
            ),
            scope,
            ThrottleUtil(),
            connection,
            OnboardingRepository(CacheOnboardingPreferencesDataSource(app)),
            DynamicNotificationsUtilImpl(app, DrawableResolver(app)),
            ImageUtilImpl(app),
            NotificationsChangeListenerImpl(app),
            UriUtil(),
            cmp,
            ScreenInteractionStoreImpl(),
            traces,
            ChipsRepository(
                RemoteChipsDataSource(backend.stub, auth, appContext),
                CacheChipsDataSource(db.chipsDao()),
                ChipsCacheScheduler(scope, configuration),
                session,
                chipsEventTracker,
            ),
            chipsEventTracker,
            InAppUpdateRepository(inAppUpdates, settings, remoteConfig, updateManager),
            InAppUpdateTracker(recorder),
            InAppReviewLoveDialogTracker(recorder),
            InAppReviewLoveDialogManager(
                InAppReviewRepository(remoteConfig, session),
                appInfo,
                timeUtil,
                InAppReviewLibManagerImpl(app, InAppReviewEventTracker(recorder, recorder)),
            ),
            appInfo,
            answering(),
        )
    }

    /** The screen's view-model, its state and side effects collected as the screen does. */
    inner class Screen(val viewModel: CarouselLockScreenViewModel) : ScreenCollector<LockScreenViewState>(viewModel.container)

    /**
     * Every call creates a new view model, so two screens opened from one host do not share
     * view-model state.
     */
    fun open() = Screen(viewModel())

    /**
     * Call once, after the last screen is done.
     */
    fun close() {
        /**
         * Runs before the scope is cancelled, while the session's scope is still active.
         */
        runBlocking { session.setContentRequestToken("") }
        /**
         * The scope is cancelled before the database closes, so coroutines still launched on it
         * are cancelled before their DAOs close; the server stops last.
         */
        scope.cancel()
        db.close()
        backend.stop()
    }

    private companion object {
        /**
         * The stand-in server's data with a carousel content mix: [screenCount] screens of [itemType] cards
         * from the news desk (the first tries an AdMob ad first), six matching items, and the
         * configuration naming [layoutVariant].
         */
        fun carouselData(itemType: String, layoutVariant: String, screenCount: Int): File {
            // Starts from a copy of every file in stubs/data, which is resolved against the
            // working directory, so unchanged stub files are still served; the three files written
            // below replace their copies.
            val dir = Files.createTempDirectory("carousel").toFile()
            File("stubs/data").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
            fun directive(json: String) = JsonParser.parseString(json).asJsonObject
            val news = """{"connection_type": "CONNECTION_TYPE_ANY", "backend_source": {"source_name": "newsdesk"}, "frontend_source": "SOURCE_INVALID", "placement_based": {"placements": ["carousel"]}}"""
            val ad = """{"connection_type": "CONNECTION_TYPE_ANY", "frontend_source": "SOURCE_ADMOB", "placement_based": {"placements": ["carousel-ad"]}}"""
            // For screenCount 6, screen 0 gets [ad, news] and screens 1 to 5 get only [news],
            // making seven directives in all.
            val screens = JsonArray().apply {
                repeat(screenCount) { index ->
                    val directives = JsonArray().apply {
                        if (index == 0) add(directive(ad))
                        add(directive(news))
                    }
                    // Each screen is a single-item layout whose item carries the requested
                    // layout_item_type and that screen's directives.
                    add(JsonObject().apply {
                        add("layout", JsonObject().apply {
                            add("single_item_layout", JsonObject().apply {
                                add("item", JsonObject().apply {
                                    addProperty("layout_item_type", itemType)
                                    add("content_directives", directives)
                                })
                            })
                        })
                    })
                }
            }
            // Keeps the rest of the stub mix but takes only the first screen set of its first
            // page, replaces that set's screens, and then makes it the sole set on the sole page,
            // dropping any other pages and sets.
            val mix = JsonParser.parseString(File("stubs/data/content_mix.json").readText()).asJsonObject
            val screenSet = mix.getAsJsonArray("pages")[0].asJsonObject.getAsJsonArray("screen_sets")[0].asJsonObject
            screenSet.add("screens", screens)
            mix.add("pages", JsonArray().apply { add(JsonObject().apply { add("screen_sets", JsonArray().apply { add(screenSet) }) }) })
            File(dir, "content_mix.json").writeText(mix.toString())
            // Always six items (c-0 to c-5), whatever screenCount is; each names the newsdesk
            // backend source the news directive asks for and uses the same layout_item_type, with
            // expiry_in_seconds 3600.
            val items = JsonArray().apply {
                repeat(6) { index ->
                    add(JsonParser.parseString(
                        """{"id": "c-$index", "title": "Card $index", "image_url": "https://img.local.test/c$index.jpg", "publisher_name": "Local Desk",
                           "click_url": "https://news.local.test/c$index", "backend_source": {"source_name": "newsdesk"}, "layout_item_type": "$itemType",
                           "expiry_in_seconds": 3600, "show_on_lockscreen": true}"""
                    ))
                }
            }
            // The items are wrapped under a content_items key.
            File(dir, "content_items.json").writeText(JsonObject().apply { add("content_items", items) }.toString())
            val configuration = JsonParser.parseString(File("stubs/data/configuration.json").readText()).asJsonObject
            // JsonObject.add replaces any existing layout_variant, so the served configuration
            // always names the requested variant.
            configuration.add("layout_variant", JsonObject().apply { addProperty("variant", layoutVariant) })
            File(dir, "configuration.json").writeText(configuration.toString())
            return dir
        }
    }
}
