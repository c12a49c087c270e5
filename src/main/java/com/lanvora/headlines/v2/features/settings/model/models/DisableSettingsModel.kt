/*
 * Serializable bundle of both feedback models and the cancel and disable texts.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import java.io.Serializable

data class DisableSettingsModel(
    val autoFeedback: AutoFeedbackModel,
    val manualFeedback: ManualFeedbackModel,
    val actionItemConfig: ActionItemConfig
) : Serializable {

    /**
     * Recomputed on each read from the first option marked selected; empty string when none is.
     */
    val selectedFeedbackDescription: String
        get() = autoFeedback.feedbackOptions.firstOrNull { it.isSelected }?.label.orEmpty()
}
