// Stand-in: Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not served
// here. Only what the app calls: initialisation completes, every ad load reports "no fill".
package com.google.ads.mediation.admob

import com.google.android.gms.ads.mediation.MediationExtrasReceiver

/** The AdMob network adapter; requests name it to address their extra parameters to AdMob. */
class AdMobAdapter : MediationExtrasReceiver
