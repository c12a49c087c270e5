/*
 * Holds device, locale, network, carrier and screen details in one data class, compared and copied
 * field by field.
 */
package com.lanvora.analytics.backend.core

data class DeviceInfo(
    val brand: String,
    val language: String,
    val locale: String,
    val deviceModel: String,
    val osVersion: String,
    val deviceType: String,
    val userAgent: String,
    val networkType: EventNetworkType,
    val carrierName: String,
    val sim: String,
    val screenLayout: String
)
