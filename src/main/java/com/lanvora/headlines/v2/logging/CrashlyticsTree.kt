package com.lanvora.headlines.v2.logging

import android.util.Log
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import timber.log.Timber

/**
 * The release log tree: warnings and errors go to the system log under one tag, each line marked
 * with the device id so that reports of one device can be told apart; lower priorities are dropped.
 */
class CrashlyticsTree(private val deviceInfoUtil: DeviceInfoUtil) : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val line = "[${deviceInfoUtil.getDeviceId()}] ${tag?.let { "$it: " } ?: ""}$message"
        if (t != null) {
            Log.println(priority, LOG_TAG, line + "\n" + Log.getStackTraceString(t))
        } else {
            Log.println(priority, LOG_TAG, line)
        }
    }

    companion object {
        const val LOG_TAG = "Headlines"
    }
}
