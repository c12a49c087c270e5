package com.lanvora.sharedlibs.urlevent.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** Retrofit client of the URL event trackers: a GET of the tracker's full URL. */
interface UrlEventTrackerClient {
    @GET
    suspend fun trackUrl(@Url url: String): Response<ResponseBody>
}

/** Settings of the URL event tracker client: tracker calls are made against full URLs. */
class UrlEventTrackerConfig(val baseUrl: String = "http://localhost/", val timeoutInSeconds: Long = 30)
