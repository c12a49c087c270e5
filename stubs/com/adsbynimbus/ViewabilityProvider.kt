// Stand-in: Nimbus ads SDK (com.adsbynimbus.android:nimbus), published only in its vendor's
// repository and not served here. Only what the app calls.
package com.adsbynimbus

/** Viewability measurement settings of the SDK. */
object ViewabilityProvider {
    /** Whether third-party (Open Measurement) viewability scripts are added to ads; off by default. */
    @JvmStatic
    var thirdPartyViewabilityEnabled: Boolean = false
}
