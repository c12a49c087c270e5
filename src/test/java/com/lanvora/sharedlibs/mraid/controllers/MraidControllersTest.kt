/*
 * Checks MRAID controllers against a real MraidWebView in a Robolectric activity, reading the last
 * script the shadowed web view was asked to evaluate. MraidAdStateController sends state changes
 * through MraidEventSender as mraid.fireEvent calls. MraidAdExposureController reports exposure
 * once on draw, with a rectangle in dp, and reports zero exposure when the view detaches.
 */
package com.lanvora.sharedlibs.mraid.controllers

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.lanvora.sharedlibs.mraid.MraidEventSender
import com.lanvora.sharedlibs.mraid.MraidWebView
import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender
import com.lanvora.sharedlibs.mraid.model.MraidAdStateType
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MraidControllersTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val view = MraidWebView(activity)
    private val sender = MraidEventSender(view)
    /**
     * The callback lambda does nothing; SDK callbacks are not checked here.
     */
    private val stateController = MraidAdStateController(view, sender, MraidSdkCallbackSender {})

    /**
     * Robolectric's WebView shadow records the last string passed to evaluateJavascript; no
     * JavaScript runs.
     */
    private fun lastScript() = shadowOf(view).lastEvaluatedJavascript

    @Test
    fun stateChangeIsSentToTheAdAsItsLowercaseName() {
        stateController.setState(MraidAdStateType.EXPANDED)

        assertEquals(MraidAdStateType.EXPANDED, stateController.state.type)
        // The enum constant reaches the ad as a lowercase string argument of a stateChange event.
        assertEquals("mraid.fireEvent(\"stateChange\", [\"expanded\"]);", lastScript())
    }

    @Test
    fun exposureIsReportedOnceWithThePositionAndZeroAfterDetach() {
        // Attached at 300 by 150 pixels; idling the looper lets layout run, so the view has a
        // width and height before the controller measures it.
        activity.setContentView(view, ViewGroup.LayoutParams(300, 150))
        shadowOf(Looper.getMainLooper()).idle()
        val controller = MraidAdExposureController(
            view, activity, MetricsUtils(activity), sender, stateController, MraidSdkCallbackSender {}
        )

        // onPreDraw is called directly instead of waiting for a real draw pass.
        controller.onPreDraw()
        shadowOf(Looper.getMainLooper()).idle()
        // the position carries the view's size in dp
        val width = MetricsUtils(activity).pxToDp(view.width)
        val height = MetricsUtils(activity).pxToDp(view.height)
        // The first argument of exposureChange is the exposed percentage, 100 for the fully
        // visible view at the origin.
        assertEquals(
            "mraid.fireEvent(\"exposureChange\", [100, {\"x\":0,\"y\":0,\"width\":$width,\"height\":$height}]);",
            lastScript()
        )

        // drawn again: already reported, nothing new is sent
        view.evaluateJavascript("marker", null)
        // "marker" overwrote the last script above, so anything this call sent would replace it.
        controller.onPreDraw()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("marker", lastScript())

        // Detaching must report zero exposure, with no rectangle.
        controller.onViewDetachedFromWindow(view)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("mraid.fireEvent(\"exposureChange\", [0]);", lastScript())
    }
}
