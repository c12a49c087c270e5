/*
 * Provides the Firebase lock-screen user properties, which hold a single carrier_name entry read
 * from the telephony helper.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import javax.inject.Singleton

@Singleton
class LockScreenUserPropertiesFactory(
    private val telephonyInfoUtil: TelephonyInfoUtil
) : FirebaseUserPropertiesFactory {

    override suspend fun getLockScreenUserProperties(): Map<String, String> =
        mapOf(
            CARRIER_NAME to telephonyInfoUtil.getNetworkOperator().orEmpty()
        )

    companion object {
        const val CARRIER_NAME: String = "carrier_name"
    }
}
