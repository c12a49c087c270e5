package com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import timber.log.Timber

/**
 * Repository class for making API calls to 3rd party system native ad trackers.
 *
 * @property nativeAdTrackerDataSource The data source for making the native ad tracking API calls.
 */
class NativeAdEventTrackerRepository(private val nativeAdTrackerDataSource: RemoteNativeAdTrackerDataSource) {

    /**
     * Notifies the 3rd party native ad tracker server about an event related to native ads.
     *
     * @param url The URL to notify the native ad tracker server.
     */
    suspend fun trackEvent(url: String) {
        // Errors come back as a NetworkResult, so a Failure is only logged here and never rethrown
        // to the caller.
        val result = nativeAdTrackerDataSource.trackEvent(url)

        if (result is NetworkResult.Success) {
            Timber.d("Successfully called $url")
        } else if (result is NetworkResult.Failure) {
            // The cause is passed as the throwable so the log entry keeps the underlying error
            // along with the URL.
            Timber.d(result.error.throwable, "NativeAd Tracker Failed for $url")
        }
    }
}
