/*
 * Serializable title and description together with a list of feedback options.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import java.io.Serializable

data class AutoFeedbackModel(
    val title: String,
    val description: String,
    val feedbackOptions: List<FeedbackOption>
) : Serializable
