// Stand-in: the partner build of the IAB Open Measurement SDK (OMID) that the app links, which has no
// published artifact. Only what the app calls.
package com.iab.omid.library.lanvora.adsession

/** A measurement session of one ad; the app only holds it. */
abstract class AdSession
