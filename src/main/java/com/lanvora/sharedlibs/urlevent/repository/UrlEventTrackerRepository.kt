/*
 * Sends a tracking request for one URL through the remote data source and logs the result under a
 * fixed Timber tag. Failures are logged at debug level rather than thrown, so callers never see an
 * error.
 */
package com.lanvora.sharedlibs.urlevent.repository

import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import com.lanvora.headlines.v2.core.network.NetworkResult
import timber.log.Timber

class UrlEventTrackerRepository(private val remoteDataSource: UrlEventRemoteTrackerDataSource) {

    suspend fun trackUrl(url: String) {
        when (val result = remoteDataSource.trackUrl(url)) {
            is NetworkResult.Success -> Timber.tag(URL_EVENT_TRACKER)
                .d("Successfully called $url")

            is NetworkResult.Failure -> Timber.tag(URL_EVENT_TRACKER)
                .d(result.error.throwable, "Url Tracker Failed for $url")
        }
    }

    companion object {
        const val URL_EVENT_TRACKER = "url_event_tracker"
    }
}
