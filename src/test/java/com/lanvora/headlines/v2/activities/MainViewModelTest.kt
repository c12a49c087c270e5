/*
 * Builds MainViewModel from LockScreenHost's onboarding, settings, state and configuration,
 * together with an analytics tracker that drops every event, a user-property logger that records
 * each call as a name and value pair, and the default variant model. One test drives the start
 * destination and the side effects that follow it. The other waits for the configured layout
 * variant to reach the state and to be logged.
 */
package com.lanvora.headlines.v2.activities

import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.analytics.NotificationEventsTracker
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.di.modules.DefaultVariantModelsModule
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenHost
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so Firebase is
     * started before the host and the view model below are built.
     */
    init {
        AnalyticsTestHost.startFirebase()
    }

    private val host = LockScreenHost()
    /**
     * The logger may be called on a coroutine thread while the test thread reads the list.
     */
    private val userProperties = CopyOnWriteArrayList<Pair<String, String>>()
    private val viewModel = MainViewModel(
        MainConfigurationRepository(host.onboarding, host.settings),
        host.lockScreenState,
        NotificationEventsTracker(object : AnalyticsStrategy {
            override fun track(event: AnalyticsEvent) = Unit
        }),
        host.configuration,
        ConfigPropertyLogger(object : FirebaseUserPropertiesLogger {
            override fun setUserProperty(name: String, value: String) { userProperties += name to value }
        }),
        DefaultVariantModelsModule().provideDefaultLockScreenVariantModel(),
    )

    @After
    fun stop() = host.backend.stop()

    @Test
    fun aLauncherStartOpensTheLandingAndAnyOtherStartTheLockScreen() = runBlocking {
        // Collection starts before the first update so that both side effects are caught; take(2)
        // ends it after the second, and the timeout fails the test if fewer arrive.
        val collected = async(Dispatchers.IO) { withTimeout(5_000) { viewModel.container.sideEffectFlow.take(2).toList() } }

        viewModel.updateDestinationAndActivityState(showLockScreen = false)
        // Waiting for the landing route before the second call fixes the order of the two side
        // effects.
        withTimeout(5_000) { viewModel.container.stateFlow.first { it.startDestination == NavRoute.AppLanding.route } }
        viewModel.updateDestinationAndActivityState(showLockScreen = true)
        val state = withTimeout(5_000) { viewModel.container.stateFlow.first { it.startDestination == NavRoute.LockScreen.route } }

        assertEquals(true, state.isSetShowWhenLocked)
        // The launcher start hides the activity on the lock screen, the lock-screen start shows
        // it, in that order.
        assertEquals(listOf(HideActivityOnLockScreen, ShowActivityOnLockScreen), collected.await())
    }

    @Test
    fun theLockScreenTakesTheConfiguredVariantAndLogsIt() = runBlocking {
        // This collector holds a subscription to the ref-counted state for the whole test and is
        // cancelled at the end.
        val subscription = CoroutineScope(Dispatchers.IO).launch { viewModel.container.refCountStateFlow.collect { } }
        val state = withTimeout(10_000) { viewModel.container.refCountStateFlow.first { it.lockscreenVariant != null } }
        assertEquals(LayoutVariantModel.MPU_BOTTOM, state.lockscreenVariant)
        AnalyticsTestHost.waitUntil { userProperties.any { it.first == "layout_variant" } }
        assertEquals("layout_variant" to "MPU_BOTTOM", userProperties.first { it.first == "layout_variant" })
        subscription.cancel()
    }
}
