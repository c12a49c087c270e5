// Stand-in: the partner build of the IAB Open Measurement SDK (OMID) that the app links, which has no
// published artifact. Only what the app calls: activation for the process.
package com.iab.omid.library.lanvora

import android.content.Context

object Omid {
    @Volatile
    private var active = false

    @JvmStatic
    fun activate(context: Context) {
        active = true
    }

    @JvmStatic
    fun isActive(): Boolean = active
}
