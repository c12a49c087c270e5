package com.lanvora.headlines.v2.core.utils

/** Utility interface for checking device permissions. */
interface PermissionUtil {
  /** List of missing permissions that have to still be granted. */
  val missingPermissions: ArrayList<String>

  /** Gets the list of all granted permissions. */
  val grantedPermissions: List<String>

  /** Checks if the app has permission to send notifications. */
  fun hasNotificationPermission(): Boolean

  /**
   * Checks if the app has permission to access storage (Read/Write).
   *
   * @return `true` if the storage permission is granted, otherwise `false`.
   */
  fun hasStoragePermission(): Boolean

  /**
   * Checks if the app has permission to access location.
   *
   * @return `true` if location permission is granted, otherwise `false`.
   */
  fun hasLocationPermission(): Boolean

  /** Checks if the app has permission to use the microphone. */
  fun hasMicrophonePermission(): Boolean

  /** Checks if the app has permission to read contacts. */
  fun hasContactsPermission(): Boolean

  /** Checks if the app has permission to read phone data. */
  fun hasPhonePermission(): Boolean
}
