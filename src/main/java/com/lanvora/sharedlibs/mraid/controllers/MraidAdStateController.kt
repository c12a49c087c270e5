/*
 * Holds the ad's MRAID state and mirrors each change to the ad page as a stateChange event
 * carrying the state's lowercase name. The state starts at LOADING, and only setState replaces it.
 * onLoaded moves the state to DEFAULT and then tells the app through the SDK callback.
 * MraidAdExposureController reads this state and holds back the impression while it is still
 * LOADING.
 */
package com.lanvora.sharedlibs.mraid.controllers

import android.webkit.WebView
import com.lanvora.sharedlibs.mraid.MraidEventSender
import com.lanvora.sharedlibs.mraid.MraidWebView
import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import com.lanvora.sharedlibs.mraid.model.EventArgument
import com.lanvora.sharedlibs.mraid.model.EventArgumentType
import com.lanvora.sharedlibs.mraid.model.MraidAdState
import com.lanvora.sharedlibs.mraid.model.MraidAdStateType
import com.lanvora.sharedlibs.mraid.model.MraidEvent
import java.lang.ref.WeakReference

internal class MraidAdStateController(
    view: MraidWebView,
    private val eventSender: MraidEventSender,
    private val callbackSender: MraidSdkCallbackSender
) {

    private val viewRef: WeakReference<WebView> = WeakReference(view)
    /**
     * The private setter sends every change through setState, so the page hears of each one.
     */
    var state: MraidAdState = MraidAdState(MraidAdStateType.LOADING)
        private set

    /**
     * The same state set twice is sent again as a new event; equal states are not checked for.
     */
    fun setState(newStateType: MraidAdStateType) {
        state = MraidAdState(newStateType)
        eventSender.send(
            MraidEvent(
                "stateChange",
                listOf(
                    EventArgument(newStateType.stateName(), EventArgumentType.STRING)
                )
            )
        )
    }

    /** The ad's page has loaded: the ad leaves LOADING for DEFAULT and the app is told. */
    fun onLoaded() {
        // setState runs first, so the page is in DEFAULT before the app gets AdLoadFinished.
        setState(MraidAdStateType.DEFAULT)
        callbackSender.send(MraidSdkEvent.AdLoadFinished)
    }

    companion object
}
