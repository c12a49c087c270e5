package com.lanvora.headlines.v2.usercentrics

import android.content.Context
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsOptions
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * The consent platform: started once the device is online (its first start loads the settings),
 * asked for the controller id that backend requests carry. Until it is ready the id is empty.
 */
class UserCentricsImpl(
    private val context: Context,
    private val stringResolver: StringResolver,
    private val ioScope: CoroutineScope,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val networkMonitor: NetworkMonitor,
) : UserCentrics {

    override fun initialize() {
        ioScope.launch {
            networkMonitor.observeConnectivity().first { it }
            Usercentrics.initialize(context, UsercentricsOptions(settingsId = stringResolver.string(R.string.usercentrics_settings_id)))
            Timber.d("Usercentrics initialized")
        }
    }

    override suspend fun getControlId(): String = suspendCancellableCoroutine { continuation ->
        Usercentrics.isReady(
            { continuation.resume(Usercentrics.instance.getControllerId()) },
            { continuation.resume("") },
        )
    }
}
