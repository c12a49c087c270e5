/*
 * Runs the customize-content screen end to end. It uses an in-memory Room database, the local gRPC
 * server from `StubBackend`, the real repositories, view-model and Compose screen, and proxies for
 * the utilities. The screen must load topics and its configuration from the server and refuse to
 * save while two topics are picked against a minimum of three. After Weather is picked, the save
 * must succeed and navigate back exactly once. `getTopics` must then return local, weather and
 * sports as selected. Both analytics strategies must receive the same two event names in the same
 * order, and `@After` stops the server and closes the database.
 */
package com.lanvora.headlines.v2.features.customizeContent

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.customizeContent.view.CustomizeContentScreenView
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentEventsTracker
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentNavigation
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.TopicsChangeUtil
import com.lanvora.headlines.v2.initializeTestWorkManager
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomizeContentTest {

    @get:Rule
    val composeRule = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This in-memory database exists only for one test instance and is discarded by `db.close()`.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build()
    /**
     * Constructing the backend starts the server and overrides the backend properties, so
     * `close()` must call `backend.stop()`.
     */
    private val backend = StubBackend()

    /**
     * Records only event names, in the order they are tracked.
     */
    private class Recording : AnalyticsStrategy {
        val names = mutableListOf<String>()
        override fun track(event: AnalyticsEvent) {
            names += event.name
        }
    }
    private val backendEvents = Recording()
    private val firebaseEvents = Recording()

    /**
     * Methods returning primitive `boolean` answer false and every other method answers null. The
     * proxied `ConnectionTypeUtil` therefore reports no network available.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    @After
    fun close() {
        backend.stop()
        db.close()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun refusesToSaveBelowTheMinimumThenSendsTheSelection() {
        val session = CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO))
        val topicsCache = CacheTopicsDataSource(db.topicsDao())
        val auth = backend.createAuthenticator()
        val appContext = backend.createAppContextFactory()
        // The same `getTopics` repository is given to the view-model and read again at the end to
        // see what was saved.
        val getTopics = GetTopicsRepository(session, RemoteGetTopicsDataSource(backend.stub, auth, appContext), topicsCache)
        // WorkManager must be initialized before `WorkManager.getInstance` is called for the
        // scheduler below.
        initializeTestWorkManager(context, Configuration.Builder().setDefaultProcessName(context.packageName).build())
        // One proxy instance serves both the view-model and `SnackBarMsgStateProvider`, so they
        // get the same answers.
        val connectionTypeUtil = proxy<ConnectionTypeUtil>()
        val viewModel = CustomizeContentViewModel(
            SavedStateHandle(),
            getTopics,
            SetTopicsRepository(
                session,
                RemoteSetTopicsDataSource(backend.stub, auth, appContext),
                topicsCache,
                OneTimeWorkerScheduler(WorkManager.getInstance(context)),
                SetTopicsWorker.Scheduler,
            ),
            CustomizeContentEventsTracker(backendEvents, firebaseEvents),
            connectionTypeUtil,
            SnackBarMsgStateProvider(connectionTypeUtil),
            CustomizeScreenConfigRepository(
                CachePersonalizeScreenConfigurationDataSource(db.personalizeScreenConfigurationDao()),
                RemotePersonalizeScreenConfigurationDataSource(backend.stub, auth, appContext),
                session,
            ),
            TopicsChangeUtil(),
            LockScreenStateUtilImpl(),
            proxy<AppInfoUtil>(),
        )
        // Counts `navigateBack` calls. The count must be 0 after the refused save and 1 after the
        // accepted one.
        var backs = 0
        val navigator = object : CustomizeContentNavigation {
            override fun navigateBack() {
                backs++
            }
        }
        composeRule.setContent { AppTheme { CustomizeContentScreenView(navigator, viewModel) } }

        // Waits up to 10 seconds for the topic list from the server. Any node whose text contains
        // "Weather" counts.
        composeRule.waitUntilAtLeastOneExists(hasText("Weather", substring = true), 10_000)
        composeRule.onNodeWithText("Make it yours").assertIsDisplayed()
        // Local and Sports are picked; the configuration asks for three.
        composeRule.onNodeWithText("Save").performClick()
        // A refused save must show the minimum message and must not navigate.
        composeRule.waitUntilAtLeastOneExists(hasText("Pick at least 3 topics"), 10_000)
        assertEquals(0, backs)

        // Picking Weather brings the selection to three topics, which meets the minimum.
        composeRule.onNodeWithText("Weather", substring = true).performClick()
        composeRule.onNodeWithText("Save").performClick()
        // The single back navigation is the signal that the save went through.
        composeRule.waitUntil(10_000) { backs == 1 }

        // If `getTopics` does not return `Success`, the cast throws and the test fails.
        val saved = runBlocking { getTopics.getTopics() } as DomainResult.Success<List<TopicModel>>
        // The expected order is the order of the returned list, which differs from the order in
        // which topics were picked.
        assertEquals(listOf("local", "weather", "sports"), saved.data.filter { it.isSelected }.map { it.id })
        // Only the view event and the saved event are expected, so the refused save must not track
        // an event.
        assertEquals(listOf("customize_topics_view", "customize_topics_saved"), backendEvents.names)
        // Both strategies must have received exactly the same sequence.
        assertEquals(backendEvents.names, firebaseEvents.names)
    }
}
