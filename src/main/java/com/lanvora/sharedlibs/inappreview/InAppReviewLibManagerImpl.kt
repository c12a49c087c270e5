/*
 * Implements the review contract with the Play In-App Review API and a Compose overlay placed over
 * an activity's content. requestReviewFlow creates the ReviewManager, and a ReviewTaskListener
 * stores the resulting ReviewInfo that launchReviewFlow needs, so the request must succeed before
 * a launch does anything. activityRef is shared with the listener, so the launch result can show a
 * toast while the activity still exists. showFeedbackDialog keeps the ComposeView it adds so that
 * dismissing the overlay can remove it again.
 */
package com.lanvora.sharedlibs.inappreview

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.view.InAppReviewOverlay
import java.lang.ref.WeakReference

class InAppReviewLibManagerImpl(
    val context: Context,
    val inAppReviewEventTracker: InAppReviewEventTracker
) : InAppReviewLibManager {

    /**
     * Assigned in requestReviewFlow, which always runs before reviewInfo can be set, so
     * launchReviewFlow's check also implies this is initialized.
     */
    lateinit var manager: ReviewManager
    /**
     * Written only by ReviewTaskListener after a successful request; its initialization is what
     * enables launchReviewFlow.
     */
    lateinit var reviewInfo: ReviewInfo
    var activityRef: WeakReference<Activity>? = null
    var composeView: ComposeView? = null

    @Composable
    fun FeedBackOverlay(dialogModel: InAppReviewDialogModel) {
        InAppReviewOverlay(
            dialogModel = dialogModel,
        )
    }

    override fun showFeedbackDialog(
        activity: Activity,
        dialogModel: InAppReviewDialogModel,
        onDismiss: () -> Unit,
    ) {
        activityRef = WeakReference(activity)

        val composeView = ComposeView(activity).apply {
            setContent {
                // Removal is posted to the UI thread only if the activity is still reachable; the
                // reference is cleared and onDismiss runs either way.
                InAppReviewOverlay(dialogModel = dialogModel, onDismiss = {
                    activityRef?.get()?.runOnUiThread { hideComposeView() }
                    activityRef = null
                    onDismiss()
                })
            }
        }

        this.composeView = composeView

        // MATCH_PARENT in both directions makes the overlay cover the whole content area, on top
        // of the views already there.
        activity.addContentView(
            composeView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun launchReviewFlow(activity: Activity, message: String, onFinish: () -> Unit) {
        // Without a prior successful request, nothing launches, no event is tracked and onFinish
        // is never called.
        if (::reviewInfo.isInitialized) {
            activityRef = WeakReference(activity)
            val task = manager.launchReviewFlow(
                activity,
                reviewInfo
            )
            inAppReviewEventTracker.analytics.track(
                AnalyticsEvent(
                    "c_feedback_view",
                    mapOf("screen" to "home", "type" to "overlay")
                )
            )
            // The three-argument constructor taking a message marks this listener as a launch
            // result, which toasts the message and calls onFinish.
            task.addOnCompleteListener(
                ReviewTaskListener(
                    this,
                    message,
                    onFinish
                )
            )
        }
    }

    override fun requestReviewFlow(
        onFail: (String?) -> Unit,
        onSuccess: () -> Unit,
    ) {
        // Falls back to the given context when applicationContext is null.
        val appContext = context.applicationContext ?: context
        manager = ReviewManagerFactory.create(appContext)
        // On success the listener stores ReviewInfo before onSuccess runs; on failure onFail
        // receives the exception's localized message.
        manager.requestReviewFlow().addOnCompleteListener(
            ReviewTaskListener(
                this@InAppReviewLibManagerImpl,
                onSuccess,
                onFail
            )
        )
    }

    /**
     * Clearing the field afterwards stops a second dismissal from acting on a view that was
     * already removed.
     */
    private fun hideComposeView() {
        composeView?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
        }
        composeView = null
    }
}
