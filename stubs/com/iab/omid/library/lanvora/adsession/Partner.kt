// Stand-in: the partner build of the IAB Open Measurement SDK (OMID) that the app links, which has no
// published artifact. Only what the app calls.
package com.iab.omid.library.lanvora.adsession

/** The integration partner (name and version) every ad session is reported under. */
class Partner private constructor(val name: String, val version: String) {
    companion object {
        @JvmStatic
        fun createPartner(name: String, version: String): Partner {
            require(name.isNotBlank() && version.isNotBlank()) { "partner name and version are required" }
            return Partner(name, version)
        }
    }
}
