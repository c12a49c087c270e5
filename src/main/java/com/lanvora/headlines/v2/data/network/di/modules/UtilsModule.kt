package com.lanvora.headlines.v2.data.network.di.modules

import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.network.utils.ConnectionTypeUtilImpl

/** The network layer's utilities; the component builds the connection-type util through it. */
class UtilsModule {
    /** The connection type is read from the connectivity manager alone. */
    fun provideConnectionTypeUtil(
        connectivityManager: ConnectivityManager,
        telephonyManager: TelephonyManager,
        androidVersionUtil: AndroidVersionUtil,
        permissionUtil: PermissionUtil,
    ): ConnectionTypeUtil = ConnectionTypeUtilImpl(connectivityManager)
}
