/*
 * Internal action carrying new feedback text, as an InAppReviewAction subclass.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

internal data class FeedbackTextChange(val text: String): InAppReviewAction()
