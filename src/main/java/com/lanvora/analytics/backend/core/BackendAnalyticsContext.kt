/*
 * Groups app, user and device identifiers with install and update times into one immutable value
 * that compares field by field.
 */
package com.lanvora.analytics.backend.core

internal data class BackendAnalyticsContext(
    val packageName: String,
    val appVersion: String,
    val deviceId: String,
    val imei: String,
    val lanvoraId: String,
    val profileId: String,
    val advertisingId: String,
    val phoneNumber: String,
    val pseudoId: String,
    val firebaseId: String,
    val installationId: String,
    val deviceInfo: DeviceInfo,
    val firstInstallInMillis: Long,
    val lastUpdateInMillis: Long,
)
