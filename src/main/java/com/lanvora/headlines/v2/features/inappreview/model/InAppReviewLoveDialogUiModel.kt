package com.lanvora.headlines.v2.features.inappreview.model

/** The "do you love the app" question the lock screen asks, as the remote config words it. */
data class InAppReviewLoveDialogUiModel(
    val id: String = "",
    val title: String = "",
    val subtitle: String = "",
    val positiveText: String = "",
    val negativeText: String = "",
)

/** When the question is asked: not before the app has been installed for daysAfterInstall days. */
data class InAppReviewLoveDialogConfig(val daysAfterInstall: Int = 0)

/** The feedback survey shown after a "no". */
data class InAppReviewSurveyConfig(
    val headerText: String = "",
    val title: String = "",
    val options: List<String> = emptyList(),
    val message: String = "",
)
