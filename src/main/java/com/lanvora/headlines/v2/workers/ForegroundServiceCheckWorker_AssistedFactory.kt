/*
 * Assisted factory through which Hilt's worker factory creates ForegroundServiceCheckWorker
 * instances, with context and params.
 */
package com.lanvora.headlines.v2.workers

import androidx.hilt.work.WorkerAssistedFactory
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ForegroundServiceCheckWorker_AssistedFactory : WorkerAssistedFactory<ForegroundServiceCheckWorker>
