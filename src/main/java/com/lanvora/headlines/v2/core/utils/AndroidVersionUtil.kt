package com.lanvora.headlines.v2.core.utils

import android.os.Build

/** Checks of the Android version the app runs on. */
class AndroidVersionUtil {
    fun isAndroidRorNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    val isPostOreoApi: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    val isPostTiramisuVersionApi: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
