/*
 * Holds a native ad's texts, images, click and impression URLs and ad-choice settings as one
 * immutable value.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/** A native ad's assets as the valuation engine serves them. */
data class NativeAdModel(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val clickUrl: String,
    val callToActionText: String,
    val logoImageUrl: String,
    val clickUrls: List<String>,
    val impressionUrls: List<String>,
    val adChoiceConfig: AdChoiceConfigModel,
    val source: String,
    val sponsor: String = "",
) {
    /**
     * body, callToAction and image return description, callToActionText and imageUrl unchanged, so
     * either name gives the same value.
     */
    val body: String
        get() = description
    val callToAction: String
        get() = callToActionText
    val image: String
        get() = imageUrl
}
