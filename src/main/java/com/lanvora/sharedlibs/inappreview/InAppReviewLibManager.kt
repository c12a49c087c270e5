/*
 * Declares three operations: showing a feedback overlay over an activity, requesting the platform
 * review flow's data, and launching that flow once the data is available.
 */
package com.lanvora.sharedlibs.inappreview

import android.app.Activity
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel

interface InAppReviewLibManager {
    fun showFeedbackDialog(
        activity: Activity,
        dialogModel: InAppReviewDialogModel,
        onDismiss: () -> Unit
    )

    fun launchReviewFlow(
        activity: Activity,
        message: String,
        onFinish: () -> Unit
    )

    fun requestReviewFlow(
        onFail: (String?) -> Unit,
        onSuccess: () -> Unit
    )
}
