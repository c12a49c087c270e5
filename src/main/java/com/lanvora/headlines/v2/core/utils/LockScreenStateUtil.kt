package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import kotlinx.coroutines.flow.StateFlow

/** Holds the device screen state and the lock screen state. */
interface LockScreenStateUtil {
  val screenStateFlow: StateFlow<DeviceScreenState>
  val lockScreenState: StateFlow<Boolean>
  suspend fun updateScreenState(deviceScreenState: DeviceScreenState)
  suspend fun setScreenLocked(value: Boolean)
  /**
   * Keyguard state is set and read synchronously, unlike the suspending screen-state updates
   * behind the flows.
   */
  fun setKeyguardActive(isActive: Boolean)
  fun isKeyguardActive(): Boolean
}
