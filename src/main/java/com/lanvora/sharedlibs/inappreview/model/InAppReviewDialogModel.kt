package com.lanvora.sharedlibs.inappreview.model

/** What the feedback survey shows, how it looks and whom it tells when it closes or is sent. */
data class InAppReviewDialogModel(
    val data: InAppReviewDataModel,
    val style: InAppReviewStyleModel = InAppReviewStyleModel(),
    val callbacks: InAppReviewCallbacks,
)

/** The survey's header and title, its options, and message: the thanks shown after sending. */
data class InAppReviewDataModel(
    val headerText: String,
    val title: String,
    val options: List<FeedbackOption>,
    val message: String,
)

/** One answer of the survey; any number may be selected. */
data class FeedbackOption(val label: String, val selected: Boolean = false)

/** The survey card's colours; the status bar takes the overlay's colour while it shows. */
data class InAppReviewStyleModel(
    val backgroundColor: Long = 0xFFFFFFFF,
    val overlayColor: Long = 0x99000000,
    val lightStatusBarIcons: Boolean = false,
)

data class InAppReviewCallbacks(val onClose: () -> Unit = {}, val onSubmit: () -> Unit = {})
