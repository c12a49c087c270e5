package com.lanvora.headlines.v2.features.lockscreen.navigation

import android.app.Activity
import android.app.KeyguardManager
import android.os.Build
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil

/**
 * Leaves the lock screen: asks the keyguard to dismiss itself and runs the action once it is gone.
 * One request runs at a time; resetUnlockFlag allows the next (the activity calls it on stop).
 */
class DeviceUnlocker(
    private val keyguardManager: KeyguardManager,
    private val androidVersionUtil: AndroidVersionUtil,
    private val adMobInspector: AdMobInspector,
) {
    private var isUnlockRequested = false

    fun isDeviceLocked(): Boolean = keyguardManager.isKeyguardLocked

    fun unlock(activity: Activity, onUnlockAction: () -> Unit) {
        if (!isDeviceLocked()) {
            onUnlockAction()
            return
        }
        if (isUnlockRequested) return
        isUnlockRequested = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyguardManager.requestDismissKeyguard(activity, object : KeyguardManager.KeyguardDismissCallback() {
                override fun onDismissSucceeded() {
                    isUnlockRequested = false
                    onUnlockAction()
                }

                override fun onDismissCancelled() {
                    isUnlockRequested = false
                }

                override fun onDismissError() {
                    isUnlockRequested = false
                }
            })
        } else {
            onUnlockAction()
        }
    }

    fun resetUnlockFlag() {
        isUnlockRequested = false
    }
}
