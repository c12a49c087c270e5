package com.lanvora.analytics.backend

/** Params sent with every backend event. */
interface BackendGlobalParamsFactory {
    suspend fun getGlobalParams(): Map<String, String>
}
