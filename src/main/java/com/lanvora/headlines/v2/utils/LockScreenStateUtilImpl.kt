/*
 * Keeps three independent pieces of lock screen state for the rest of the app. Two of them, a
 * refresh flag and the device screen state, are StateFlows that collectors observe through
 * read-only views. The keyguard flag is a plain boolean that is read and written directly, and it
 * starts false.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Holder for the current device screen state and lock screen refresh state
 */
internal class LockScreenStateUtilImpl : LockScreenStateUtil {

    /**
     * Backs lockScreenState and starts false, so collectors see false until setScreenLocked is
     * first called.
     */
    private val refreshState = MutableStateFlow(false)
    /**
     * Starts UNSPECIFIED until updateScreenState reports a real state.
     */
    private val deviceScreenState = MutableStateFlow(DeviceScreenState.UNSPECIFIED)

    override val screenStateFlow: StateFlow<DeviceScreenState> get() {
        return deviceScreenState.asStateFlow()
    }

    override suspend fun setScreenLocked(isLocked: Boolean) {
        Timber.d("setting lockscreen refresh state $isLocked")
        // Because a StateFlow skips equal values, setting the same value twice does not notify
        // collectors a second time.
        refreshState.update { isLocked }
    }

    override fun isKeyguardActive(): Boolean {
        return isLockScreenRunning
    }

    /**
     * This field is not a flow, so a change is visible only to later calls of isKeyguardActive and
     * is never pushed to observers.
     */
    private var isLockScreenRunning: Boolean = false

    override suspend fun updateScreenState(screenState: DeviceScreenState) {
        Timber.d("setting device screen state $screenState")
        deviceScreenState.update { screenState }
    }

    /**
     * Exposes the refresh flag read-only, so only setScreenLocked can change it.
     */
    override val lockScreenState: StateFlow<Boolean> get() = refreshState.asStateFlow()

    override fun setKeyguardActive(isActive: Boolean) {
        isLockScreenRunning = isActive
    }
}
