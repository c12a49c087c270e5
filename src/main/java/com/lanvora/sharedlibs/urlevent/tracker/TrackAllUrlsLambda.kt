/*
 * A suspend function object that tracks each non-blank URL in list order through the tracker's
 * repository.
 */
package com.lanvora.sharedlibs.urlevent.tracker

import kotlinx.coroutines.CoroutineScope

internal class TrackAllUrlsLambda(
        private val urls: List<String>,
        private val tracker: UrlEventTracker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (url in urls) {
            if (url.isNotBlank()) {
                // Each call suspends until it finishes, so requests run one after another.
                tracker.repository.trackUrl(url)
            }
        }
    }
}
