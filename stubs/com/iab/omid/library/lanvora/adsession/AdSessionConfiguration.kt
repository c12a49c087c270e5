// Stand-in: the partner build of the IAB Open Measurement SDK (OMID) that the app links, which has no
// published artifact. Only what the app calls.
package com.iab.omid.library.lanvora.adsession

/** Who reports the impression and media events of an ad session, and for which kind of creative. */
class AdSessionConfiguration(
    private val creativeType: CreativeType,
    private val impressionType: ImpressionType,
    private val impressionOwner: Owner,
    private val mediaEventsOwner: Owner,
)
