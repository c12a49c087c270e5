/*
 * Lets the Hilt worker factory build SetTopicsWorker, combining its injected data source with the
 * Context and WorkerParameters supplied at run time.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.worker

import androidx.hilt.work.WorkerAssistedFactory
import dagger.assisted.AssistedFactory

@AssistedFactory
interface SetTopicsWorker_AssistedFactory : WorkerAssistedFactory<SetTopicsWorker>
