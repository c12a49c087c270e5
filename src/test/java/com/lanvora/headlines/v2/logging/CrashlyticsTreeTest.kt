/*
 * Plants CrashlyticsTree in Timber and reads Robolectric's ShadowLog to check that an info message
 * is dropped, while a tagged warning is written under CrashlyticsTree.LOG_TAG, prefixed with the
 * bracketed ANDROID_ID and then the Timber tag.
 */
package com.lanvora.headlines.v2.logging

import android.app.KeyguardManager
import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.utils.DeviceInfoUtilImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class CrashlyticsTreeTest {

    /**
     * Timber's planted trees are global, so they are removed after each test; otherwise later
     * tests would log through this tree as well.
     */
    @After
    fun uproot() = Timber.uprootAll()

    @Test
    fun onlyWarningsAndErrorsReachTheLogMarkedWithTheDeviceId() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Gives ANDROID_ID a known value so that the device prefix can be matched exactly.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-42")
        val deviceInfoUtil = DeviceInfoUtilImpl(
            context,
            context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager,
            AndroidVersionUtil(),
        )
        Timber.plant(CrashlyticsTree(deviceInfoUtil))

        Timber.i("App is getting initialised")
        Timber.tag("Feed").w("slow response")

        val lines = ShadowLog.getLogsForTag(CrashlyticsTree.LOG_TAG)
        // Exactly one line means the Timber.i call above left nothing under this tag.
        assertEquals(1, lines.size)
        // startsWith lets the tree append further text after the message.
        assertTrue(lines.single().msg.startsWith("[device-42] Feed: slow response"))
    }
}
