/*
 * Runs UpgradeManager.init against StubBackend to check the migration of a legacy install. Legacy
 * preferences holding a lock-screen switch and a version name lead to one app-enablement change,
 * an upgrade flag in the settings, an upgrade report on the stub server carrying the previous
 * version name, and removal of the legacy settings. A fresh install with no legacy preferences
 * triggers none of these. The enablement util records its calls so that they can be compared in
 * order.
 */
package com.lanvora.headlines.v2.update

import android.content.Context
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource
import com.lanvora.headlines.v2.model.repository.UpgradeInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpgradeManagerTest {
    /**
     * Every changeAppEnablement call in order, kept for all init calls of one test; JUnit builds a
     * new instance for each test, so the list starts empty each time.
     */
    private val enablements = mutableListOf<Pair<Boolean, ChangeAppEnablementUtil.Trigger>>()
    private val enablementUtil = object : ChangeAppEnablementUtil {
        override suspend fun changeAppEnablement(enableApp: Boolean, trigger: ChangeAppEnablementUtil.Trigger) {
            enablements += enableApp to trigger
        }
    }

    /**
     * Each call builds a new manager on the same backend context, so two managers can share state
     * only through the preferences and the stub server.
     */
    private fun manager(backend: StubBackend) = UpgradeManager(
        UpgradeInfoRepository(
            CacheSessionDataSource(backend.context, CoroutineScope(Dispatchers.IO)),
            RemoteUpgradeInfoDataSource(backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()),
        ),
        CacheLegacyDataSource(backend.context),
        CacheSettingsPreferencesDataSource(backend.context),
        enablementUtil,
    )

    @Test
    fun aVersion1InstallKeepsItsSwitchOnceAndIsReported() = runBlocking {
        val backend = StubBackend()
        // commit writes the preferences synchronously, so they are on disk before init reads them.
        backend.context.getSharedPreferences(CacheLegacyDataSource.LEGACY_PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(CacheLegacyDataSource.KEY_LOCKSCREEN_ENABLED, false)
            .putString(CacheLegacyDataSource.KEY_VERSION_NAME, "1.9.4")
            .commit()

        manager(backend).init()
        // A second manager runs init again; the single recorded enablement below shows that the
        // migration is not repeated once the legacy settings are gone.
        manager(backend).init()

        assertEquals(listOf(false to ChangeAppEnablementUtil.Trigger.UPGRADE), enablements)
        assertTrue(CacheSettingsPreferencesDataSource(backend.context).getUpgradeInfo())
        assertEquals("1.9.4", backend.server.state.upgrades.single().previousVersionName)
        assertNull(CacheLegacyDataSource(backend.context).getLegacySettings())
        backend.stop()
    }

    @Test
    fun aFreshInstallIsLeftAlone() = runBlocking {
        val backend = StubBackend()
        // No legacy preferences are written, so the manager sees a fresh install.
        manager(backend).init()

        assertTrue(enablements.isEmpty())
        assertFalse(CacheSettingsPreferencesDataSource(backend.context).getUpgradeInfo())
        assertTrue(backend.server.state.upgrades.isEmpty())
        backend.stop()
    }
}
