/*
 * Copies each device field into the event service's DeviceInfo builder. The network kind is mapped
 * between the two enums, value for value.
 */
package com.lanvora.analytics.backend.data.network.factories

import com.lanvora.analytics.backend.core.DeviceInfo
import com.lanvora.analytics.backend.core.EventNetworkType
import lanvora.services.event.api.EventServiceApi

/** Turns the analytics device info into the event service's message. */
class EventDeviceInfoFactory {
    fun create(deviceInfo: DeviceInfo): EventServiceApi.DeviceInfo =
        EventServiceApi.DeviceInfo.newBuilder()
            .setBrand(deviceInfo.brand)
            .setLanguage(deviceInfo.language)
            .setLocale(deviceInfo.locale)
            .setDeviceModel(deviceInfo.deviceModel)
            .setOsVersion(deviceInfo.osVersion)
            .setDeviceType(deviceInfo.deviceType)
            .setUserAgent(deviceInfo.userAgent)
            .setNetwork(
                when (deviceInfo.networkType) {
                    // The when has no else branch, so a new EventNetworkType value will not
                    // compile here until it is mapped.
                    EventNetworkType.WIFI -> EventServiceApi.DeviceInfo.Network.NETWORK_WIFI
                    EventNetworkType.CELLULAR -> EventServiceApi.DeviceInfo.Network.NETWORK_CELLULAR
                    EventNetworkType.NONE -> EventServiceApi.DeviceInfo.Network.NETWORK_NONE
                    EventNetworkType.UNKNOWN -> EventServiceApi.DeviceInfo.Network.NETWORK_UNKNOWN
                }
            )
            .setCarrierName(deviceInfo.carrierName)
            .setSim(deviceInfo.sim)
            .setScreenLayout(deviceInfo.screenLayout)
            .build()
}
