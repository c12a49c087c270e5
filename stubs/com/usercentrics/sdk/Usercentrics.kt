// Stand-in (not app code) for the consent SDK, which is not served: only what the app's wrapper
// calls. initialize() makes the SDK ready with a controller id kept in the SDK's own preferences
// (one per installation, as the SDK keeps one per user); isReady answers once it is initialized.
package com.usercentrics.sdk

import android.content.Context
import java.util.UUID

class UsercentricsOptions(val settingsId: String)

class UsercentricsReadyStatus(val shouldCollectConsent: Boolean)

class UsercentricsError(message: String) : Exception(message)

class UsercentricsSDK internal constructor(private val controllerId: String) {
    fun getControllerId(): String = controllerId
}

object Usercentrics {
    @Volatile private var sdk: UsercentricsSDK? = null
    private var settingsId: String = ""

    val instance: UsercentricsSDK
        get() = sdk ?: throw IllegalStateException("Usercentrics is not initialized")

    @Synchronized
    fun initialize(context: Context, options: UsercentricsOptions) {
        require(options.settingsId.isNotBlank()) { "settingsId is empty" }
        val prefs = context.getSharedPreferences("usercentrics_sdk", Context.MODE_PRIVATE)
        val id = prefs.getString("controller_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("controller_id", it).apply() }
        settingsId = options.settingsId
        sdk = UsercentricsSDK(id)
    }

    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        if (sdk != null) onSuccess(UsercentricsReadyStatus(shouldCollectConsent = false))
        else onFailure(UsercentricsError("Usercentrics is not initialized"))
    }

    /** Drops the initialized instance, as the SDK's reset does. */
    @Synchronized
    fun reset() {
        sdk = null
    }
}
