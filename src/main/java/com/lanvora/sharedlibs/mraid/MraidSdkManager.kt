package com.lanvora.sharedlibs.mraid

import android.content.Context
import com.lanvora.sharedlibs.mraid.di.MraidSdkEntryPoint
import com.lanvora.sharedlibs.mraid.model.AppInfo
import com.lanvora.sharedlibs.mraid.utils.SdkStatus
import dagger.hilt.EntryPoints

/**
 * The process's MRAID SDK: taken from the app's component when initialised, with the app's
 * identity put into its config. [sdk] stays null until then (or if that failed).
 */
internal object MraidSdkManager {
    @Volatile
    var sdk: MraidSdk? = null
        private set

    @Deprecated("The SDK comes from the app's component; this only binds it and sets the app info")
    fun initializeSdk(context: Context, appInfo: AppInfo, callback: (SdkStatus) -> Unit) {
        runCatching {
            EntryPoints.get(context.applicationContext, MraidSdkEntryPoint::class.java).getMraidSdk()
        }.onSuccess {
            it.config.appInfo = appInfo
            sdk = it
            callback(SdkStatus.SUCCESS)
        }.onFailure {
            callback(SdkStatus.FAILED(it, "MRAID SDK initialisation failed"))
        }
    }
}
