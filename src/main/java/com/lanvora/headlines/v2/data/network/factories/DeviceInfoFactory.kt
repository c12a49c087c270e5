/*
 * Collects locale, user agent, hardware, screen, telephony, connection, timezone and device-type
 * details into a DeviceInfo proto. Each create() call queries the three util objects again and
 * reads the default TimeZone. Raw util results are mapped onto the proto's enums, and anything
 * unrecognised falls back to an INVALID value.
 */
package com.lanvora.headlines.v2.data.network.factories

import com.lanvora.headlines.proto.DeviceInfo
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import java.util.TimeZone

class DeviceInfoFactory(
    private val deviceInfoUtil: DeviceInfoUtil,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val telephonyInfoUtil: TelephonyInfoUtil,
) {

    suspend fun create(): DeviceInfo {
        // The device-type match is exact and case-sensitive, so "Phone" or an empty string becomes
        // INVALID_DEVICE_TYPE. The timezone id comes from the JVM default at the time of the call,
        // for example "Europe/Berlin", so a zone change shows up on the next create.
        return DeviceInfo.newBuilder()
            .setLocale(deviceInfoUtil.getLocale())
            .setUserAgent(deviceInfoUtil.getUserAgent())
            .setAndroidVersion(deviceInfoUtil.getApiLevel().toString())
            .setImei(telephonyInfoUtil.getSimOperator())
            .setMeid(telephonyInfoUtil.getCarrierId())
            .setPhoneNumber(telephonyInfoUtil.getNetworkOperator())
            .setModel(deviceInfoUtil.getModel())
            .setManufacturer(deviceInfoUtil.getManufacturer())
            .setScreenDensity(deviceInfoUtil.getScreenDensity())
            .setScreenWidthInPixels(deviceInfoUtil.getScreenWidthInPixels())
            .setScreenHeightInPixels(deviceInfoUtil.getScreenHeightInPixels())
            .setDeviceId(deviceInfoUtil.getDeviceId())
            .setConnectionType(
                when (connectionTypeUtil.getConnectionType()) {
                    // Only CELLULAR and WIFI have proto counterparts here, so any other connection
                    // type is sent as INVALID.
                    NetworkConnectionType.CELLULAR -> DeviceInfo.ConnectionType.CELLULAR
                    NetworkConnectionType.WIFI -> DeviceInfo.ConnectionType.WIFI
                    else -> DeviceInfo.ConnectionType.INVALID
                }
            )
            .setTimezoneId(TimeZone.getDefault().id)
            .setDeviceType(
                when (deviceInfoUtil.getDeviceType()) {
                    "phone" -> DeviceInfo.DeviceType.PHONE
                    "tablet" -> DeviceInfo.DeviceType.TABLET
                    else -> DeviceInfo.DeviceType.INVALID_DEVICE_TYPE
                }
            )
            .build()
    }
}
