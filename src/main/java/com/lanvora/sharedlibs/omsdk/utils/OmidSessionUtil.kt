/*
 * Builds an Open Measurement ad session configuration once, at construction, from fixed choices:
 * an HTML display creative, an impression counted at begin-to-render, a native impression owner
 * and no media owner. Before building it, the constructor checks that these choices fit together
 * and throws IllegalArgumentException if they do not. The session and event holders start as null.
 */
package com.lanvora.sharedlibs.omsdk.utils

import com.iab.omid.library.lanvora.adsession.AdEvents
import com.iab.omid.library.lanvora.adsession.AdSession
import com.iab.omid.library.lanvora.adsession.AdSessionConfiguration
import com.iab.omid.library.lanvora.adsession.CreativeType
import com.iab.omid.library.lanvora.adsession.ImpressionType
import com.iab.omid.library.lanvora.adsession.Owner

class OmidSessionUtil {

    private val adSessionConfiguration: AdSessionConfiguration

    /**
     * Public and null at first; no code in this class assigns it.
     */
    var adSession: AdSession? = null
    private var adEvents: AdEvents? = null

    init {
        val creativeType = CreativeType.HTML_DISPLAY
        val impressionType = ImpressionType.BEGIN_TO_RENDER
        val impressionOwner = Owner.NATIVE
        val mediaOwner = Owner.NONE

        requireNotNull(creativeType) { "CreativeType is null" }
        requireNotNull(impressionType) { "ImpressionType is null" }
        requireNotNull(impressionOwner) { "Impression owner is null" }

        // Only the impression owner is tested against NONE, so a media owner of NONE passes.
        if (impressionOwner == Owner.NONE) {
            throw IllegalArgumentException("Impression owner is none")
        }

        // JavaScript-defined creative or impression types need a JavaScript impression owner, so a
        // NATIVE owner is rejected here and in the next check.
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT) {
            if (impressionOwner == Owner.NATIVE) {
                throw IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if" +
                        " Impression Owner is JavaScript"
                )
            }
        }

        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT) {
            if (impressionOwner == Owner.NATIVE) {
                throw IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if" +
                        " Impression Owner is JavaScript"
                )
            }
        }

        // Built only after every check has passed, so a failed check leaves the object
        // unconstructed.
        adSessionConfiguration = AdSessionConfiguration(
            creativeType,
            impressionType, impressionOwner, mediaOwner
        )
    }
}
