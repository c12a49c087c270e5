// Stand-in: Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not served
// here. Only what the app calls: initialisation completes, every ad load reports "no fill".
package com.google.android.gms.ads

import android.os.Bundle
import com.google.android.gms.ads.mediation.MediationExtrasReceiver

/** An ad request: the extra parameters given for each ad network adapter. */
open class AdRequest protected constructor(internal val networkExtras: Map<Class<out MediationExtrasReceiver>, Bundle>) {

    class Builder {
        private val networkExtras = LinkedHashMap<Class<out MediationExtrasReceiver>, Bundle>()

        fun addNetworkExtrasBundle(adapterClass: Class<out MediationExtrasReceiver>, networkExtras: Bundle): Builder =
            apply { this.networkExtras[adapterClass] = networkExtras }

        fun build(): AdRequest = AdRequest(networkExtras.toMap())
    }
}
