/*
 * Builds LockscreenConfigurationRepository with the dependencies the host wires and checks that a
 * configuration fetched once is served from the Room cache later. The first repository fetches
 * from StubBackend and gets the MPU_BOTTOM layout. Then the backend's server is stopped, and a
 * second repository is built over the same in-memory database. Both fetchConfiguration and
 * getConfiguration on it must return a configuration equal to the first.
 */
package com.lanvora.headlines.v2.features.lockscreen.model

import androidx.room.Room
import com.lanvora.analytics.AnalyticsTestHost.answering
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.features.common.utils.ImageUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockscreenConfigurationRepositoryTest {
    private val backend = StubBackend()
    private val app = backend.context
    /**
     * Shared by every repository() call, which is what lets the second repository read what the
     * first cached.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, HeadlinesDatabase::class.java).build()

    // as the component builds it (and LockScreenHost wires it)
    private fun repository() = LockscreenConfigurationRepository(
        CacheSessionDataSource(app, CoroutineScope(SupervisorJob() + Dispatchers.IO)),
        RemoteLockscreenConfigurationDataSource(backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()),
        answering(),
        CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao(), app),
        CacheSettingsPreferencesDataSource(app),
        StringResolver(app.resources),
        ImageUtilImpl(app),
        answering(),
        DisableEventDataSourceImpl(app.getSharedPreferences("DISABLED_EVENTS_PREFERENCES", 0)),
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
    )

    @After
    fun close() {
        db.close()
        backend.stop()
    }

    @Test
    fun theCachedConfigurationIsGivenWhenTheBackendCantBeReached() = runBlocking {
        // `!!` fails the test if the first fetch, made while the server is up, returns null.
        val fetched = repository().fetchConfiguration()!!
        assertEquals(LayoutVariantModel.MPU_BOTTOM, fetched.layoutVariant)

        // Only the server is stopped here, so the second repository's fetch cannot reach it.
        // backend.stop() still runs in close().
        backend.server.stop()
        val restarted = repository()
        // assertEquals compares with equals(), so the configuration read back after the cache
        // round trip has to compare equal to the fetched one.
        assertEquals(fetched, restarted.fetchConfiguration())
        assertEquals(fetched, restarted.getConfiguration())
    }
}
