/*
 * Drives the onboarding dialog end to end under Robolectric. The real repositories read the
 * server's screens from a stub backend and keep them in an in-memory Room database and the
 * preference store. A view model is built on those repositories and rendered with Compose, and
 * interfaces the flow doesn't exercise are filled with reflective proxies. The test clicks through
 * two screens, then checks the finishing side effect, the stored completion flag, the analytics
 * names in order, that the dialog closed, and that the configuration was written to the cache.
 */
package com.lanvora.headlines.v2.features.onboarding

import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.lifecycle.SavedStateHandle
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.activities.MainActivityViewState
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.data.utils.UpgradeInfoUtilImpl
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.onboarding.dialog.model.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.dialog.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.dialog.model.repository.OnboardingDialogRepository
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingSideEffects
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import android.app.KeyguardManager
import java.lang.reflect.Proxy
import com.lanvora.headlines.v2.views.OnboardingDialogView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android framework (context, KeyguardManager, SharedPreferences) that
 * the real data sources need on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingDialogTest {

    @get:Rule
    val composeRule = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A fresh in-memory database per test instance, so cached configuration never leaks between
     * runs; it is closed in close().
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build()

    /**
     * Serves the onboarding configuration that the remote data source fetches; stopped after each
     * test.
     */
    private val backend = StubBackend()

    @After
    fun close() {
        backend.stop()
        db.close()
    }

    /**
     * Only event names are kept, which is all the final assertion compares.
     */
    private val events = mutableListOf<String>()
    private val analytics = object : AnalyticsStrategy {
        override fun track(event: AnalyticsEvent) {
            events += event.name
        }
    }

    /**
     * Builds an implementation of any interface whose methods return false when the return type is
     * primitive boolean and null otherwise, so permission checks, consent state and the like all
     * report nothing.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun dialogShowsTheServersScreensInTurnUntilAcceptedAndRecordsCompletion() {
        val cache = CacheOnboardingConfigurationDataSource(db.onboardingConfigurationDao())
        val preferences = CacheOnboardingPreferencesDataSource(context)
        // A real session store on an IO scope; it is shared by the onboarding repository and the
        // variant logic of the events tracker.
        val session = CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO))
        val upgradeInfoUtil = UpgradeInfoUtilImpl(CacheSettingsPreferencesDataSource(context))
        // The same permission and consent proxies go to both the flow config factory and the view
        // model, so both see the same nothing-granted answers.
        val permissionUtil = proxy<PermissionUtil>()
        val cmpCore = proxy<CMPCore>()
        val timeUtil = TimeUtilImpl()
        // The remote source reads from the stub backend, and the cache source is what the final
        // assertion reads back.
        val repository = OnboardingRepository(
            session,
            RemoteOnboardingConfigurationDataSource(backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()),
            cache,
            preferences,
            timeUtil,
        )
        // Every positional proxy() here is a dependency the two-screen flow never needs an answer
        // from beyond false or null.
        val viewModel = DialogOnboardingViewModel(
            SavedStateHandle(),
            OnboardingDialogRepository(
                preferences,
                cache,
                FlowConfigFactory(preferences, upgradeInfoUtil, permissionUtil, cmpCore),
                WelcomeDialogVariantModel(WelcomeDialogVariantModel.WelcomeDialogVariant.WELCOME),
                repository,
                timeUtil,
            ),
            preferences,
            OnboardingEventsTracker(OnboardingVariant(upgradeInfoUtil, permissionUtil, session), analytics, proxy(), proxy()),
            permissionUtil,
            proxy(),
            AppIntentHandlerUtil(context, context.getSystemService(KeyguardManager::class.java)!!),
            proxy(),
            proxy(),
            proxy(),
            cmpCore,
            proxy(),
            proxy(),
        )
        val effects = mutableListOf<DialogOnboardingSideEffects>()
        // Starts with onboarding not completed, so the view decides to show the dialog.
        val mainState = mutableStateOf(MainActivityViewState(null, null, null, null, isOnBoardingCompleted = false, isSetShowWhenLocked = false))
        // Starts false; the view sets it to true while the dialog is shown and back to false when
        // it closes, which the asserts check on both sides.
        val dialogUp = mutableStateOf(false)
        composeRule.setContent {
            AppTheme {
                // Collects side effects for as long as the composition lives; without it the
                // finishing effect would have no collector to reach the list.
                LaunchedEffect(Unit) { viewModel.container.sideEffectFlow.collect { effects += it } }
                OnboardingDialogView(mainState, dialogUp, proxy(), viewModel)
            }
        }

        // Waits up to 10 s for the first screen, since its text only exists once the configuration
        // has come back from the backend.
        composeRule.waitUntilAtLeastOneExists(hasText("Welcome to Headlines"), 10_000)
        composeRule.onNodeWithText("Swipe to read more.").assertIsDisplayed()
        composeRule.onNodeWithText("By continuing you accept the terms.").assertIsDisplayed()
        assertTrue(dialogUp.value)
        // Continue is the first screen's primary action and moves the dialog to the next server
        // screen.
        composeRule.onNodeWithText("Continue").performClick()
        composeRule.waitUntilAtLeastOneExists(hasText("How we use data"), 10_000)
        // Accept on the last screen ends the flow with consent given.
        composeRule.onNodeWithText("Accept").performClick()
        // The side effect is emitted asynchronously after the click, so the test polls rather than
        // asserting straight away.
        composeRule.waitUntil(10_000) { effects.isNotEmpty() }

        // Exactly one effect must arrive, which rules out a duplicate finish.
        assertEquals(listOf(DialogOnboardingSideEffects.OnboardingFinished(accepted = true)), effects)
        assertTrue(runBlocking { preferences.isOnboardingCompleted() })
        // Each of the two screens records one shown event followed by one primary click, in that
        // order.
        assertEquals(
            listOf("onboarding_screen_shown", "onboarding_primary_click", "onboarding_screen_shown", "onboarding_primary_click"),
            events,
        )
        composeRule.onNodeWithText("How we use data").assertDoesNotExist()
        assertFalse(dialogUp.value)
        // Cached for when the backend can't be reached.
        assertEquals("Welcome to Headlines", runBlocking { cache.getConfiguration() }?.welcomeInfo?.title)
    }
}
