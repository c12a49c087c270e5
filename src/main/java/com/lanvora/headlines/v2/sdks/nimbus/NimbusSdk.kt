package com.lanvora.headlines.v2.sdks.nimbus

import android.content.Context
import com.adsbynimbus.Nimbus
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver

/**
 * Sets the Nimbus ads SDK up for the lock screen's Nimbus slots: the app's publisher account and
 * API key; a debuggable build only sends test requests.
 */
class NimbusSdk(
    private val context: Context,
    private val stringResolver: StringResolver,
    private val appInfoUtil: AppInfoUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
) {
    fun initialize() {
        Nimbus.testMode = appInfoUtil.isDebuggable
        Nimbus.initialize(
            context,
            stringResolver.string(R.string.nimbus_publisher_key),
            stringResolver.string(R.string.nimbus_api_key),
        )
    }
}
