/*
 * A suspend function object that sends each URL to the tracker's repository one at a time, in list
 * order.
 */
package com.lanvora.sharedlibs.urlevent.tracker

import kotlinx.coroutines.CoroutineScope

internal class TrackAllUrlsAltLambda(
        private val urls: List<String>,
        private val tracker: UrlEventTracker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (url in urls) {
            // Empty and whitespace-only entries are skipped without a request.
            if (url.isNotBlank()) {
                tracker.repository.trackUrl(url)
            }
        }
    }
}
