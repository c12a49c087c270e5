package com.lanvora.sharedlibs.omsdk

import android.content.Context
import com.iab.omid.library.lanvora.Omid
import com.iab.omid.library.lanvora.adsession.Partner
import timber.log.Timber

/**
 * Open Measurement for the app's ads: activated once per process at app start, with the app as
 * the integration partner under its version. A failed start leaves measurement off.
 */
object OpenMeasurementSdk {
    const val PARTNER_NAME = "Lanvora"

    var partner: Partner? = null
        private set

    fun start(context: Context, version: String) {
        runCatching {
            if (!Omid.isActive()) Omid.activate(context.applicationContext)
            partner = Partner.createPartner(PARTNER_NAME, version)
        }.onFailure { Timber.e(it, "Open Measurement could not start") }
    }
}
