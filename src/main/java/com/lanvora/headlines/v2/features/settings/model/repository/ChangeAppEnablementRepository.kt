package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Turns headlines on or off: the flag is stored and the lock-screen service follows it at once;
 * the backend is told in the app's scope, and when that fails (or there is no network) the
 * enablement worker sends it later.
 */
class ChangeAppEnablementRepository(
    private val firebasePropertiesLogger: FirebaseUserPropertiesLogger,
    private val oneTimeWorkerScheduler: OneTimeWorkerScheduler,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val lockScreenServiceUtil: LockScreenServiceUtil,
    private val sessionDataSource: CacheSessionDataSource,
    private val settingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val setAppEnablementDataSource: RemoteSetAppEnablementDataSource,
    private val schedulerChangeAppEnablementWorker: ChangeAppEnablementWorker.Scheduler,
    private val appScope: CoroutineScope,
) : ChangeAppEnablementUtil {
    override suspend fun changeAppEnablement(enableApp: Boolean, trigger: ChangeAppEnablementUtil.Trigger) {
        settingsPreferencesDataSource.setLockscreenEnabled(enableApp)
        // The service starts only while the flag says enabled; LockScreenStartHandler shows nothing while it is off.
        if (enableApp) lockScreenServiceUtil.startLockScreenService()
        firebasePropertiesLogger.setUserProperty(LOCKSCREEN_ENABLED_PROPERTY, enableApp.toString())
        appScope.launch {
            val sent = connectionTypeUtil.isNetworkAvailable() &&
                setAppEnablementDataSource.setAppEnablement(enableApp) is NetworkResult.Success
            if (!sent) {
                oneTimeWorkerScheduler.schedule(ChangeAppEnablementWorker.WORK_NAME, schedulerChangeAppEnablementWorker.request(enableApp))
            }
        }
    }

    suspend fun setEnabled(enableApp: Boolean, trigger: ChangeAppEnablementUtil.Trigger) =
        changeAppEnablement(enableApp, trigger)

    private companion object {
        const val LOCKSCREEN_ENABLED_PROPERTY = "lockscreen_enabled"
    }
}
