/*
 * Exercises the generic and custom landing screens with their view-models and a real
 * `AppLandingRepository`. The repository uses an in-memory database, the local server, and an
 * interceptor that can refuse the landing request the way an unreachable server would. Analytics
 * names, navigation, enablement and lock-screen service calls all append to the single list
 * `calls`, so each test checks one combined, ordered sequence. Connectivity comes from a
 * `MutableStateFlow` behind `NetworkMonitor`, so a test can switch between offline and online
 * while the screen is showing. `reachable` and `online` start true for each test instance.
 */
package com.lanvora.headlines.v2.features.landing

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.initializeTestWorkManager
import kotlinx.coroutines.runBlocking
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.landing.view.CustomLandingScreen
import com.lanvora.headlines.v2.features.landing.view.GenericLandingScreen
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The landing routes through their view-models and screens, against the stand-in server's landing
 * configuration (stubs/data/landing.json).
 */
@RunWith(RobolectricTestRunner::class)
class LandingScreenTest {

    @get:Rule
    val composeRule = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build()
    private val backend = StubBackend()
    /**
     * Events, navigation, enablement and service markers share this list, so the assertions also
     * check how they interleave.
     */
    private val calls = mutableListOf<String>()
    private val analytics = object : AnalyticsStrategy {
        override fun track(event: AnalyticsEvent) {
            calls += event.name
        }
    }
    /**
     * This flow is exposed as the monitor's connectivity. Setting `value` while the screen is
     * composed pushes the new state to the view-model.
     */
    private val online = MutableStateFlow(true)
    /**
     * The same instance is given to every view-model here, so tests can read the state the
     * lock-screen actions set.
     */
    private val lockScreenStateUtil = LockScreenStateUtilImpl()

    /** While false, the landing request fails as an unreachable server does. */
    @Volatile
    private var reachable = true

    @After
    fun close() {
        backend.stop()
        db.close()
    }

    /**
     * Methods returning primitive `boolean` answer false and every other method answers null.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    /**
     * `reachable` is checked when each call is created. While it is false, the call never reaches
     * the server. Calls made after it is set back to true go through normally.
     */
    private val unreachableUnlessAllowed = object : ClientInterceptor {
        override fun <Q, A> interceptCall(method: MethodDescriptor<Q, A>, options: CallOptions, next: Channel): ClientCall<Q, A> =
            if (reachable) next.newCall(method, options) else object : ClientCall<Q, A>() {
                // The call closes with `UNAVAILABLE` and empty trailers as soon as it starts, and
                // every later method does nothing.
                override fun start(listener: Listener<A>, headers: Metadata) = listener.onClose(Status.UNAVAILABLE, Metadata())
                override fun request(numMessages: Int) = Unit
                override fun cancel(message: String?, cause: Throwable?) = Unit
                override fun halfClose() = Unit
                override fun sendMessage(message: Q) = Unit
            }
    }

    /**
     * A new repository is built for each view-model. Only the landing data source's stub goes
     * through the interceptor, and the authenticator uses the plain stub.
     */
    private fun repository() = AppLandingRepository(
        StringResolver(context.resources),
        proxy<AppInfoUtil>(),
        CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO)),
        CacheSettingsPreferencesDataSource(context),
        CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao(), context),
        CacheLandingPageConfigurationDataSource(db.landingPageConfigurationDao()),
        RemoteLandingPageConfigurationDataSource(
            backend.stub.withInterceptors(unreachableUnlessAllowed),
            backend.createAuthenticator(),
            backend.createAppContextFactory(),
        ),
    )

    /**
     * Connectivity is read only from `online`.
     */
    private val networkMonitor = object : NetworkMonitor {
        override fun observeConnectivity() = online
    }

    /**
     * Each navigation appends a fixed marker to `calls`.
     */
    private val navigator = object : LandingNavigation {
        override fun moveToLockscreen() { calls += "lockscreen" }
        override fun moveToCustomizeContent() { calls += "customize" }
        override fun moveToSettings() { calls += "settings" }
    }

    /**
     * Every argument except the enablement util is the same for each generic-landing test.
     */
    private fun genericViewModel(changeAppEnablementUtil: ChangeAppEnablementUtil) = GenericLandingViewModel(
        repository(),
        changeAppEnablementUtil,
        AppLandingEventsTracker(analytics),
        proxy<DeviceInfoUtil>(),
        lockScreenStateUtil,
        InAppUpdateTracker(analytics),
        proxy<AppInfoUtil>(),
        networkMonitor,
    )

    /**
     * Only records the requested value and changes no settings or server state.
     */
    private val noEnablement = object : ChangeAppEnablementUtil {
        override suspend fun changeAppEnablement(enableApp: Boolean, trigger: ChangeAppEnablementUtil.Trigger) {
            calls += "enablement $enableApp"
        }
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun genericLandingShowsTheConfigurationAndItsItemsLeadOn() {
        val viewModel = genericViewModel(noEnablement)
        composeRule.setContent { AppTheme { GenericLandingScreen(navigator, viewModel) } }

        // Waits up to 10 seconds for text from the server's landing configuration.
        composeRule.waitUntilAtLeastOneExists(hasText("Your news, right on the lock screen"), 10_000)
        composeRule.onNodeWithText("Pick what you want to read").assertIsDisplayed()
        composeRule.onNodeWithText("Manage the app").assertIsDisplayed()
        composeRule.onNodeWithText("Your topics").performClick()
        composeRule.waitUntil(10_000) { "customize" in calls }

        // The sequence is the shown event, the click event and then the navigation. No enablement
        // call may appear in it.
        assertEquals(listOf("landing_shown", "landing_customize_click", "customize"), calls)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun retryAfterTheErrorViewLoadsTheLanding() {
        // This is set before the view-model exists, so its first landing request is refused.
        reachable = false
        val viewModel = genericViewModel(noEnablement)
        composeRule.setContent { AppTheme { GenericLandingScreen(navigator, viewModel) } }

        // The failed request ends in the error view (its wording follows the error type).
        composeRule.waitUntilAtLeastOneExists(hasText("Retry"), 10_000)
        // Requests are allowed again before Retry is clicked, so the reload reaches the server.
        reachable = true
        composeRule.onNodeWithText("Retry").performClick()

        composeRule.waitUntilAtLeastOneExists(hasText("Your news, right on the lock screen"), 10_000)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun offlineShowsTheNoConnectionViewAndComingBackOnlineLoads() {
        // With the server refused and the monitor offline, the screen must show the no-connection
        // view instead of the Retry view.
        reachable = false
        online.value = false
        val viewModel = genericViewModel(noEnablement)
        composeRule.setContent { AppTheme { GenericLandingScreen(navigator, viewModel) } }

        composeRule.waitUntilAtLeastOneExists(hasText("No internet connection"), 10_000)
        reachable = true
        // `reachable` is restored first, so the load triggered by coming back online is not
        // refused.
        online.value = true

        composeRule.waitUntilAtLeastOneExists(hasText("Your news, right on the lock screen"), 10_000)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun headlinesButtonEnablesTheAppThenLocksAndLeadsToTheLockScreen() {
        val settings = CacheSettingsPreferencesDataSource(context)
        // The lock screen is switched off before the view-model is built, so the button starts
        // with its plain label.
        runBlocking { settings.setLockscreenEnabled(false) }
        // WorkManager must be initialized before `getInstance` is called for the scheduler below.
        initializeTestWorkManager(context, Configuration.Builder().setDefaultProcessName(context.packageName).build())
        // The real repository is wired with a connection util that always reports Wi-Fi and an
        // available network, a service starter that records "service", and an uninterrupted remote
        // source.
        val changeAppEnablement = ChangeAppEnablementRepository(
            proxy<FirebaseUserPropertiesLogger>(),
            OneTimeWorkerScheduler(WorkManager.getInstance(context)),
            object : ConnectionTypeUtil {
                override fun getConnectionType() = NetworkConnectionType.WIFI
                override fun isNetworkAvailable() = true
            },
            object : LockScreenServiceUtil {
                override fun startLockScreenService() { calls += "service" }
            },
            CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO)),
            settings,
            RemoteSetAppEnablementDataSource(backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()),
            ChangeAppEnablementWorker.Scheduler,
            CoroutineScope(Dispatchers.IO),
        )
        val viewModel = genericViewModel(changeAppEnablement)
        composeRule.setContent { AppTheme { GenericLandingScreen(navigator, viewModel) } }

        // The lock screen is off: the button shows its plain label and turns headlines on.
        composeRule.waitUntilAtLeastOneExists(hasText("Lock screen news"), 10_000)
        composeRule.onNodeWithText("Lock screen news").performClick()
        // The server's state is the signal that enablement reached the backend.
        composeRule.waitUntil(10_000) { backend.server.state.appEnabled == true }
        // The local setting must also be on now.
        assertTrue(runBlocking { settings.isLockScreenEnabled() })

        // Now on: the toggled label, which locks and leads to the lock screen.
        composeRule.waitUntilAtLeastOneExists(hasText("Lock screen news is on"), 10_000)
        composeRule.onNodeWithText("Lock screen news is on").performClick()
        composeRule.waitUntil(10_000) { "lockscreen" in calls }

        // The lock-screen click must have set the shared lock-screen state to true.
        assertTrue(lockScreenStateUtil.lockScreenState.value)
        // The expected order is the shown event, the service start, the enablement event, the
        // lock-screen event and then the navigation.
        assertEquals(
            listOf("landing_shown", "service", "landing_headlines_enabled", "landing_lockscreen_enabled", "lockscreen"),
            calls,
        )
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun customLandingShowsItsSectionsAndItsLockScreenItemLeadsThere() {
        // The custom view-model gets the same repository, tracker, lock-screen state and monitor.
        // It takes no enablement util or device info.
        val viewModel = CustomLandingViewModel(repository(), AppLandingEventsTracker(analytics), proxy<AppInfoUtil>(), lockScreenStateUtil, networkMonitor)
        composeRule.setContent { AppTheme { CustomLandingScreen(navigator, viewModel) } }

        composeRule.waitUntilAtLeastOneExists(hasText("Stay informed"), 10_000)
        composeRule.onNodeWithText("Your topics").assertIsDisplayed()
        composeRule.onNodeWithText("Lock screen news").performClick()
        composeRule.waitUntil(10_000) { "lockscreen" in calls }

        assertTrue(lockScreenStateUtil.lockScreenState.value)
        // The custom landing tracks its own event names, which differ from the generic ones.
        assertEquals(listOf("landing_view", "landing_item_click", "lockscreen"), calls)
    }
}
