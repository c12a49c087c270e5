package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

/**
 * WorkManager keeps its instance in statics that outlive a Robolectric test; each test that needs
 * one drops the previous test's instance first (work-testing, which does this, is not served here).
 */
fun initializeTestWorkManager(context: Context, configuration: Configuration) {
    dropTestWorkManager()
    WorkManager.initialize(context, configuration)
}

fun dropTestWorkManager() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}
