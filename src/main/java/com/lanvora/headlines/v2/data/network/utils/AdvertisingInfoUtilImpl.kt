package com.lanvora.headlines.v2.data.network.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The advertising id and the limit-ad-tracking flag from Google Play services. When they can't be
 * had (no Play services), the id is empty and tracking counts as limited.
 */
class AdvertisingInfoUtilImpl(private val context: Context) : AdvertisingInfoUtil {
    override suspend fun getAdvertisingId(): String = advertisingIdInfo()?.id.orEmpty()

    override suspend fun isLimitedAdTracking(): Boolean = advertisingIdInfo()?.isLimitAdTrackingEnabled ?: true

    /** Blocking call of Play services, so it runs on the IO dispatcher. */
    private suspend fun advertisingIdInfo(): AdvertisingIdClient.Info? = withContext(Dispatchers.IO) {
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            Timber.d(e, "Advertising id not available")
            null
        }
    }
}
