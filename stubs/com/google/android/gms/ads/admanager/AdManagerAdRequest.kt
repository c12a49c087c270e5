// Stand-in: Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not served
// here. Only what the app calls: initialisation completes, every ad load reports "no fill".
package com.google.android.gms.ads.admanager

import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.MediationExtrasReceiver

/** An Ad Manager (GAM) ad request. */
class AdManagerAdRequest private constructor(networkExtras: Map<Class<out MediationExtrasReceiver>, Bundle>) :
    AdRequest(networkExtras) {

    class Builder {
        private val networkExtras = LinkedHashMap<Class<out MediationExtrasReceiver>, Bundle>()

        fun addNetworkExtrasBundle(adapterClass: Class<out MediationExtrasReceiver>, networkExtras: Bundle): Builder =
            apply { this.networkExtras[adapterClass] = networkExtras }

        fun build(): AdManagerAdRequest = AdManagerAdRequest(networkExtras.toMap())
    }
}
