/*
 * Assisted factory through which Hilt's worker factory creates EssentialConfigSyncWorker
 * instances.
 */
package com.lanvora.headlines.v2.workers

import androidx.hilt.work.WorkerAssistedFactory
import dagger.assisted.AssistedFactory

@AssistedFactory
interface EssentialConfigSyncWorker_AssistedFactory : WorkerAssistedFactory<EssentialConfigSyncWorker>
