/*
 * Dagger module for the singleton component that binds WorkManager and the Scheduler objects of
 * six workers. WorkManager is scoped, so the component calls WorkManager.getInstance once and
 * shares that instance. The scheduler bindings are unscoped, but each returns the same Kotlin
 * object, so every injection point sees one scheduler per worker.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import androidx.work.WorkManager
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** WorkManager's process-wide instance and the workers' schedulers. */
@Module
@InstallIn(SingletonComponent::class)
class WorkerModule {
    @Provides
    @Singleton
    fun providesWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)

    /**
     * Returns the Scheduler object itself; nothing is created here, so no scope is needed.
     */
    @Provides
    fun providesChangeAppEnablementScheduler(): ChangeAppEnablementWorker.Scheduler = ChangeAppEnablementWorker.Scheduler

    /**
     * Injection goes by the return type, DailyWorker.Scheduler, not by the method's name.
     */
    @Provides
    fun providesSyncDeviceActiveScheduler(): DailyWorker.Scheduler = DailyWorker.Scheduler

    @Provides
    fun providesEssentialConfigSyncScheduler(): EssentialConfigSyncWorker.Scheduler = EssentialConfigSyncWorker.Scheduler

    @Provides
    fun providesWifiDurationLogScheduler(): WifiDurationLogWorker.Scheduler = WifiDurationLogWorker.Scheduler

    @Provides
    fun providesForegroundServiceCheckWorkerScheduler(): ForegroundServiceCheckWorker.Scheduler =
        ForegroundServiceCheckWorker.Scheduler

    /**
     * This binding is what UtilsModule's SetTopicsUtil factory receives through its
     * SetTopicsWorker.Scheduler provider.
     */
    @Provides
    fun providesSetTopicsWorkerScheduler(): SetTopicsWorker.Scheduler = SetTopicsWorker.Scheduler
}
