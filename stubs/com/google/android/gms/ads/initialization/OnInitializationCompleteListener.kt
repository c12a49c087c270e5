// Stand-in: Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not served
// here. Only what the app calls: initialisation completes, every ad load reports "no fill".
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
