/*
 * Carries an ad's markup and content type, together with a base URL.
 */
package com.lanvora.sharedlibs.mraid.model

internal data class MraidAd private constructor(
    val baseUrl: String?,
    val content: String,
    val contentType: String
) {
    /**
     * The public constructor always passes an empty base URL, so code outside the class cannot set
     * one.
     */
    constructor(content: String, contentType: String) : this("", content, contentType)
}
