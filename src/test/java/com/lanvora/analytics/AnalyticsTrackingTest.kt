/*
 * Wires the Firebase and backend analytics strategies by calling the generated Hilt factory
 * methods by hand. It runs them against a Robolectric Firebase app and a local stub collector,
 * then checks what each side received. JUnit builds a fresh instance for each test, so each test
 * starts its own Firebase, stub server and database, and tearDown releases them. The three tests
 * cover: one event reaching both sides with their own extra params; a kill-listed event being
 * dropped while another still gets through; and the user properties set at start.
 */
package com.lanvora.analytics

import android.app.KeyguardManager
import com.lanvora.analytics.AnalyticsTestHost.answering
import com.lanvora.analytics.AnalyticsTestHost.app
import com.lanvora.analytics.AnalyticsTestHost.waitUntil
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule_ProvideDatabaseFactory
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.data.network.factories.AppContextFactory
import com.lanvora.analytics.backend.data.network.factories.EventDeviceInfoFactory
import com.lanvora.analytics.backend.di.EventsSourceModule
import com.lanvora.analytics.backend.di.EventsSourceModule_ProvideBackendEventSourceFactory
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import com.lanvora.analytics.backend.utils.EventTimeUtilImpl
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesTracker
import com.lanvora.headlines.v2.analytics.IntegrationMethodLogger
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.analytics.NotificationEventsTracker
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import com.lanvora.headlines.v2.analytics.firebase.GlobalEventPropertiesFactoryImpl
import com.lanvora.headlines.v2.analytics.firebase.LockScreenUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.DeviceInfoUtilImpl
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory
import com.lanvora.headlines.v2.utils.CombinedAnalyticsStrategyImpl
import com.lanvora.headlines.v2.utils.SystemAppUtil
import com.lanvora.stubserver.StubBackendServer
import io.grpc.ManagedChannel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Events, the kill list and user properties, through the analytics classes as the component wires them. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackingTest {
    /**
     * Has to run before the strategies below use firebaseAnalytics; it also turns on verbose FA
     * logging, which is how the tests read what Firebase took in.
     */
    private val firebaseAnalytics = AnalyticsTestHost.startFirebase()
    /**
     * Port 0 lets the system pick a free port; the next field reads server.port, so these two
     * declarations must stay in this order.
     */
    private val server = StubBackendServer(File("stubs/data"), 0).start()
    /**
     * Sets the headlines.backend system properties, which tearDown clears again.
     */
    private val stub = AnalyticsTestHost.eventServiceStub(server.port)
    /**
     * A real database from CacheModule's factory method; tearDown closes it.
     */
    private val database = CacheModule_ProvideDatabaseFactory.createDatabase(CacheModule(), app)
    private val module = AnalyticsModule()
    private val timeUtil = EventTimeUtilImpl()
    private val deviceInfoUtil = DeviceInfoUtilImpl(app, app.getSystemService(KeyguardManager::class.java)!!, AndroidVersionUtil())
    /**
     * Unlisted methods of these proxies answer false, 0, 0L, an empty list or an empty string. The
     * install time 1_700_000_000_000 and the lock screen flag are asserted later as
     * "1700000000000" and "true".
     */
    private val appInfoUtil = answering<AppInfoUtil>("isFirstLaunch" to true, "getFirstInstallTime" to 1_700_000_000_000L, "isLockscreenEnabled" to true)
    /**
     * Asserted later as connection_status "wifi".
     */
    private val connectionTypeUtil = answering<ConnectionTypeUtil>("getConnectionType" to NetworkConnectionType.WIFI)
    /**
     * Asserted later as the carrier_name user property.
     */
    private val telephonyInfoUtil = answering<TelephonyInfoUtil>("getSimCountryIso" to "us", "getNetworkOperator" to "Carrier One")
    /**
     * The kill list; disabledEventIsNotSentToFirebase writes into it before tracking.
     */
    private val disabledEvents = DisableEventDataSourceImpl(app.getSharedPreferences("DISABLED_EVENTS_PREFERENCES", 0))

    /**
     * Firebase logging runs on Dispatchers.IO, so events show up later in the log, which is why
     * the tests poll with waitUntil.
     */
    private val firebaseStrategy = AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(
        AnalyticsStrategyModule(), firebaseAnalytics, GlobalEventPropertiesFactoryImpl(deviceInfoUtil), Dispatchers.IO, disabledEvents
    )
    /**
     * The backend path: events are cached in the database, and the remote source sends them to the
     * stub collector with an app context built mostly from proxies.
     */
    private val backendStrategy = BackendAnalyticsStrategy(
        backendEventSource = EventsSourceModule_ProvideBackendEventSourceFactory.provideBackendEventSource(
            EventsSourceModule(),
            CacheEventDataSource(database, timeUtil),
            RemoteSendEventsDataSource(
                stub,
                AppContextFactory(
                    AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory.provideBackendAnalyticsContextUtil(
                        module, appInfoUtil, answering<FirebaseUtil>(), deviceInfoUtil, answering<AdvertisingInfoUtil>(),
                        connectionTypeUtil, telephonyInfoUtil, answering<UserInfoUtil>()
                    ),
                    EventDeviceInfoFactory()
                )
            ),
            LostDataEventFactory(timeUtil),
            timeUtil
        ),
        coroutineDispatcher = Dispatchers.IO,
        backendGlobalParams = AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory.providesBackendGlobalParamsFactory(
            module, connectionTypeUtil, CacheSettingsPreferencesDataSource(app), CacheSessionDataSource(app, CoroutineScope(Dispatchers.IO)),
            deviceInfoUtil, appInfoUtil
        )
    )

    /**
     * Shuts the client channel before stopping the server, then closes the database and clears the
     * properties that eventServiceStub set.
     */
    @After
    fun tearDown() {
        (stub.channel as ManagedChannel).shutdownNow()
        server.stop()
        database.close()
        System.clearProperty("headlines.backend")
        System.clearProperty("headlines.backend.plaintext")
    }

    @Test
    fun trackedEventReachesFirebaseWithGlobalPropertiesAndTheCollectorWithGlobalParams() {
        // At 150 characters the value is longer than the 100-character run the Firebase check
        // below looks for, while the collector is expected to get all 150.
        val longError = "e".repeat(150)
        CombinedAnalyticsStrategyImpl(firebaseStrategy, backendStrategy)
            .track(AnalyticsEvent("c_page_error", mapOf("screen" to "webview", "error" to longError)))

        // Waits for both sides, since each strategy delivers on its own IO coroutine.
        waitUntil { AnalyticsTestHost.loggedEvent("c_page_error") != null && server.state.events.isNotEmpty() }
        val logged = AnalyticsTestHost.loggedEvent("c_page_error")!!
        // Checks for a run of 100 'e's ending at a comma or closing brace, plus the screen param.
        assertTrue(logged, Regex("error=e{100}[,}]").containsMatchIn(logged) && logged.contains("screen=webview"))
        // A global property that the Firebase strategy adds, expected false here.
        assertTrue(logged, logged.contains("device_secure=false"))

        // single() also fails if the collector got more or fewer than one event.
        val sent = server.state.events.single()
        assertEquals("c_page_error", sent.name)
        assertEquals(longError, sent.params.getFieldsOrThrow("error").stringValue)
        // The environment, connection status and lock screen params are added by the backend
        // global params, not by the event itself.
        assertEquals("prod", sent.params.getFieldsOrThrow("environment").stringValue)
        assertEquals("wifi", sent.params.getFieldsOrThrow("connection_status").stringValue)
        // Reads the stored setting instead of hard-coding it, so the check follows whatever
        // CacheSettingsPreferencesDataSource returns here.
        val lockScreenEnabled = runBlocking { CacheSettingsPreferencesDataSource(app).isLockScreenEnabled() }
        assertEquals(lockScreenEnabled.toString(), sent.params.getFieldsOrThrow("lockscreen_enabled").stringValue)
    }

    @Test
    fun disabledEventIsNotSentToFirebase() {
        // The kill list has to be stored before tracking, because the strategy consults it when
        // the event is logged.
        disabledEvents.setDisabledEvents(listOf("c_notification_clicked"))
        NotificationEventsTracker(firebaseStrategy).trackNotificationClick("Title", "Message", "lockscreen")
        LockScreenErrorTrackerImpl(firebaseStrategy).logError("offline")

        // Waits only for the error event; the null check after it assumes the earlier click has
        // already been dropped by then.
        waitUntil { AnalyticsTestHost.loggedEvent("c_lockscreen_error") != null }
        assertTrue(AnalyticsTestHost.loggedEvent("c_lockscreen_error")!!.contains("error=offline"))
        assertNull(AnalyticsTestHost.loggedEvent("c_notification_clicked"))
    }

    @Test
    fun userPropertiesAreSetAtStart() {
        val logger = FirebaseUserPropertiesLoggerImpl(firebaseAnalytics)
        val systemAppUtil = SystemAppUtil(app, appInfoUtil)
        // Built from the remote config module with no fetch, so its values are whatever the config
        // holds by default.
        val remoteConfig = HeadlinesRemoteConfig(
            FirebaseRemoteConfig(FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(FirebaseRemoteConfigModule()))
        )
        // Sets the common properties and the lock screen properties; the IntegrationMethodLogger
        // after it adds integration_method.
        FirebaseUserPropertiesTracker(
            logger,
            AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory.provideCommonFirebaseUserPropertiesFactory(
                module, deviceInfoUtil, systemAppUtil, appInfoUtil, ScreenDimensionUserPropertyFactory(deviceInfoUtil)
            ),
            LockScreenUserPropertiesFactory(telephonyInfoUtil)
        ).initializeTracker()
        // PermissionUtil is a proxy, so every permission check in the logger answers false.
        IntegrationMethodLogger(logger, answering<PermissionUtil>(), systemAppUtil, AndroidVersionUtil(), appInfoUtil, remoteConfig)
            .logIntegrationMethod()

        // Waits for three properties that come from different factories and loggers, so all three
        // sources have written before anything is asserted.
        waitUntil { AnalyticsTestHost.userProperties().keys.containsAll(listOf("screen_dimensions", "carrier_name", "integration_method")) }
        val properties = AnalyticsTestHost.userProperties()
        val metrics = app.resources.displayMetrics
        // The expected width is the screen width in pixels divided by the density and rounded; for
        // example, 1080 px at density 2.625 gives 411, matched as ";wdp=411;".
        val widthDp = Math.round(deviceInfoUtil.getScreenSize().width / metrics.density)
        assertTrue(properties["screen_dimensions"]!!, properties["screen_dimensions"]!!.contains(";wdp=$widthDp;"))
        assertEquals("1700000000000", properties["first_install_millis"])
        assertEquals("true", properties["lockscreen_enabled"])
        assertEquals("false", properties["in_system_area"])
        assertEquals("Carrier One", properties["carrier_name"])
        // First launch, but remote config (its defaults) keeps the adapt integration off.
        assertEquals("permissionless", properties["integration_method"])
    }
}
