/*
 * Runs the Play immediate in-app update for a screen. initInAppUpdate fetches AppUpdateInfo and,
 * on success, tracks the store page load, sets the in-app update setting to false and starts the
 * flow through the caller's starter. onCancelled tracks the cancel and sets the setting back to
 * true, while onFailed only tracks the failure. The Orbit container has Unit state and exists only
 * to run intent blocks.
 */
package com.lanvora.headlines.v2.inappupdate.viewmodel

import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

@HiltViewModel
class InAppUpdateViewModel(
    private val appUpdateManager: AppUpdateManager,
    private val inAppUpdateRepository: InAppUpdateRepository,
    private val coroutineScopeIo: CoroutineScope,
    private val inAppUpdateTracker: InAppUpdateTracker
) : ViewModel(), ContainerHost<Unit, Unit> {
    override val container: Container<Unit, Unit> = container(Unit) {}

    /**
     * Launches on the injected scope rather than one tied to this ViewModel, and run {} discards
     * the Job so the override returns Unit.
     */
    override fun onCleared() = coroutineScopeIo.launch {
        inAppUpdateRepository.setUpdateCompleted(true)
        Timber.tag(TAG).d("onCleared")
    }.run {}

    fun initInAppUpdate(updateResultStarter: IntentSenderForResultStarter) {
        // Catches only exceptions thrown synchronously while fetching the task or adding
        // listeners; the listener bodies run later, outside this block.
        runCatching {
            val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                intent {
                    // Runs as an Orbit intent, so it may finish after the update flow below has
                    // started.
                    inAppUpdateTracker.trackPlayStorePageLoaded()
                    inAppUpdateRepository.setInAppUpdateSetting(false)
                }
                // Update type 1 is the immediate update flow
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateResultStarter, AppUpdateOptions.newBuilder(1).build(), APP_UPDATE_REQUEST_CODE)
            }.addOnFailureListener {
                Timber.tag(TAG).d(it, "Error in starting update flow")
            }
        }.onFailure {
            Timber.tag(TAG).d(it, "Error in starting update flow")
        }
    }

    fun onCancelled() {
        intent {
            inAppUpdateTracker.trackUpdateCancelled()
            inAppUpdateRepository.setInAppUpdateSetting(true)
        }
    }

    fun onFailed() {
        intent {
            inAppUpdateTracker.trackUpdateFailed()
        }
    }

    companion object {
        const val TAG = "InAppUpdateViewModel"
        /**
         * Passed with the flow so its result can be matched to this request.
         */
        const val APP_UPDATE_REQUEST_CODE = 100
    }
}
