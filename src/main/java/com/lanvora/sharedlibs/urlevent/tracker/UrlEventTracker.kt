/*
 * Sends each non-blank URL to the repository in list order, inside one coroutine launched on the
 * given scope per call. Both methods run the same loop.
 */
package com.lanvora.sharedlibs.urlevent.tracker

import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Calls tracker URLs (impressions, chip clicks) in the background, one after another. */
class UrlEventTracker(
    internal val repository: UrlEventTrackerRepository,
    private val scope: CoroutineScope,
) {
    fun trackAllUrls(urls: List<String>) {
        // Returns at once; the calls run later on the scope.
        scope.launch {
            for (url in urls) {
                // Blank entries are skipped, so an all-blank list makes no calls.
                if (url.isNotBlank()) {
                    repository.trackUrl(url)
                }
            }
        }
    }

    fun trackImpressions(urls: List<String>) {
        scope.launch {
            for (url in urls) {
                if (url.isNotBlank()) {
                    repository.trackUrl(url)
                }
            }
        }
    }
}
