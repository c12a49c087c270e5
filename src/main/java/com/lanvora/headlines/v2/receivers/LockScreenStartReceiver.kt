package com.lanvora.headlines.v2.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject

/**
 * Registered in code by MainApp for screen off, screen on, user present and dreaming stopped (screen
 * broadcasts reach no manifest receiver); hands each broadcast to the handler.
 */
class LockScreenStartReceiver : BroadcastReceiver() {
    @Inject
    internal lateinit var lockscreenHandler: LockScreenStartHandler

    override fun onReceive(context: Context, intent: Intent) {
        lockscreenHandler.handleIntent(intent)
    }
}
