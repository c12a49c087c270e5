package com.lanvora.headlines.v2.sdks.nimbus

import android.content.Context
import com.adsbynimbus.Nimbus
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import timber.log.Timber

/**
 * Starts the Nimbus ads SDK with the app's publisher keys; debuggable builds ask for test ads.
 * A failure is logged and leaves Nimbus ads off.
 */
class NimbusSdk(
    private val context: Context,
    private val stringResolver: StringResolver,
    private val appInfoUtil: AppInfoUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
) {
    fun initialize() {
        runCatching {
            Nimbus.testMode = appInfoUtil.isDebuggable
            Nimbus.initialize(
                context,
                stringResolver.string(R.string.nimbus_publisher_key),
                stringResolver.string(R.string.nimbus_api_key),
            )
            Timber.i("Nimbus initialised on ${deviceInfoUtil.getDeviceType()}")
        }.onFailure { Timber.e(it, "Nimbus initialisation failed") }
    }
}
