package com.lanvora.sharedlibs.mraid

import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder
import com.lanvora.sharedlibs.mraid.factory.MraidAdControllerFactory

/** The MRAID SDK of the process: the app's config and the controller of the ad shown last. */
class MraidSdk(
    val config: MraidAppConfigHolder,
    private val adControllerFactory: MraidAdControllerFactory,
) {
    internal var adController: MraidAdController? = null
        private set

    internal fun createAdController(view: MraidWebView, callbackSender: MraidSdkCallbackSender): MraidAdController =
        adControllerFactory.create(view, callbackSender).also { adController = it }
}
