/*
 * Converts pixel counts to density-independent pixels for the context's display.
 */
package com.lanvora.sharedlibs.mraid.utils

import android.content.Context
import kotlin.math.roundToInt

class MetricsUtils(private val context: Context) {

    fun pxToDp(px: Int): Int {
        val density = context.resources.displayMetrics.density
        // Rounds to the nearest whole dp, so 3 px at density 2.0 gives 1.5, which becomes 2.
        return (px / density).roundToInt()
    }
}
