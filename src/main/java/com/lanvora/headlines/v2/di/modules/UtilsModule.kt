/*
 * Binds the app-level utilities. None of the four providers is scoped, so each injection runs the
 * method again and gets a new instance; the dependencies are only passed into the implementation
 * constructors. The coroutine scopes they receive come from CoroutineScopesModule, which creates a
 * new IO scope per request, so each instance holds its own scope rather than sharing one.
 */
package com.lanvora.headlines.v2.di.modules

import android.app.NotificationManager
import android.content.Context
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.utils.AppInfoUtilImpl
import com.lanvora.headlines.v2.utils.LockScreenServiceUtilImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

/** The app's utilities: app info, the lock-screen service starter, app enablement and topics. */
@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {
    @Provides
    fun provideAppInfoUtil(
        context: Context,
        notificationManager: NotificationManager,
        cacheSessionDataSource: CacheSessionDataSource,
        cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    ): AppInfoUtil = AppInfoUtilImpl(context, notificationManager, cacheSessionDataSource, cacheSettingsPreferencesDataSource)

    /**
     * The return type is the concrete LockScreenServiceUtilImpl, so this binding satisfies only
     * requests for that class. provideChangeAppEnablementUtil asks for the LockScreenServiceUtil
     * interface, which is a different key. The parameters go to the constructor in the order they
     * are declared.
     */
    @Provides
    fun provideLockscreenServiceUtil(
        context: Context,
        cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
        coroutineScope: CoroutineScope,
        androidVersionUtil: AndroidVersionUtil,
        permissionUtil: PermissionUtil,
        remoteConfig: HeadlinesRemoteConfig,
    ): LockScreenServiceUtilImpl = LockScreenServiceUtilImpl(
        context, cacheSettingsPreferencesDataSource, coroutineScope, androidVersionUtil, permissionUtil, remoteConfig,
    )

    /**
     * Named arguments map each of the nine dependencies to the constructor parameter of the same
     * name, so the order here can differ from the parameter list without mixing them up. appScope
     * is the unqualified CoroutineScope binding, so each repository runs its work in a freshly
     * made IO scope.
     */
    @Provides
    fun provideChangeAppEnablementUtil(
        settingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
        setAppEnablementDataSource: RemoteSetAppEnablementDataSource,
        sessionDataSource: CacheSessionDataSource,
        lockScreenServiceUtil: LockScreenServiceUtil,
        appScope: CoroutineScope,
        connectionTypeUtil: ConnectionTypeUtil,
        oneTimeWorkerScheduler: OneTimeWorkerScheduler,
        schedulerChangeAppEnablementWorker: ChangeAppEnablementWorker.Scheduler,
        firebasePropertiesLogger: FirebaseUserPropertiesLogger,
    ): ChangeAppEnablementUtil = ChangeAppEnablementRepository(
        firebasePropertiesLogger = firebasePropertiesLogger,
        oneTimeWorkerScheduler = oneTimeWorkerScheduler,
        connectionTypeUtil = connectionTypeUtil,
        lockScreenServiceUtil = lockScreenServiceUtil,
        sessionDataSource = sessionDataSource,
        settingsPreferencesDataSource = settingsPreferencesDataSource,
        setAppEnablementDataSource = setAppEnablementDataSource,
        schedulerChangeAppEnablementWorker = schedulerChangeAppEnablementWorker,
        appScope = appScope,
    )

    /**
     * Builds a SetTopicsRepository from the session and topics caches, the remote topics source
     * and the worker schedulers, again matched by name. It takes five dependencies, none of them
     * coroutine-related, so this repository gets no scope of its own.
     */
    @Provides
    fun provideSetTopicsUtil(
        cacheSessionSource: CacheSessionDataSource,
        remoteSetTopics: RemoteSetTopicsDataSource,
        cacheTopicsSource: CacheTopicsDataSource,
        oneTimeWorkerScheduler: OneTimeWorkerScheduler,
        schedulerSetTopicsWorker: SetTopicsWorker.Scheduler,
    ): SetTopicsUtil = SetTopicsRepository(
        cacheSessionSource = cacheSessionSource,
        remoteSetTopics = remoteSetTopics,
        cacheTopicsSource = cacheTopicsSource,
        oneTimeWorkerScheduler = oneTimeWorkerScheduler,
        schedulerSetTopicsWorker = schedulerSetTopicsWorker,
    )
}
