package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.utils.model.Size

/** Utility interface for retrieving device-specific information. */
interface DeviceInfoUtil {
  /** Gets the device manufacturer. */
  fun getManufacturer(): String

  /** Gets the device model. */
  fun getModel(): String

  /** Gets the operating system version. */
  fun getOsVersion(): String

  /** Gets the operating system name. */
  fun getOsName(): String

  /** Gets the device type. */
  fun getDeviceType(): String

  /** Gets a unique device ID. */
  fun getDeviceId(): String

  /** Gets the system language (e.g., "en" for English, "fr" for French). */
  fun getLanguage(): String

  /** Gets the device locale (e.g., "en_US"). */
  fun getLocale(): String

  /** Gets the screen size in pixels (width x height). */
  fun getScreenSize(): Size

  /** Gets the screen width in pixels. */
  fun getScreenWidthInPixels(): Int

  /** Gets the screen height in pixels. */
  fun getScreenHeightInPixels(): Int

  /** Gets the screen density. */
  fun getScreenDensity(): Float

  /** Gets the API/SDK level (e.g., 31 for Android 12). */
  fun getApiLevel(): Int

  /** Gets the carrier/network operator name. */
  fun getCarrierName(): String

  /** Gets the screen height in dp. */
  fun getScreenHeightDp(): Int

  /** Checks if the device is rooted. */
  fun isRooted(): Boolean

  /** Checks if the keyguard is secured by a PIN, pattern or password. */
  fun isKeyguardSecure(): Boolean

  /** Gets the screen width in dp. */
  fun getScreenWidthDp(): Int

  /** Gets the screen dpi. */
  fun getScreenDensityDpi(): Int

  /** Checks if the keyguard is locked. */
  fun isKeyguardLocked(): Boolean

  /** Gets a User Agent string for network requests. */
  fun getUserAgent(): String

  /** Gets the diagonal screen size in inches. */
  fun getScreenDiagonalInches(): Double
}
