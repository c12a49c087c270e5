/*
 * Builds the event service's AppContext message from the analytics context and the device info.
 * Every create call suspends to read a new context, so any changed identifier shows up in the next
 * batch.
 */
package com.lanvora.analytics.backend.data.network.factories

import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import lanvora.services.event.api.EventServiceApi

/**
 * The context sent with each batch of events, read fresh from [BackendAnalyticsContextUtil] on
 * every call.
 */
class AppContextFactory internal constructor(
    private val backendAnalyticsContextUtil: BackendAnalyticsContextUtil,
    private val eventDeviceInfoFactory: EventDeviceInfoFactory,
) {
    suspend fun create(): EventServiceApi.AppContext {
        // Nothing is cached between calls, so each batch pays for one full context lookup.
        val context = backendAnalyticsContextUtil.getBackendAnalyticsContext()
        // The device details go through EventDeviceInfoFactory. The rest are copied field by field
        // into the builder.
        return EventServiceApi.AppContext.newBuilder()
            .setPackageName(context.packageName)
            .setAppVersion(context.appVersion)
            .setDeviceId(context.deviceId)
            .setImei(context.imei)
            .setLanvoraId(context.lanvoraId)
            .setProfileId(context.profileId)
            .setAdvertisingId(context.advertisingId)
            .setPhoneNumber(context.phoneNumber)
            .setPseudoId(context.pseudoId)
            .setFirebaseId(context.firebaseId)
            .setInstallationId(context.installationId)
            .setDeviceInfo(eventDeviceInfoFactory.create(context.deviceInfo))
            .setFirstInstallInMillis(context.firstInstallInMillis)
            .setLastUpdateInMillis(context.lastUpdateInMillis)
            .build()
    }
}
