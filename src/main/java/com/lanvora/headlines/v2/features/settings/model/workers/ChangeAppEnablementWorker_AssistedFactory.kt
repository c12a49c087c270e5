/*
 * Hilt's assisted factory, which lets WorkManager create ChangeAppEnablementWorker with its
 * injected data source.
 */
package com.lanvora.headlines.v2.features.settings.model.workers

import androidx.hilt.work.WorkerAssistedFactory
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ChangeAppEnablementWorker_AssistedFactory : WorkerAssistedFactory<ChangeAppEnablementWorker>
