/*
 * launch returns at once. The request runs in the injected scope, and onFailure is called from
 * that coroutine only on a Failure status.
 */
package com.lanvora.headlines.v2.launcher

import com.lanvora.headlines.v2.data.network.adapt.AdaptRequestHandler
import com.lanvora.headlines.v2.data.network.adapt.AdaptRequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/** Asks the carrier's launch provider to open the lock screen; a refused request falls back. */
class AdaptAssistedLauncher(
    private val adaptRequestHandler: AdaptRequestHandler,
    private val coroutineScope: CoroutineScope,
) {
    fun launch(onFailure: () -> Unit) {
        coroutineScope.launch {
            val status = adaptRequestHandler.launchActivity()
            // Any other status counts as handled, and nothing further is called.
            if (status is AdaptRequestStatus.Failure) {
                Timber.w(status.throwable, "Adapt launch failed, falling back")
                onFailure()
            }
        }
    }
}
