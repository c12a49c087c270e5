// Stand-in: Nimbus ads SDK (com.adsbynimbus.android:nimbus), published only in its vendor's
// repository and not served here. Only what the app calls: initialisation with the publisher's
// keys (kept; ads never fill in this build) and the test-mode switch.
package com.adsbynimbus

import android.content.Context

object Nimbus {
    @JvmStatic
    var testMode: Boolean = false

    @JvmStatic
    var publisherKey: String? = null
        private set

    @JvmStatic
    fun initialize(context: Context, publisherKey: String, apiKey: String) {
        require(publisherKey.isNotBlank() && apiKey.isNotBlank()) { "Nimbus needs a publisher key and an API key" }
        this.publisherKey = publisherKey
    }
}
