package com.lanvora.headlines.v2.receivers

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Declared in the manifest for BOOT_COMPLETED: the broadcast starts the process, so MainApp's start-up
 * starts the lock-screen service and registers the screen receiver again; the receiver itself records
 * the boot.
 */
@AndroidEntryPoint
class BootCompletedReceiver : Hilt_BootCompletedReceiver() {
    @Inject
    lateinit var receiverEventsTracker: ReceiverEventsTracker

    @Inject
    lateinit var coroutineScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            coroutineScope.launch {
                receiverEventsTracker.trackBootCompleted()
            }
        }
    }
}
