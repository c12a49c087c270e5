package com.lanvora.sharedlibs.mraid.controllers

import android.content.Intent
import android.net.Uri

internal class VideoIntentConfigurer private constructor() : (Intent) -> Unit {
    private var uri: Uri? = null

    override fun invoke(intent: Intent) {
        // Data and type are set together, since setting either one alone on an Intent clears the
        // other.
        intent.setDataAndType(uri, "video/*")
    }

    companion object {
        fun uri(uri: Uri): VideoIntentConfigurer {
            val configurer = VideoIntentConfigurer()
            configurer.uri = uri
            return configurer
        }
    }
}
