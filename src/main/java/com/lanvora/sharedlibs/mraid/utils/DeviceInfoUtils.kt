package com.lanvora.sharedlibs.mraid.utils

import android.content.Context
import java.util.Locale

/** The device facts an MRAID ad may ask for: its screen in dp and its language. */
class DeviceInfoUtils(private val context: Context) {
    fun screenWidthDp(): Int = context.resources.configuration.screenWidthDp

    fun screenHeightDp(): Int = context.resources.configuration.screenHeightDp

    fun language(): String = Locale.getDefault().language
}
