/*
 * Tracks whether an MRAID web view is on screen and reports how much of the ad is exposed. The
 * constructor registers for attach and detach callbacks and, if the view is already attached, adds
 * a pre-draw listener at once. While exposureReported is false, each pre-draw sets the exposure to
 * 100, and detaching or onPause drops it to 0. Each change is posted to the view's thread as an
 * ExposureRunnable carrying the old and new percent. sendExposureEvent turns a percent into an
 * exposureChange event, with the view's size in dp when the percent is nonzero, and raises the
 * impression callback once the ad has left LOADING.
 */
package com.lanvora.sharedlibs.mraid.controllers

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import com.lanvora.sharedlibs.mraid.MraidEventSender
import com.lanvora.sharedlibs.mraid.MraidWebView
import com.lanvora.sharedlibs.mraid.R
import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import com.lanvora.sharedlibs.mraid.model.MraidAdStateType
import com.lanvora.sharedlibs.mraid.model.MraidEvent
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils
import exposure.ExposureRunnable
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

internal class MraidAdExposureController(
    view: MraidWebView,
    val context: Context,
    val metricsUtils: MetricsUtils,
    val eventSender: MraidEventSender,
    val adStateController: MraidAdStateController,
    val callbackSender: MraidSdkCallbackSender
) : ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    /**
     * Held weakly, so the controller does not keep a destroyed web view alive; every use goes
     * through get() and skips its work when that returns null.
     */
    val viewRef: WeakReference<WebView> = WeakReference(view)
    val attached = AtomicBoolean()
    /**
     * The last percent set here: 100 after a pre-draw, 0 after a detach, and 0 at the start.
     */
    var exposurePercent = 0
    var lastExposure: Int? = null
    /**
     * Checked by onPreDraw; while it is false, every pre-draw posts a change to 100.
     */
    var exposureReported = false
    var impressionReported = false

    /**
     * Registering first and then checking isAttachedToWindow covers a view that was attached
     * before the controller existed, since no attach callback would arrive for it.
     */
    init {
        view.addOnAttachStateChangeListener(this)
        if (view.isAttachedToWindow) {
            onViewAttachedToWindow(view)
        }
    }

    override fun onViewAttachedToWindow(view: View) {
        Timber.d("onViewAttachedToWindow()")
        view.viewTreeObserver?.addOnPreDrawListener(this)
    }

    override fun onViewDetachedFromWindow(view: View) {
        Timber.d("onViewDetachedFromWindow()")
        // Removing the listener stops onPreDraw from raising the exposure back to 100 while the
        // view is detached.
        view.viewTreeObserver?.removeOnPreDrawListener(this)
        // The old value is captured before the reset so the posted change keeps both ends, for
        // example 100 to 0.
        val previousExposure = exposurePercent
        exposurePercent = 0
        notifyExposure(previousExposure, 0)
    }

    /** The app went to the background: the ad is reported unseen until [onResume]. */
    fun onPause() {
        // Goes through the same path as a real detach: the pre-draw listener is removed and a
        // change to 0 is posted.
        viewRef.get()?.let { onViewDetachedFromWindow(it) }
    }

    /** The app is in front again: exposure is measured on the next draw of an attached ad. */
    fun onResume() {
        viewRef.get()?.takeIf { it.isAttachedToWindow }?.let { onViewAttachedToWindow(it) }
    }

    // Posts the change from the previous to the new exposure onto the view's thread
    fun notifyExposure(exposure: Int, exposurePercent: Int) {
        // The work runs later on the view's message queue; nothing is posted if the view has been
        // collected.
        viewRef.get()?.post(ExposureRunnable(this, exposure, exposurePercent))
    }

    override fun onPreDraw(): Boolean {
        if (!exposureReported) {
            val previousExposure = exposurePercent
            exposurePercent = 100
            notifyExposure(previousExposure, 100)
        }
        // Returning true lets the draw go ahead, because this listener only observes.
        return true
    }

    fun sendExposureEvent(exposure: Int) {
        if (exposure == 0) {
            // A zero exposure carries no position argument, so the event holds only the percent.
            eventSender.send(MraidEvent.exposureChangeEvent(exposure, null))
        } else {
            // Width and height are read in pixels and converted to dp, and are null if the view is
            // gone; they fill the position text with x and y fixed at 0.
            val width = viewRef.get()?.width?.let { metricsUtils.pxToDp(it) }
            val height = viewRef.get()?.height?.let { metricsUtils.pxToDp(it) }
            eventSender.send(
                MraidEvent.exposureChangeEvent(
                    exposure,
                    context.getString(R.string.mraid_position_json, 0, 0, width, height)
                )
            )
            // The loaded ad's first exposure is its impression.
            if (!impressionReported && adStateController.state.type != MraidAdStateType.LOADING) {
                // This is the only place the flag is checked and set, so AdImpression is sent at
                // most once per controller.
                impressionReported = true
                callbackSender.send(MraidSdkEvent.AdImpression)
            }
        }
    }

    companion object
}
