/*
 * Immutable snapshot of review content, style, callbacks and the user's typed feedback text.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

import com.lanvora.sharedlibs.inappreview.model.InAppReviewCallbacks
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel

/**
 * As a data class, it is changed through copy and compared field by field.
 */
data class InAppReviewState(
    val data: InAppReviewDataModel,
    val style: InAppReviewStyleModel,
    val callbacks: InAppReviewCallbacks,
    val manualFeedBackText: String
)
