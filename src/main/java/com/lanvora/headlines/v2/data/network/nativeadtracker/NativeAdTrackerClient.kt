package com.lanvora.headlines.v2.data.network.nativeadtracker

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** Retrofit client of the native-ad trackers: a GET of the tracker's full URL. */
interface NativeAdTrackerClient {
    @GET
    suspend fun trackEvent(@Url url: String): Response<ResponseBody>
}
