/*
 * Factory behind the ChangeAppEnablementUtil binding, which a ChangeAppEnablementRepository
 * serves. get() reads all nine providers and hands the values, in the module method's parameter
 * order, to the static provideChangeAppEnablementUtil, which calls the module and null-checks the
 * result. Because the binding is unscoped, every get() resolves every dependency again and builds
 * a new repository.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import kotlinx.coroutines.CoroutineScope
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * Each field is a provider rather than a value, so dependencies are resolved at get() time, not
 * when the factory is built. The lock-screen provider is typed to the LockScreenServiceUtil
 * interface, and the app scope provider to the unqualified CoroutineScope binding, which yields a
 * new IO scope per call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideChangeAppEnablementUtilFactory(
    private val module: UtilsModule,
    private val settingsPreferencesDataSourceProvider: Provider<CacheSettingsPreferencesDataSource>,
    private val setAppEnablementDataSourceProvider: Provider<RemoteSetAppEnablementDataSource>,
    private val sessionDataSourceProvider: Provider<CacheSessionDataSource>,
    private val lockScreenServiceUtilProvider: Provider<LockScreenServiceUtil>,
    private val appScopeProvider: Provider<CoroutineScope>,
    private val connectionTypeUtilProvider: Provider<ConnectionTypeUtil>,
    private val oneTimeWorkerSchedulerProvider: Provider<OneTimeWorkerScheduler>,
    private val schedulerChangeAppEnablementWorkerProvider: Provider<ChangeAppEnablementWorker.Scheduler>,
    private val firebasePropertiesLoggerProvider: Provider<FirebaseUserPropertiesLogger>,
) : Factory<ChangeAppEnablementUtil> {

    /**
     * The values are positional. Since all nine types differ, a reordering that mismatches them
     * fails to compile rather than passing a value to the wrong parameter.
     */
    override fun get(): ChangeAppEnablementUtil = provideChangeAppEnablementUtil(module, settingsPreferencesDataSourceProvider.get(), setAppEnablementDataSourceProvider.get(), sessionDataSourceProvider.get(), lockScreenServiceUtilProvider.get(), appScopeProvider.get(), connectionTypeUtilProvider.get(), oneTimeWorkerSchedulerProvider.get(), schedulerChangeAppEnablementWorkerProvider.get(), firebasePropertiesLoggerProvider.get())

    companion object {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null. The
        // module builds the repository with a constructor call under a non-null Kotlin return
        // type, so the value passes through.
        @JvmStatic
        fun provideChangeAppEnablementUtil(
            instance: UtilsModule,
            settingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
            setAppEnablementDataSource: RemoteSetAppEnablementDataSource,
            sessionDataSource: CacheSessionDataSource,
            lockScreenServiceUtil: LockScreenServiceUtil,
            appScope: CoroutineScope,
            connectionTypeUtil: ConnectionTypeUtil,
            oneTimeWorkerScheduler: OneTimeWorkerScheduler,
            schedulerChangeAppEnablementWorker: ChangeAppEnablementWorker.Scheduler,
            firebasePropertiesLogger: FirebaseUserPropertiesLogger,
        ): ChangeAppEnablementUtil = Preconditions.checkNotNullFromProvides(instance.provideChangeAppEnablementUtil(settingsPreferencesDataSource, setAppEnablementDataSource, sessionDataSource, lockScreenServiceUtil, appScope, connectionTypeUtil, oneTimeWorkerScheduler, schedulerChangeAppEnablementWorker, firebasePropertiesLogger))
    }
}
