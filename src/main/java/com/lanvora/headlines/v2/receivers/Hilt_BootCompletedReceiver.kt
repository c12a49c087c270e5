/*
 * Injects BootCompletedReceiver's fields on the first broadcast, so the subclass must call
 * super.onReceive before it reads them.
 */
package com.lanvora.headlines.v2.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/** Hilt's base of BootCompletedReceiver: the first broadcast injects its fields. */
abstract class Hilt_BootCompletedReceiver : BroadcastReceiver() {
    @Volatile
    private var injected = false

    private val injectedLock = Any()

    override fun onReceive(context: Context, intent: Intent) {
        inject(context)
    }

    protected fun inject(context: Context) {
        // The volatile flag lets calls skip the lock once injection is done. The second check
        // inside the lock stops two threads from injecting twice.
        if (!injected) {
            synchronized(injectedLock) {
                if (!injected) {
                    (BroadcastReceiverComponentManager.generatedComponent(context) as BootCompletedReceiver_GeneratedInjector)
                        .injectBootCompletedReceiver(this as BootCompletedReceiver)
                    // Set only after injection succeeds, so a failed injection is tried again on
                    // the next broadcast.
                    injected = true
                }
            }
        }
    }
}
