/*
 * Supplies a single global event property, device_secure, which tells whether the keyguard is
 * locked at the moment of the call, as true or false.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.analytics.firebase.events.factory.GlobalEventPropertiesFactory
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import javax.inject.Singleton

@Singleton
class GlobalEventPropertiesFactoryImpl(
    private val deviceInfoUtil: DeviceInfoUtil
) : GlobalEventPropertiesFactory {

    override fun getGlobalEventProperties(): Map<String, String> =
        mapOf(
            "device_secure" to deviceInfoUtil.isKeyguardLocked().toString()
        )
}
