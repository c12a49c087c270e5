/*
 * Runs the Play in-app update flow from Compose. It registers a launcher for IntentSender results
 * and hands it to the view model wrapped in ActivityResultStarter, then reacts to the outcome of
 * the update screen. Cancellation and failure notify the view model and then close the hosting
 * activity, while a successful result is only logged.
 */
package com.lanvora.headlines.v2.inappupdate.view

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.play.core.install.model.ActivityResult
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import timber.log.Timber

const val TAG: String = "InAppUpdate"

@Composable
fun InAppUpdateView(viewModel: InAppUpdateViewModel = hiltViewModel()) {
    // The cast throws ClassCastException unless the composition's context is an Activity, so this
    // must be hosted directly in one.
    val activity = LocalContext.current as Activity
    val launcherActivityResult = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { activityResult ->
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                Timber.tag(TAG).i("Successfully updated and restarted")
            }
            Activity.RESULT_CANCELED -> {
                Timber.tag(TAG).i("User Cancelled the in-app update")
                viewModel.onCancelled()
                // The activity is closed only after the view model has been notified.
                activity.finish()
            }
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                Timber.tag(TAG).d(
                    IllegalStateException("RESULT_IN_APP_UPDATE_FAILED"),
                    "Something went wrong with in-app update",
                )
                viewModel.onFailed()
                activity.finish()
            }
            else -> {
                Timber.tag(TAG).d(
                    IllegalStateException("Error in in-app update"),
                    "Something went wrong with in-app update",
                )
                viewModel.onFailed()
                activity.finish()
            }
        }
    }
    // Remembered so the same starter wraps the launcher across recompositions.
    val updateResultStarter = remember { ActivityResultStarter(launcherActivityResult) }
    // Keyed on Unit, so the update check starts once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.initInAppUpdate(updateResultStarter)
    }
}
