/*
 * The device's advertising id and whether limited ad tracking is on.
 */
package com.lanvora.headlines.v2.core.utils

interface AdvertisingInfoUtil {
    suspend fun getAdvertisingId(): String

    suspend fun isLimitedAdTracking(): Boolean
}
