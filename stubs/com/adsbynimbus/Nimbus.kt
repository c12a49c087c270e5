// Stand-in: Nimbus ads SDK (com.adsbynimbus.android:nimbus), published only in its vendor's
// repository and not served here. Only what the app calls.
package com.adsbynimbus

import android.content.Context

/** The SDK's set-up: the publisher account and API key ads are requested under. */
object Nimbus {
    @Volatile
    var publisher: String? = null
        private set

    @Volatile
    var apiKey: String? = null
        private set

    /** Requests are marked as tests and never bill. */
    @JvmStatic
    var testMode: Boolean = false

    @JvmStatic
    fun initialize(context: Context, publisher: String, apiKey: String) {
        context.applicationContext
        this.publisher = publisher
        this.apiKey = apiKey
    }
}
