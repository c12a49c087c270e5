/*
 * Builds a Retrofit client on its own OkHttp client, which runs the app's
 * RetrofitClientInterceptor and limits each call to config.timeoutInSeconds.
 */
package com.lanvora.sharedlibs.urlevent.di.module

import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerClient
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Builds the URL event tracker client over its own OkHttp client with the app's interceptor. */
class UrlEventTrackerModule {
    fun provideUrlEventTrackerClient(config: UrlEventTrackerConfig, interceptor: RetrofitClientInterceptor): UrlEventTrackerClient {
        // callTimeout limits the whole call, from connecting through to reading the body, and is
        // 30 seconds by default.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .callTimeout(config.timeoutInSeconds, TimeUnit.SECONDS)
            .build()
        // Retrofit requires a base URL, but tracker calls pass full URLs through @Url. No
        // converter is added because the client returns Response<ResponseBody>.
        return Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(okHttpClient)
            .build()
            .create(UrlEventTrackerClient::class.java)
    }
}
