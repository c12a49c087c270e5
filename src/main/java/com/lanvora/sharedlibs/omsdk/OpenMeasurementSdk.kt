package com.lanvora.sharedlibs.omsdk

import android.content.Context
import com.iab.omid.library.lanvora.Omid
import com.iab.omid.library.lanvora.adsession.Partner

/**
 * Open Measurement for the app's ads: the SDK is activated once at app start and the app is
 * registered as the partner its ad sessions are reported under.
 */
object OpenMeasurementSdk {
    private const val PARTNER_NAME = "Lanvora"

    @Volatile
    var partner: Partner? = null
        private set

    fun start(context: Context, versionName: String) {
        if (!Omid.isActive) {
            Omid.activate(context)
        }
        partner = Partner.createPartner(PARTNER_NAME, versionName)
    }
}
