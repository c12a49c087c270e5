/*
 * Holds the static entry point that wraps the network UtilsModule's provideConnectionTypeUtil in a
 * null check; callers pass the module and all four dependencies themselves.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * The class has no fields and no get(), so it is used only through its companion's method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideConnectionTypeUtilFactory {
    companion object {
        /**
         * checkNotNullFromProvides throws a NullPointerException if the module returns null;
         * otherwise the value passes through unchanged.
         */
        @JvmStatic
        fun provideConnectionTypeUtil(
            instance: UtilsModule,
            connectivityManager: ConnectivityManager,
            telephonyManager: TelephonyManager,
            androidVersionUtil: AndroidVersionUtil,
            permissionUtil: PermissionUtil,
        ): ConnectionTypeUtil = Preconditions.checkNotNullFromProvides(
            instance.provideConnectionTypeUtil(connectivityManager, telephonyManager, androidVersionUtil, permissionUtil),
        )
    }
}
