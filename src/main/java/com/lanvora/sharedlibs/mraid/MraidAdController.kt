package com.lanvora.sharedlibs.mraid

import com.lanvora.sharedlibs.mraid.controllers.MraidAdExposureController
import com.lanvora.sharedlibs.mraid.controllers.MraidAdStateController

/** The controllers of the ad on screen: its state and its exposure. */
internal class MraidAdController(
    val view: MraidWebView,
    val stateController: MraidAdStateController,
    val exposureController: MraidAdExposureController,
)
