package com.lanvora.headlines.v2.features.inappreview.model

/** The "do you like the app?" card: its texts and the id its answer is tracked under. */
data class InAppReviewLoveDialogUiModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val positiveText: String,
    val negativeText: String,
)
