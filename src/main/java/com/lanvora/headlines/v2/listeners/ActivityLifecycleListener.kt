package com.lanvora.headlines.v2.listeners

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgListener

/**
 * Follows the app's activities: the in-app messaging listeners are added while one is in front
 * and removed when it pauses; a stopped activity lets the next unlock request through.
 */
class ActivityLifecycleListener(
    private val inAppMsgListener: InAppMsgListener,
    private val deviceUnlocker: DeviceUnlocker,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        inAppMsgListener.addListeners()
    }

    override fun onActivityPaused(activity: Activity) {
        inAppMsgListener.removeListeners()
    }

    override fun onActivityStopped(activity: Activity) {
        deviceUnlocker.resetUnlockFlag()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
