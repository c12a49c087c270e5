package com.lanvora.headlines.v2.core.utils

import android.os.Build

/** Checks of the Android version the app runs on. */
class AndroidVersionUtil {
    fun isAndroidRorNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
