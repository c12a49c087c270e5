/*
 * The side effect that carries the toast text, posted after a submission.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

data class ShowToast(val text: String): InAppReviewSideEffect()
