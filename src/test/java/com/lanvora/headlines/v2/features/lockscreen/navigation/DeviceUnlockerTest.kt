/*
 * Drives DeviceUnlocker against Robolectric's keyguard shadow. While the keyguard is locked,
 * unlock() holds back the finish action until the shadow is switched to unlocked, and then the
 * activity finishes. When the keyguard is not locked, the given action runs at once, exactly one
 * time.
 */
package com.lanvora.headlines.v2.features.lockscreen.navigation

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceUnlockerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    private val unlocker = DeviceUnlocker(keyguardManager, AndroidVersionUtil(), AdMobInspector(activity))

    @Test
    fun unlockDismissesTheKeyguardAndThenFinishes() {
        shadowOf(keyguardManager).setKeyguardLocked(true)

        // DeviceUnlockerFinishAction is given the same unlocker and activity. With the keyguard
        // locked it must not run yet, so the activity is not finishing.
        unlocker.unlock(activity, DeviceUnlockerFinishAction(unlocker, activity))
        assertFalse(activity.isFinishing)

        // Switching the shadow to unlocked completes the pending dismissal, which runs the finish
        // action.
        shadowOf(keyguardManager).setKeyguardLocked(false)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUnlockedDeviceRunsTheActionAtOnce() {
        // Counts calls, so the assertion proves the action ran once and synchronously, within
        // unlock().
        var unlocked = 0
        unlocker.unlock(activity) { unlocked++ }
        assertEquals(1, unlocked)
    }
}
