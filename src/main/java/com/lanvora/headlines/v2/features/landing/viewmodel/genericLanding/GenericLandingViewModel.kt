/*
 * Drives the landing screen's state through an Orbit container. On creation it starts parallel
 * intents that stream the landing configuration, react to connectivity changes, arm a loading
 * timeout, and mirror the lock-screen toggle into the model. Load failures become a visible error
 * only while no model is held, so an already loaded model stays on screen. A retry cancels the
 * streaming loader and replaces it with a one-shot fetch plus a fresh timeout. onAction turns user
 * actions into tracking calls and navigation side effects.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding

import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingSideEffects
import com.lanvora.headlines.v2.features.landing.viewmodel.HeadlinesButtonClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToCustomizeContent
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToLockscreen
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToSettings
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

@HiltViewModel
class GenericLandingViewModel @Inject constructor(
    private val appLandingRepository: AppLandingRepository,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val eventsTracker: AppLandingEventsTracker,
    deviceInfoUtil: DeviceInfoUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val inAppUpdateTracker: InAppUpdateTracker,
    appInfoUtil: AppInfoUtil,
    private val networkMonitor: NetworkMonitor,
) : ViewModel(), ContainerHost<LandingViewState, AppLandingSideEffects> {

    /**
     * Holds whichever intent currently loads the model: first the streaming collector, then after
     * a retry the one-shot fetch. doRetry cancels it before replacing it, so the old loader stops
     * writing the model before the new one starts.
     */
    private var landingPageConfigRequestJob: Job? = null

    /**
     * Camera availability and the rooted flag are read once here at construction; nothing in this
     * class updates them afterwards.
     */
    override val container: Container<LandingViewState, AppLandingSideEffects> = container(
        initialState = LandingViewState(
            isCameraAvailable = appInfoUtil.isCameraAvailable,
            rooted = deviceInfoUtil.isRooted()
        )
    ) {
        // The job is kept so doRetry can cancel this stream. Collection runs only while the UI is
        // subscribed to the container and restarts on each new subscription.
        landingPageConfigRequestJob = intent(registerIdling = true) {
            repeatOnSubscription {
                appLandingRepository.observeAppLanding().collect { result ->
                    when (result) {
                        is DomainResult.Success -> {
                            val data = result.data
                            Timber.tag(TAG).d(
                                "getViewDataViaFlow - onSuccess"
                            )
                            reduce {
                                // errorType is left untouched here, so an earlier
                                // NO_INTERNET_CONNECTION survives a success until the connectivity
                                // intent clears it.
                                state.copy(model = data, isLoading = false, hasError = false)
                            }
                        }

                        is DomainResult.Failure -> {
                            Timber.tag(TAG).d(
                                "getViewDataViaFlow - onError"
                            )
                            // Does nothing when a model is already loaded, so a failed refresh
                            // keeps the old content visible.
                            updateErrorState()
                        }
                    }
                }
            }
        }

        intent(registerIdling = true) {
            repeatOnSubscription {
                // An online signal while an error is shown clears it and falls through to retry.
                // Online with no error is ignored. An offline signal sets NO_INTERNET_CONNECTION.
                networkMonitor.observeConnectivity().collect { online ->
                    if (online && state.errorType == ErrorType.NOTHING) return@collect

                    if (!online) {
                        Timber.tag(TAG).d("No connection - offline")
                        reduce { state.copy(errorType = ErrorType.NO_INTERNET_CONNECTION) }
                        return@collect
                    }

                    Timber.tag(TAG).d("doRetry - offline to online")
                    reduce { state.copy(errorType = ErrorType.NOTHING) }
                    // A refetch is needed only when nothing has loaded yet. For example, starting
                    // offline leaves the model null; the later online signal clears the error and
                    // runs doRetry.
                    if (state.model == null) intent(true) { doRetry() }
                }
            }
        }

        intent(registerIdling = true) {
            // Starts the timeout that turns a slow first load into an error screen.
            checkConfigFetchStatus()
        }

        intent(registerIdling = true) {
            // distinctUntilChanged skips repeated values. A value that arrives while the model is
            // still null is dropped by the safe call rather than stored.
            appLandingRepository.observeLockScreenEnabled()
                .distinctUntilChanged()
                .collect { enabled ->
                    reduce {
                        state.copy(
                            model = state.model?.withLockScreenEnabled(lockScreenEnabled = enabled),
                        )
                    }
                }
        }

        // Called inline during container creation, so the shown event is recorded once per
        // ViewModel, after the intents above are launched.
        trackLandingShown()

        intent(registerIdling = true) {
            // Reads only the current toggle value, not later changes; update success is recorded
            // only when it is off.
            val lockScreenEnabled = appLandingRepository.observeHeadlinesToggle().first()
            if (!lockScreenEnabled) inAppUpdateTracker.trackUpdateSuccess()
        }
    }

    private fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.trackLandingShown() {
        eventsTracker.trackLandingShown()
    }

    /**
     * Keeps a specific errorType already set, such as NO_INTERNET_CONNECTION, and falls back to
     * GENERIC_ERROR only when errorType is NOTHING. For example, going offline and then having a
     * fetch fail shows the no-connection error.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.updateErrorState() {
        if (state.model == null) {
            Timber.tag(TAG).d("updateErrorState as model is null")
            val errorType = if (state.errorType == ErrorType.NOTHING) ErrorType.GENERIC_ERROR
            else state.errorType
            reduce {
                state.copy(
                    isLoading = false,
                    hasError = true,
                    errorType = errorType
                )
            }
        }
    }

    /**
     * Returns at once if a model exists. Otherwise it shows loading, waits 5000 ms, then calls
     * updateErrorState, which does nothing if a model arrived during the wait. A fetch slower than
     * five seconds therefore shows the error first, and its later success clears hasError.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.checkConfigFetchStatus() {
        if (state.model != null) return
        reduce {
            state.copy(isLoading = true, hasError = false)
        }
        // 5000 / 1000 logs as 5 secs.
        Timber.tag(TAG).d("Wait started for ${MAX_TIME_SPLASH_SCREEN_SHOWN / 1000} secs")
        delay(MAX_TIME_SPLASH_SCREEN_SHOWN)
        Timber.tag(TAG).d("Wait is over, update error state if applicable")
        updateErrorState()
    }

    /**
     * Loading is shown before the old loader is cancelled. The fetch and the timeout run as
     * separate intents, so the timeout is not held up by the network call.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.doRetry() {
        reduce {
            state.copy(isLoading = true, hasError = false)
        }
        // Once cancelled, the streaming collector is gone, so later model updates come only from
        // one-shot fetches.
        landingPageConfigRequestJob?.cancel()
        landingPageConfigRequestJob = intent(registerIdling = true) {
            getViewData()
        }
        intent(registerIdling = true) {
            checkConfigFetchStatus()
        }
    }

    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.getViewData() {
        when (val data = appLandingRepository.fetchAppLanding()) {
            is DomainResult.Success -> {
                Timber.tag(TAG).d("getViewData onRetry - onSuccess")
                // A success with null data changes nothing, so loading stays on until the timeout
                // from checkConfigFetchStatus turns it into an error.
                data.data?.let {
                    reduce {
                        state.copy(
                            model = it,
                            isLoading = false,
                            hasError = false
                        )
                    }
                }
            }

            is DomainResult.Failure -> {
                Timber.tag(TAG).d("getViewData onRetry- onError")
                updateErrorState()
            }
        }
    }

    fun onAction(action: LandingAction) {
        when (action) {
            is HeadlinesButtonClick -> {
                // When headlines are disabled, the click only enables them and records that. When
                // they are enabled, it locks the screen and navigates to the lock screen.
                if (!action.isEnabled)
                    intent(registerIdling = true) {
                        changeAppEnablementUtil.changeAppEnablement(
                            true,
                            ChangeAppEnablementUtil.Trigger.USER_ACTION
                        )
                        eventsTracker.trackHeadlinesEnabled()
                    }
                else intent(registerIdling = true) {
                    lockScreenStateUtil.setScreenLocked(true)
                    eventsTracker.trackLockScreenEnabled()
                    // Navigation is posted only after the lock state is set and tracked.
                    postSideEffect(MoveToLockscreen)
                }
            }

            is LandingItemClick -> {
                // Item actions other than topics and settings are ignored.
                when (action.itemAction) {
                    ItemAction.ACTION_TOPICS -> intent(registerIdling = true) {
                        eventsTracker.trackCustomizeContentClick()
                        postSideEffect(MoveToCustomizeContent)
                    }

                    ItemAction.ACTION_SETTINGS -> intent(registerIdling = true) {
                        eventsTracker.trackSettingsClick()
                        postSideEffect(MoveToSettings)
                    }

                    else -> Unit
                }
            }

            is RetryClick -> {
                intent(registerIdling = true) { doRetry() }
            }
        }
    }

    companion object {
        private const val TAG = "GenericLandingViewModel"
        private const val MAX_TIME_SPLASH_SCREEN_SHOWN = 5000L // Timeout in milliseconds
    }
}
