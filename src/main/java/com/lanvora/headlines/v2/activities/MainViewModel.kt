package com.lanvora.headlines.v2.activities

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.analytics.NotificationEventsTracker
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository
import com.lanvora.headlines.v2.model.variants.LockScreenVariantModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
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
class MainViewModel @Inject constructor(
    private val repository: MainConfigurationRepository,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val notificationEventsTracker: NotificationEventsTracker,
    private val lockscreenConfigRepository: LockscreenConfigurationRepository,
    private val configPropertyLogger: ConfigPropertyLogger,
    private val lockScreenVariantModel: LockScreenVariantModel,
) : ViewModel(),
    ContainerHost<MainActivityViewState, MainActivitySideEffects> {

    /**
     * Default state of the activity upon start.
     */
    override val container: Container<MainActivityViewState, MainActivitySideEffects> = container(
        initialState = MainActivityViewState(
            startDestination = null,
            isOnBoardingCompleted = false,
            lockscreenVariant = null,
            deepLinkIntent = null,
            refreshContentKey = null,
            isSetShowWhenLocked = false,
        ),
    ) {
        /**
         * Start observing configuration and lock screen state
         * as soon as the container is created
         */
        initLayoutVariant()
        observeOnBoardingComplete()
        trackDynamicNotificationEnabled()
        observeLockScreenEnableState()
    }

    /**
     * A fetch failure is only logged at debug level and never propagates, so callers always get a
     * variant.
     */
    private suspend fun getLockScreenVariantOrDefault(): LayoutVariantModel =
        when (val result = lockscreenConfigRepository.getLockScreenConfiguration()) {
            is DomainResult.Failure -> {
                Timber.d(
                    result.error,
                    "Lockscreen Variant via Config - Fetch Failed",
                )
                lockScreenVariantModel.getLayoutVariant()
            }

            is DomainResult.Success -> result.data.layoutVariant
        }

    private fun initLayoutVariant() = intent(true) {
        // Collects only while the view is subscribed and restarts from a fresh collection on each
        // resubscription.
        repeatOnSubscription {
            lockscreenConfigRepository.observeLayoutVariant().collect { variant ->
                val value = variant ?: getLockScreenVariantOrDefault()
                reduce {
                    state.copy(lockscreenVariant = value)
                }
                // Logged after every emission, including repeats, because this stream has no
                // distinctUntilChanged.
                configPropertyLogger.logLayoutVariant(value)
            }
        }
    }

    private fun observeOnBoardingComplete() = intent(true) {
        repeatOnSubscription {
            repository.observeOnBoardingCompleted()
                .distinctUntilChanged()
                .collect {
                    reduce {
                        state.copy(
                            isOnBoardingCompleted = it,
                        )
                    }
                }
        }
    }

    /**
     * This collection is not wrapped in repeatOnSubscription, so it keeps logging while no view is
     * subscribed, for as long as the container lives.
     */
    private fun trackDynamicNotificationEnabled() = intent(true) {
        lockscreenConfigRepository.observeDynamicNotificationsEnabled()
            .distinctUntilChanged()
            .collect {
                configPropertyLogger.logDynamicNotificationsEnabled(it)
            }
    }

    private fun observeLockScreenEnableState() = intent(true) {
        repeatOnSubscription {
            repository.observeLockScreenEnabled()
                .distinctUntilChanged()
                .collect { isLockScreenEnabled ->
                    if (isLockScreenEnabled.not()) {
                        // Hide the lock screen UI
                        postSideEffect(HideActivityOnLockScreen)
                    }
                }
        }
    }

    fun notificationEventTracker(
        title: String,
        message: String,
        destination: String,
    ) = intent {
        notificationEventsTracker.trackNotificationClick(
            title = title,
            message = message,
            destination = destination,
        )
    }

    fun passDeepLinkIntent(intent: Intent?) = intent {
        reduce {
            state.copy(deepLinkIntent = intent)
        }
    }

    fun setDeepLinkIntentConsumed() = intent {
        reduce {
            state.copy(deepLinkIntent = null)
        }
    }

    fun updateDestinationAndActivityState(
        showLockScreen: Boolean,
    ) = intent {
        // Showing is one-way until hidden: a repeated true call does nothing while
        // isSetShowWhenLocked is set, but a false call always posts the hide effect and clears the
        // flag, so the next true call shows it again.
        if (showLockScreen) {
            /** lockscreen setup is done only once while it is not set yet */
            if (!state.isSetShowWhenLocked) {
                postSideEffect(ShowActivityOnLockScreen)
                reduceShowWhenLockedState(true)
                reduceStartDestination(NavRoute.LockScreen)
            }
        } else {
            postSideEffect(HideActivityOnLockScreen)
            reduceShowWhenLockedState(false)
            reduceStartDestination(NavRoute.AppLanding)
        }
    }

    /** The activity leaves (home button, destroyed): the next start counts as a launcher start. */
    fun setAppLaunchedByLauncher() = updateDestinationAndActivityState(showLockScreen = false)

    private suspend fun SimpleSyntax<MainActivityViewState, MainActivitySideEffects>.reduceShowWhenLockedState(
        showWhenLocked: Boolean,
    ) {
        reduce { state.copy(isSetShowWhenLocked = showWhenLocked) }
    }

    private suspend fun SimpleSyntax<MainActivityViewState, MainActivitySideEffects>.reduceStartDestination(
        destination: NavRoute,
    ) {
        reduce { state.copy(startDestination = destination.route) }
    }

    /**
     * Runs directly on the caller's thread rather than inside an intent, and does not change the
     * view state.
     */
    fun dismissLockScreen() {
        lockScreenStateUtil.setKeyguardActive(isActive = false)
    }
}
