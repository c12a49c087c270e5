package com.lanvora.sharedlibs.inappreview.viewmodel

sealed class InAppReviewAction

/** Selects the option at optionIndex, or clears it when it was selected. */
data class OptionSelected(val optionIndex: Int) : InAppReviewAction()

data object CloseAction : InAppReviewAction()

data object SubmitAction : InAppReviewAction()

sealed class InAppReviewSideEffect
