/*
 * Builds an intent-configuring function that points an intent at a given URI and sets
 * FLAG_ACTIVITY_NEW_TASK; instances come only from uri(), because the constructor is private.
 */
package com.lanvora.sharedlibs.mraid.controllers

import android.content.Intent
import android.net.Uri

internal class OpenUriIntentConfigurer private constructor() : (Intent) -> Unit {
    private var uri: Uri? = null

    override fun invoke(intent: Intent) {
        intent.data = uri
        // Assigning flags replaces any flags already on the intent instead of adding to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    companion object {
        fun uri(uri: Uri): OpenUriIntentConfigurer {
            val configurer = OpenUriIntentConfigurer()
            configurer.uri = uri
            return configurer
        }
    }
}
