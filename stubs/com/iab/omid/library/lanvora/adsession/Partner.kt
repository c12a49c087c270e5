// Stand-in: the partner build of the IAB Open Measurement SDK (OMID) that the app links, which has no
// published artifact. Only what the app calls: the integration partner (name and version).
package com.iab.omid.library.lanvora.adsession

class Partner private constructor(val name: String, val version: String) {
    companion object {
        @JvmStatic
        fun createPartner(name: String, version: String): Partner {
            require(name.isNotBlank()) { "Name is null or empty" }
            require(version.isNotBlank()) { "Version is null or empty" }
            return Partner(name, version)
        }
    }
}
