/*
 * Sets up one ad web view at a time. It injects MRAID_ENV first, then builds a single
 * MraidEventSender that the state and exposure controllers share. The exposure controller is also
 * given the state controller. All of this is wrapped in an MraidAdController, and the same
 * callbackSender is passed to all three controllers.
 */
package com.lanvora.sharedlibs.mraid.factory

import com.lanvora.sharedlibs.mraid.MraidAdController
import com.lanvora.sharedlibs.mraid.MraidEventSender
import com.lanvora.sharedlibs.mraid.MraidWebView
import com.lanvora.sharedlibs.mraid.bridge.MraidEnvInjector
import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender
import com.lanvora.sharedlibs.mraid.controllers.MraidAdExposureController
import com.lanvora.sharedlibs.mraid.controllers.MraidAdStateController
import com.lanvora.sharedlibs.mraid.utils.DeviceInfoUtils
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils

/** Makes the controllers of one ad's web view, after giving it the MRAID environment. */
class MraidAdControllerFactory(
    private val metricsUtils: MetricsUtils,
    private val deviceInfoUtils: DeviceInfoUtils,
    private val envInjector: MraidEnvInjector,
) {
    internal fun create(view: MraidWebView, callbackSender: MraidSdkCallbackSender): MraidAdController {
        // Runs before any controller exists, so the environment script is evaluated before
        // anything else is sent to this view.
        envInjector.inject(view)
        val eventSender = MraidEventSender(view)
        val stateController = MraidAdStateController(view, eventSender, callbackSender)
        val exposureController = MraidAdExposureController(
            view, view.context, metricsUtils, eventSender, stateController, callbackSender,
        )
        return MraidAdController(view, stateController, exposureController, callbackSender)
    }

    /**
     * Returns the screen as a (width, height) pair in dp, read from the current configuration at
     * call time.
     */
    fun screenSizeDp(): Pair<Int, Int> = deviceInfoUtils.screenWidthDp() to deviceInfoUtils.screenHeightDp()
}
