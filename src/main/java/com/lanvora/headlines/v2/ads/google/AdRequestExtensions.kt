package com.lanvora.headlines.v2.ads.google

import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

/**
 * Passes the IAB US privacy (CCPA) string to AdMob under "IABUSPrivacy_String". Without a string
 * the request is left as it is.
 */
fun AdRequest.Builder.addCcpaExtras(ccpaString: String?): AdRequest.Builder =
    if (ccpaString == null) this
    else addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("IABUSPrivacy_String", ccpaString) })
