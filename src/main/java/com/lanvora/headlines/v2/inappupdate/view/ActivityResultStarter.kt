/*
 * Adapts Play Core's IntentSenderForResultStarter to the Activity Result API. Play calls
 * startIntentSenderForResult, and the Compose launcher starts the intent sender and delivers the
 * result to its own callback.
 */
package com.lanvora.headlines.v2.inappupdate.view

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.android.play.core.common.IntentSenderForResultStarter

/** Hands Play's update flow intent to a Compose activity-result launcher. */
class ActivityResultStarter(
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) : IntentSenderForResultStarter {
    override fun startIntentSenderForResult(
        intent: IntentSender,
        requestCode: Int,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: android.os.Bundle?,
    ) {
        // requestCode, extraFlags and options are dropped. setFlags takes the values first and the
        // mask second, the reverse of the parameter order above.
        launcher.launch(
            IntentSenderRequest.Builder(intent)
                .setFillInIntent(fillInIntent)
                .setFlags(flagsValues, flagsMask)
                .build(),
        )
    }
}
