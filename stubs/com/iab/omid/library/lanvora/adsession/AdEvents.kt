// Stand-in: the partner build of the IAB Open Measurement SDK (OMID) that the app links, which has no
// published artifact. Only what the app calls.
package com.iab.omid.library.lanvora.adsession

/** The impression and load events of an ad session; the app only holds it. */
class AdEvents private constructor()
