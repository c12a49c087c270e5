package com.lanvora.headlines.v2.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import com.lanvora.headlines.v2.core.utils.AppInfoUtil

/** Whether the app is installed in the system image (preloaded) rather than by the user. */
class SystemAppUtil(
    private val context: Context,
    private val appInfoUtil: AppInfoUtil,
) {
    fun isSystemApp(): Boolean {
        appInfoUtil.prepare()
        val flags = context.applicationInfo.flags
        return flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
    }
}
