/*
 * Handles the completion of both Play review tasks with one listener class, whose behaviour
 * depends on which constructor built it. A request listener copies the resulting ReviewInfo into
 * its owner before calling back, or passes the ReviewException message to the error callback. A
 * launch listener shows its message as a long toast if the owner's activity is still reachable,
 * tracks a submit event and then calls back.
 */
package com.lanvora.sharedlibs.inappreview

import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.lanvora.analytics.core.AnalyticsEvent

class ReviewTaskListener<T> : OnCompleteListener<T> {

    // 0: result of requesting the review flow, 1: result of launching it
    val type: Int
    val owner: InAppReviewLibManagerImpl
    val callback: () -> Unit
    /**
     * Null only for launch listeners, and type 1 never reads it.
     */
    val errorCallback: ((String?) -> Unit)?
    val message: String?

    constructor(
        owner: InAppReviewLibManagerImpl,
        callback: () -> Unit,
        errorCallback: (String?) -> Unit
    ) {
        this.type = 0
        this.owner = owner
        this.callback = callback
        this.errorCallback = errorCallback
        this.message = null
    }

    constructor(
        owner: InAppReviewLibManagerImpl,
        message: String,
        callback: () -> Unit
    ) {
        this.type = 1
        this.owner = owner
        this.message = message
        this.callback = callback
        this.errorCallback = null
    }

    override fun onComplete(task: Task<T>) {
        when (type) {
            0 -> {
                if (task.isSuccessful) {
                    // Storing the result before callback() lets a launchReviewFlow call made from
                    // the callback already pass its initialization check.
                    owner.reviewInfo = task.result as ReviewInfo
                    callback()
                } else {
                    val exception = task.exception as ReviewException
                    errorCallback?.invoke(exception.localizedMessage)
                }
            }

            1 -> {
                // The toast is skipped if the weak reference was cleared or the activity was
                // collected, but tracking and the callback still run.
                owner.activityRef?.get()?.let { activity ->
                    Toast.makeText(
                        activity,
                        message,
                        Toast.LENGTH_LONG
                    ).show()
                }
                // The message is non-null here, because only the launch constructor sets type 1
                // and it always receives a message.
                owner.inAppReviewEventTracker.analytics.track(
                    AnalyticsEvent(
                        "c_feedback_submit",
                        mapOf("screen" to "home", "type" to "yes_flow", "header" to message!!)
                    )
                )
                callback()
            }
        }
    }
}
