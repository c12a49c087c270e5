// Stand-in: the partner build of the IAB Open Measurement SDK (OMID) that the app links, which has no
// published artifact. Only what the app calls.
package com.iab.omid.library.lanvora

import android.content.Context

/** The SDK's entry point: measurement runs only once it has been activated with the app's context. */
object Omid {
    @Volatile
    var isActive: Boolean = false
        private set

    @JvmStatic
    fun activate(context: Context) {
        context.applicationContext
        isActive = true
    }
}
