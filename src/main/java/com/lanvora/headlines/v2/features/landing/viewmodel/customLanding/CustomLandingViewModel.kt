/*
 * Drives the landing screen's state through an Orbit container: setup starts one intent that
 * collects landing models from the repository and one that watches connectivity, then starts a
 * 5-second wait that turns a still-missing model into an error. User actions become analytics
 * calls plus navigation side effects. A retry cancels the job in landingPageConfigRequestJob and
 * replaces it with a one-shot fetch, so from then on the model comes from that fetch rather than
 * from the observed flow. All branches read and write the shared LandingViewState, and the error
 * logic hinges on whether state.model is still null.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.customLanding

import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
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
class CustomLandingViewModel @Inject constructor(
    private val appLandingRepository: AppLandingRepository,
    private val appLandingEventsTracker: AppLandingEventsTracker,
    appInfoUtil: AppInfoUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val networkMonitor: NetworkMonitor,
) : ViewModel(), ContainerHost<LandingViewState, AppLandingSideEffects> {

    /**
     * Holds whichever load currently writes the model: first the flow collection, then the latest
     * retry fetch. doRetry cancels it before starting a new one, so only one load job is kept
     * here.
     */
    private var landingPageConfigRequestJob: Job? = null

    /**
     * The initial state sets only the camera flag. Loading, error and model values come from the
     * intents started in the block below.
     */
    override val container: Container<LandingViewState, AppLandingSideEffects> =
        container(
            LandingViewState(
                isCameraAvailable = appInfoUtil.isCameraAvailable,
            ),
        ) {
            // The job is kept so that doRetry can cancel this collection.
            landingPageConfigRequestJob =
                intent(registerIdling = true) {
                    // Collection runs only while the container has subscribers and starts again on
                    // each new subscription.
                    repeatOnSubscription {
                        // Collect landing model updates while the container has subscribers
                        appLandingRepository.observeAppLanding().collect {
                            // Success clears isLoading and hasError but leaves errorType as it
                            // was.
                            if (it is DomainResult.Success) {
                                val model = it.data
                                Timber.tag(TAG).d("getViewDataViaFlow - onSuccess")
                                reduce {
                                    state.copy(
                                        model = model,
                                        isLoading = false,
                                        hasError = false,
                                    )
                                }
                            }
                            // Failure goes through updateErrorState, which changes nothing if a
                            // model is already on screen.
                            if (it is DomainResult.Failure) {
                                Timber.tag(TAG).d("getViewDataViaFlow - onError")
                                updateErrorState()
                            }
                        }
                    }
                }

            // Runs once in the container's setup block, not on each resubscription.
            appLandingEventsTracker.trackLandingView()

            intent(registerIdling = true) {
                repeatOnSubscription {
                    networkMonitor
                        .observeConnectivity()
                        .collect { isOnline ->
                            // do nothing if we are online and there is no error
                            if (isOnline && state.errorType == ErrorType.NOTHING) {
                                return@collect
                            }

                            // if we are offline,
                            // then update the state to show no internet
                            if (!isOnline) {
                                Timber.tag(TAG).d("No connection - offline")
                                // Only errorType changes here; isLoading and hasError keep their
                                // values.
                                reduce {
                                    state.copy(
                                        errorType = ErrorType.NO_INTERNET_CONNECTION,
                                    )
                                }
                                return@collect
                            }

                            Timber.tag(TAG).d("doRetry - offline to online")

                            reduce {
                                state.copy(
                                    errorType = ErrorType.NOTHING,
                                )
                            }

                            // A retry starts only when nothing has loaded yet; if a model is
                            // already shown, reconnecting just clears errorType.
                            if (state.model == null) {
                                intent(registerIdling = true) {
                                    doRetry()
                                }
                            }
                        }
                }
            }

            // Starts the timeout that reports an error if no model has arrived by then.
            intent(registerIdling = true) { checkConfigFetchStatus() }
        }

    fun handleAction(action: LandingAction) {
        when (action) {
            is LandingItemClick -> {
                val itemAction = action.itemAction
                val title = action.title
                // Each recognised item action runs its own nested intent; item actions not listed
                // fall to the else branch and do nothing.
                intent(registerIdling = true) {
                    when (itemAction) {
                        ItemAction.ACTION_TOPICS ->
                            intent(registerIdling = true) {
                                appLandingEventsTracker.trackItemClick(
                                    itemAction,
                                    getTitle(itemAction, title),
                                )
                                postSideEffect(MoveToCustomizeContent)
                            }

                        ItemAction.ACTION_SETTINGS ->
                            intent(registerIdling = true) {
                                appLandingEventsTracker.trackItemClick(
                                    itemAction,
                                    getTitle(itemAction, title),
                                )
                                postSideEffect(MoveToSettings)
                            }

                        ItemAction.ACTION_LOCKSCREEN ->
                            intent(registerIdling = true) {
                                // The lock screen is marked as locked before the click is tracked
                                // and navigation is posted.
                                lockScreenStateUtil.setScreenLocked(true)
                                appLandingEventsTracker.trackItemClick(
                                    itemAction,
                                    getTitle(itemAction, title),
                                )
                                postSideEffect(MoveToLockscreen)
                            }

                        else -> Unit
                    }
                }
            }

            is RetryClick -> intent(registerIdling = true) { doRetry() }

            // The custom landing has no headlines button; its lock screen is the LOCKSCREEN item.
            is HeadlinesButtonClick -> Unit
        }
    }

    /**
     * A non-null title is used as given. Otherwise a fixed label is picked: for example, a null
     * title with ACTION_LOCKSCREEN gives "explore", and actions outside the three cases give "".
     */
    private fun getTitle(
        action: ItemAction,
        title: String?,
    ): String = title ?: when (action) {
        ItemAction.ACTION_SETTINGS -> "settings"
        ItemAction.ACTION_TOPICS -> "customize"
        ItemAction.ACTION_LOCKSCREEN -> "explore"
        else -> ""
    }

    /**
     * Shows loading, replaces the current load job with a one-shot fetch, and starts a new timeout
     * check alongside it.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.doRetry() {
        reduce {
            state.copy(
                isLoading = true,
                hasError = false,
            )
        }

        // Cancelling first stops the earlier collection or fetch from writing the model after this
        // fetch.
        landingPageConfigRequestJob?.cancel()
        landingPageConfigRequestJob =
            intent(registerIdling = true) {
                val it = appLandingRepository.fetchAppLanding()
                if (it is DomainResult.Success) {
                    val model = it.data
                    Timber.tag(TAG).d("getViewData onRetry - onSuccess")
                    // A success with a null model changes nothing here, so isLoading stays true
                    // until the timeout below reports an error.
                    if (model != null) {
                        reduce {
                            state.copy(
                                model = model,
                                isLoading = false,
                                hasError = false,
                            )
                        }
                    }
                }
                if (it is DomainResult.Failure) {
                    Timber.tag(TAG).d("getViewData onRetry- onError")
                    updateErrorState()
                }
            }

        // Runs concurrently with the fetch; if the fetch stores a model within 5000 ms, the later
        // updateErrorState call finds a model and does nothing.
        intent(registerIdling = true) { checkConfigFetchStatus() }
    }

    /**
     * Returns at once if a model is already present; otherwise it shows loading, waits
     * MAX_TIME_SPLASH_SCREEN_SHOWN and then hands over to updateErrorState.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.checkConfigFetchStatus() {
        if (state.model != null) {
            return
        }
        reduce {
            state.copy(
                isLoading = true,
            )
        }
        Timber.tag(TAG).d("Wait started for 5 secs")
        delay(MAX_TIME_SPLASH_SCREEN_SHOWN)
        Timber.tag(TAG).d("Wait is over, update error state if applicable")
        updateErrorState()
    }

    /**
     * Acts only while no model is loaded, so a late failure never hides content already shown.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.updateErrorState() {
        if (state.model == null) {
            Timber.tag(TAG).d("updateErrorState as model is null")
            val errorType =
                if (state.errorType == ErrorType.NOTHING) {
                    ErrorType.GENERIC_ERROR
                } else {
                    state.errorType
                }
            reduce {
                state.copy(
                    isLoading = false,
                    hasError = true,
                    errorType = errorType,
                )
            }
        }
    }

    companion object {
        private const val TAG = "CustomLandingViewModel"

        /**
         * Delay in milliseconds that checkConfigFetchStatus waits before flagging a missing model
         * as an error.
         */
        private const val MAX_TIME_SPLASH_SCREEN_SHOWN = 5000L
    }
}
