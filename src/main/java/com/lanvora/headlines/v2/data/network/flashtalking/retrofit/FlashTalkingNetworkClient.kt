package com.lanvora.headlines.v2.data.network.flashtalking.retrofit

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** Retrofit client of the FlashTalking pixel: a GET of the pixel's full URL. */
interface FlashTalkingNetworkClient {
    @GET
    suspend fun firePixel(@Url url: String): Response<ResponseBody>
}
