package com.lanvora.headlines.v2.core.utils

import android.os.Build

/**
 * Utility interface for retrieving application information and metadata.
 *
 * Note: [getAdvertisingId] and [getInstallReferrer] are suspend functions and must be called within
 * a coroutine scope.
 */
interface AppInfoUtil {
  /** Prepares the data used by the other members. */
  fun prepare()

  /** Gets the application's version name (e.g., "1.0.0"). */
  val versionName: String

  /** Gets the application's version code (e.g., 1L). */
  val versionCode: Long

  /** Gets the application's package name (e.g., "com.example.app"). */
  val packageName: String

  /** Gets a human-readable name of the application. */
  val appName: String

  /**
   * Retrieves the timestamp when the application was first installed.
   *
   * @return The installation time in milliseconds since epoch (Unix timestamp).
   */
  val firstInstallTime: Long

  /** The time the application was last updated, in milliseconds since epoch. */
  val lastUpdateTime: Long

  /** Whether the user has the lock screen enabled. */
  suspend fun isLockscreenEnabled(): Boolean

  /**
   * Retrieves the advertising ID (if available).
   *
   * @return The advertising ID as a string, or null if unavailable.
   */
  suspend fun getAdvertisingId(): String?

  /**
   * Retrieves the install referrer information (if available).
   *
   * @return The install referrer string, or null if unavailable.
   */
  suspend fun getInstallReferrer(): String?

  /**
   * Retrieves the build type.
   *
   * @return The build type as a string.
   */
  val buildType: String

  /**
   * Retrieves the build flavor.
   *
   * @return The build flavor as a string.
   */
  val buildFlavor: String

  /**
   * Checks whether this is the first launch of the app.
   *
   * @return True on the first launch, false otherwise.
   */
  val isFirstLaunch: Boolean

  /**
   * Checks if the app is running in debug mode.
   *
   * @return True if debug mode is active, false otherwise.
   */
  val isDebuggable: Boolean

  /** Resets the prepared data. */
  fun reset()

  /**
   * Checks if a dialer application is available on the device.
   *
   * @return True if a dialer app is available, false otherwise.
   */
  val isDialerAvailable: Boolean

  /**
   * Checks if a camera application is available on the device.
   *
   * @return True if a camera app is available, false otherwise.
   */
  val isCameraAvailable: Boolean

  /**
   * Checks if a default browser application is available on the device.
   *
   * @return True if a default browser is available, false otherwise.
   */
  val isDefaultBrowserAvailable: Boolean

  /** Android 10 (Q) or later: the app draws behind the system bars. */
  fun isAndroidQOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
