/*
 * Builds ContentMixRepository from StubBackend, an in-memory Room database and a connection check
 * whose availability follows the `online` field. The first test fetches the content mix and reads
 * it back from the cache as unseen screens, checking the MPU slot's source and placement, the ad
 * configuration for the screen set, and the content token saved in the session. It then shows that
 * marking one screen seen removes it from the unseen list. The second test fetches while offline
 * and expects the cache to stay empty. The database field is rebuilt for each test instance, so
 * both tests start with no cached screens.
 */
package com.lanvora.headlines.v2.features.lockscreen.model

import androidx.room.Room
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentMixRepositoryTest {
    private val backend = StubBackend()
    private val db = Room.inMemoryDatabaseBuilder(backend.context, HeadlinesDatabase::class.java).build()
    /**
     * Read on every isNetworkAvailable call, so changing it mid-test changes what the repository
     * sees from then on.
     */
    private var online = true
    private val connection = object : ConnectionTypeUtil {
        override fun getConnectionType() = NetworkConnectionType.WIFI
        override fun isNetworkAvailable() = online
    }
    /**
     * The session writes to storage under backend.context and not to the in-memory database, which
     * is why teardown clears its token separately.
     */
    private val session = CacheSessionDataSource(backend.context, CoroutineScope(SupervisorJob() + Dispatchers.IO))
    private val repository = ContentMixRepository(
        session,
        RemoteContentMixDataSource(backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()),
        CacheContentMixDataSource(db.contentMixDao(), TimeUtilImpl()),
        connection,
        TimeUtilImpl(),
    )

    @After
    fun close() {
        // the session store outlives the test in this process: leave no content token behind
        runBlocking { session.setContentRequestToken("") }
        db.close()
        backend.stop()
    }

    @Test
    fun fetchesTheContentMixIntoTheCacheAndServesItsScreens() = runBlocking {
        // The return value is not used; the test observes only what the call leaves in the cache
        // and in the session.
        repository.getContentMix(LayoutVariantModel.DEFAULT)

        // `!!` fails the test if the repository returns null. Two unseen screens are expected from
        // the backend's response.
        val screens = repository.getUnseenScreens(10, UserActionModel.PRE_CLICK)!!
        assertEquals(2, screens.size)
        val mpu = screens[0].layout.defaultLayout.mpuLayout
        assertEquals(LayoutItemTypeModel.MPU, mpu.layoutItemType)
        // single() throws unless the MPU slot has exactly one directive, so these checks also pin
        // that count at one.
        assertEquals(BackendSourceModel("newsdesk", false), mpu.contentDirectives.single().contentSource)
        assertEquals("lock_top", mpu.contentDirectives.single().firstPlacement)
        assertTrue(repository.hasScreensAvailableForLayoutType(LayoutVariantModel.DEFAULT))
        // A non-empty token shows the fetch stored the content request token that teardown later
        // clears.
        assertTrue(session.getContentRequestToken().isNotEmpty())

        // The ad configuration is looked up by the first screen's screenSetId.
        val adConfig = repository.getAdConfigForScreenSet(screens[0].screenSetId)
        assertEquals(FrontendSourceModel.NativeGAM, adConfig.contentSourceConfigs[0].contentSourceModel)
        assertEquals(3, adConfig.contentSourceConfigs[0].adFrequencyCapping.count)
        assertTrue(adConfig.flashTalkingConfig.isDisabled)

        // Marking one of the two screens seen leaves one unseen, going from 2 to 1.
        repository.markScreenSeen(screens[0])
        assertEquals(1, repository.getUnseenScreens(10, UserActionModel.PRE_CLICK)!!.size)
    }

    @Test
    fun offlineLeavesTheCacheUntouched() = runBlocking {
        // Set before the fetch, so the repository sees no network. The false result below shows
        // that nothing reached the cache.
        online = false
        repository.getContentMix(LayoutVariantModel.DEFAULT)
        assertFalse(repository.hasScreensAvailableForLayoutType(LayoutVariantModel.DEFAULT))
    }
}
