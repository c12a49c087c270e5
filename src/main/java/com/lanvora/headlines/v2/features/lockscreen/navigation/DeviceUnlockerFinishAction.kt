/*
 * Acts as a no-argument callback that finishes the activity and removes its task, but only if the
 * device reports unlocked.
 */
package com.lanvora.headlines.v2.features.lockscreen.navigation

import android.app.Activity

internal class DeviceUnlockerFinishAction(
    private val unlocker: DeviceUnlocker,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        with(unlocker) {
            if (!isDeviceLocked()) {
                activity.finishAndRemoveTask()
            }
        }
    }

}
