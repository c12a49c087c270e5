/*
 * Opens the Mobile Ads inspector and tracks whether it is on screen. The flag is set before
 * opening, and the close listener clears it.
 */
package com.lanvora.headlines.v2.ads.google

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnAdInspectorClosedListener
import javax.inject.Singleton

@Singleton
class AdMobInspector constructor(private val context: Context) {
    var isShowingInspector: Boolean = false
        private set

    fun showInspector() {
        isShowingInspector = true
        MobileAds.openAdInspector(context, OnAdInspectorClosedListener { this.isShowingInspector = false })
    }
}
