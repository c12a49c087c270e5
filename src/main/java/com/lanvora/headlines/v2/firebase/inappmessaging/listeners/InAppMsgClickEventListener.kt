/*
 * Firebase calls messageClicked for each click. The click is tracked at once on the calling
 * thread. A coroutine on defaultDispatcher then lets InAppCampaignManager claim the click, and the
 * link is opened here only when the manager declines it.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppCampaignManager
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A click on an in-app message: tracked, then the campaign manager runs the lifeline campaign;
 * any other action link is opened, but not while the device is locked.
 */
class InAppMsgClickEventListener(
    private val eventTracker: InAppMsgEventTracker,
    private val inAppCampaignManager: InAppCampaignManager,
    private val defaultDispatcher: CoroutineDispatcher,
    private val deviceUnlocker: DeviceUnlocker,
    private val applicationContext: Context,
    private val sessionDataSource: CacheSessionDataSource,
) : FirebaseInAppMessagingClickListener {

    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        val actionUrl = action.actionUrl
        eventTracker.trackClick(inAppMessage, actionUrl)
        // A new scope is created for each click and is never cancelled, so this work is not tied
        // to any lifecycle.
        CoroutineScope(defaultDispatcher).launch {
            // handleClick returns true for any lifeline campaign, locked or not, so a lifeline
            // link is never opened as an ordinary link.
            if (inAppCampaignManager.handleClick(inAppMessage, actionUrl)) return@launch
            // For example, an empty action URL, or a non-lifeline click while locked, ends here
            // with only the analytics event sent.
            if (actionUrl.isNullOrEmpty() || deviceUnlocker.isDeviceLocked()) return@launch
            // If no app can handle the link, the failure is logged instead of crashing the
            // coroutine.
            runCatching {
                // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application
                // context, not from an activity.
                applicationContext.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }.onFailure { Timber.e(it, "No app opens the in-app message link") }
        }
    }
}
