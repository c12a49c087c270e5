package com.lanvora.headlines.v2.core.utils

/** Whether the app was upgraded from version 1. */
interface UpgradeInfoUtil {
    suspend fun getLastUpgradeInfo(): Boolean
}
