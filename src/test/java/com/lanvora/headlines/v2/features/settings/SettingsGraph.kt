/*
 * Builds the settings feature's real repositories, view models and CMP objects for tests, wiring
 * them to a stub backend and an in-memory Room database. Every analytics tracker writes into one
 * shared recorder, and navigation calls are stored as plain names, so tests can assert on both
 * lists. Device utilities without a usable implementation are replaced by fixed objects or
 * reflective proxies. The init block must run before any enablement change, because it sets the
 * device id and brings up a test WorkManager for the enablement scheduler. Each view model factory
 * builds fresh data sources over the same database and server.
 */
package com.lanvora.headlines.v2.features.settings

import android.app.KeyguardManager
import android.content.Context
import com.lanvora.headlines.v2.di.modules.SharedPreferencesModule
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl
import com.lanvora.headlines.v2.cmp.CMPEventsTrackerImpl
import com.lanvora.headlines.v2.cmp.CmpCoreImpl
import com.lanvora.headlines.v2.cmp.TMobileRequestInterceptor
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CachePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.utils.DeviceInfoUtilImpl
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.initializeTestWorkManager
import com.lanvora.headlines.v2.usercentrics.UserCentricsImpl
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import com.usercentrics.sdk.Usercentrics

/**
 * The settings screens' objects built as the Dagger component builds them, against the stand-in
 * server. Analytics go to [events]; the device utilities of the data layer without an
 * implementation yet (connection type, permissions) answer "online" and nothing.
 */
class SettingsGraph(val backend: StubBackend) {
    /**
     * The context comes from the backend, so the graph and the server share one application.
     */
    val context: Context = backend.context
    /**
     * Thread-safe lists, because trackers and navigation can be called from IO coroutines while
     * the test thread reads them.
     */
    val events = CopyOnWriteArrayList<AnalyticsEvent>()
    val navigation = CopyOnWriteArrayList<String>()
    /**
     * One recorder serves every analytics parameter below, so all trackers land in the same list.
     */
    private val recorder = object : AnalyticsStrategy {
        override fun track(event: AnalyticsEvent) { events += event }
    }
    /**
     * With SupervisorJob, one failing child coroutine does not cancel the others running on this
     * scope.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build()
    /**
     * Reports WiFi and an available network on every call, so screens and the enablement
     * repository behave as online even when the backend is stopped.
     */
    private val online = object : ConnectionTypeUtil {
        override fun getConnectionType() = NetworkConnectionType.WIFI
        override fun isNetworkAvailable() = true
    }
    /**
     * User properties are discarded.
     */
    private val logger = object : FirebaseUserPropertiesLogger {
        override fun setUserProperty(name: String, value: String) {}
    }
    /**
     * Starting the lock screen service does nothing.
     */
    private val notStarting = object : LockScreenServiceUtil {
        override fun startLockScreenService() {}
    }

    /**
     * Exposed so tests can read the lock screen flag directly.
     */
    val settingsPreferences = CacheSettingsPreferencesDataSource(context)
    private val session = CacheSessionDataSource(context, ioScope)
    private val stringResolver = StringResolver(context.resources)
    // AppInfoUtilImpl is not in the build yet: the version and capabilities the screens read.
    private val appInfoUtil = Proxy.newProxyInstance(AppInfoUtil::class.java.classLoader, arrayOf(AppInfoUtil::class.java)) { _, method, _ ->
        when (method.returnType) {
            // Boolean capabilities all answer false.
            java.lang.Boolean.TYPE -> false
            // The version name is fixed at 3.1.0, and every other string is empty.
            String::class.java -> if (method.name == "getVersionName") "3.1.0" else ""
            else -> null
        }
    } as AppInfoUtil
    /**
     * Also used by the intent handler and device info utilities built later.
     */
    private val keyguardManager = context.getSystemService(KeyguardManager::class.java)!!
    /**
     * The network monitor emits a single true, so the consent SDK sees a connected device.
     */
    val userCentrics = UserCentricsImpl(context, stringResolver, ioScope, session, object : NetworkMonitor {
        override fun observeConnectivity() = flowOf(true)
    })
    /**
     * The privacy configuration repository fetches from the stub server and caches in this graph's
     * database.
     */
    val cmpCore = CmpCoreImpl(
        session, userCentrics, TimeUtilImpl(),
        com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository(
            RemotePrivacyConfigurationDataSource(backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()),
            CachePrivacyConfigurationDataSource(db.privacyConfigurationDao()),
            session,
        ),
        SharedPreferencesModule().provideSharedPreferences(context), logger, appInfoUtil,
    )
    /**
     * The same recorder fills both analytics slots, and CMP events also go to it through the CMP
     * tracker.
     */
    private val settingsEventTracker = SettingsEventTracker(recorder, recorder, CMPEventsTrackerImpl(recorder, cmpCore))
    /**
     * Assigned in init, after WorkManager has been initialized.
     */
    val changeAppEnablementRepository: ChangeAppEnablementRepository

    init {
        // A fixed Android ID, so anything reading the device identifier gets the same value in
        // every run.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // This must come before WorkManager.getInstance on the next statement, so the scheduler
        // gets the test-initialized instance.
        initializeTestWorkManager(context, Configuration.Builder().build())
        // Built with the always-online connection util and a lock screen util that does nothing,
        // so a failed server call is left to ChangeAppEnablementWorker.
        changeAppEnablementRepository = ChangeAppEnablementRepository(
            logger, OneTimeWorkerScheduler(WorkManager.getInstance(context)), online, notStarting, session, settingsPreferences,
            RemoteSetAppEnablementDataSource(backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()),
            ChangeAppEnablementWorker.Scheduler, ioScope,
        )
    }

    /** Stops the server and puts back what the tests share through statics (the settings store, the consent SDK). */
    fun close() {
        // The server stops first so no request is still in flight while shared state is reset.
        backend.stop()
        Usercentrics.reset()
        // Puts the shared settings store back to enabled, since a test can switch it off.
        runBlocking { settingsPreferences.setLockscreenEnabled(true) }
    }

    /**
     * A new data source on each call, but all of them share one database.
     */
    private fun cacheSettingsConfiguration() = CacheSettingsConfigurationDataSource(db.settingsConfigurationDao())

    /**
     * Each call gets a fresh authenticator and app-context factory from the backend.
     */
    private fun remoteSettings() = RemoteSettingsDataSource(backend.stub, backend.createAuthenticator(), backend.createAppContextFactory())

    /**
     * Each navigation call is stored by name, for example "settings" after a successful disable.
     */
    val navigator = object : AppSettingsNavigation {
        override fun moveToPrivacySettings() { navigation += "privacy" }
        override fun moveToDisableSettings() { navigation += "disable" }
        override fun navigateBack() { navigation += "back" }
        override fun navigateToSettings() { navigation += "settings" }
    }

    /**
     * Reads the given off-boarding variant through settingsRepository and shares
     * changeAppEnablementRepository, so disabling here goes through the same worker fallback.
     */
    fun settingsViewModel(offBoardingVariant: OffBoardingVariantModel.OffBoardingVariant) = SettingsViewModel(
        SavedStateHandle(),
        settingsRepository(offBoardingVariant),
        changeAppEnablementRepository,
        settingsEventTracker,
        SnackBarMsgStateProvider(online),
        AppIntentHandlerUtil(context, keyguardManager),
        LockScreenErrorTrackerImpl(recorder),
        WebViewErrorTrackerImpl(recorder),
        appInfoUtil,
        cmpCore,
        AdMobInspector(context),
    )

    /** The settings screen's repository; reading its model caches the server's configuration. */
    fun settingsRepository(offBoardingVariant: OffBoardingVariantModel.OffBoardingVariant = OffBoardingVariantModel.OffBoardingVariant.DIALOG) =
        SettingsRepository(
            cacheSettingsConfiguration(), settingsPreferences,
            remoteSettings(), appInfoUtil, stringResolver, session, OffBoardingVariantModel(offBoardingVariant),
            CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao(), context), cmpCore,
            DeviceInfoUtilImpl(context, keyguardManager, AndroidVersionUtil()), nothing<PermissionUtil>(),
        )

    /**
     * Shares changeAppEnablementRepository with the other view models and runs its work on
     * Dispatchers.IO.
     */
    fun disableSettingsViewModel() = DisableSettingsViewModel(
        DisableSettingsRepository(cacheSettingsConfiguration(), remoteSettings(), stringResolver, appInfoUtil),
        changeAppEnablementRepository,
        DisablePageEventTracker(recorder, recorder),
        SavedStateHandle(),
        stringResolver,
        Dispatchers.IO,
        appInfoUtil,
    )

    /**
     * Uses the graph's userCentrics, the same instance the privacy screen test passes to the view.
     */
    fun privacySettingsViewModel() = PrivacySettingsViewModel(
        SavedStateHandle(),
        settingsEventTracker,
        PrivacySettingsRepository(cacheSettingsConfiguration(), remoteSettings(), stringResolver),
        SnackBarMsgStateProvider(online),
        userCentrics,
        nothing<FirebaseUtil>(),
        WebViewErrorTrackerImpl(recorder),
        TMobileRequestInterceptor(cmpCore, ioScope),
        cmpCore,
        appInfoUtil,
    )

    /**
     * Unlike the proxy in the onboarding test, this one answers null for every method, including
     * boolean ones.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
