/*
 * Compose modifiers that watch how much of a node is shown on screen and fire callbacks from that.
 * On each positioning pass, visibleArea clips the node's box to the root and multiplies its sides,
 * and isHalfVisible compares that area with the node's full size. evaluateVisibility fires each
 * time the node becomes half visible. onAdOpportunity fires as soon as any area shows, and
 * onImpression fires once the node has stayed half visible for a second. The last two check
 * ScreenInteractionStore before firing and record into it.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.utils

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Thresholds are at least one square pixel for an opportunity and half the node's area for an
 * impression, held for one second.
 */
private const val MIN_OPPORTUNITY_VISIBILITY_SIZE = 1
private const val MIN_IMPRESSION_VISIBILITY_FRACTION = 0.5f
private const val MIN_IMPRESSION_SCREEN_TIME_MS = 1000L

private const val INVALIDATE_DELAY  = 100L

fun Modifier.evaluateVisibility(onVisible: () -> Unit, shouldInvalidate: Boolean) =
    composed {
        val view = LocalView.current
        var isVisible by remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()

        if (isVisible) {
            // The constant key makes the effect run once each time isVisible turns true. The
            // effect leaves composition when visibility is lost, so a later return fires onVisible
            // again.
            LaunchedEffect(null) {
                onVisible()
                if (shouldInvalidate) {
                    // Request a relayout shortly after becoming visible so the view gets re-measured
                    coroutineScope.launch {
                        runCatching {
                            delay(INVALIDATE_DELAY)
                            // The request is skipped when a layout pass is already pending.
                            if (!view.isLayoutRequested) {
                                view.requestLayout()
                            }
                        }.onFailure {
                            Timber.d(
                                it,
                                "Error occurred in native ad - when requesting layout"
                            )
                        }
                    }
                }
            }
        }

        onGloballyPositioned {
            isVisible = it.isHalfVisible()
        }
    }

fun LayoutCoordinates.isHalfVisible(): Boolean {
    if (!this.isAttached) {
        return false
    }
    val screenArea = this.size.width * this.size.height
    val visibleArea = this.visibleArea()
    // Example: a 200x100 node clipped to 60x100 gives 6000/20000 = 0.3, which is below the
    // threshold.
    return visibleArea / screenArea >= MIN_IMPRESSION_VISIBILITY_FRACTION
}

fun LayoutCoordinates.visibleArea(): Float {
    if (!this.isAttached) {
        return 0f
    }
    val root = this.findRootCoordinates()
    // With default clipping the box is cut to what the ancestors leave on screen, so this measures
    // the shown part, not the full size.
    val bounds = root.localBoundingBoxOf(this)
    val visibleSize = bounds.size
    return visibleSize.width * visibleSize.height
}

fun Modifier.onAdOpportunity(
    screenInteractionStore: ScreenInteractionStore,
    info: ScreenInteractionStore.InteractionInfo,
    onAdOpportunity: () -> Unit
) = this.then(onGloballyPositioned {
    val wasOpportunityRegistered = screenInteractionStore.isInteracted(info)

    // Each positioning pass re-checks the store, and the interaction is recorded before the
    // callback runs.
    if (wasOpportunityRegistered.not() && it.isAttached && it.visibleArea() >= MIN_OPPORTUNITY_VISIBILITY_SIZE) {
        screenInteractionStore.recordInteraction(info)
        onAdOpportunity()
    }
})

fun Modifier.onImpression(
    screenInteractionStore: ScreenInteractionStore,
    info: ScreenInteractionStore.InteractionInfo,
    isEnabled: Boolean = true,
    onVisible: () -> Unit
) = composed {
    if (!isEnabled) {
        // When disabled, this returns the lambda's receiver and adds no positioning callback.
        return@composed this
    }
    var visibilityJob by remember { mutableStateOf<Job?>(null) }
    val coroutineScope = rememberCoroutineScope()
    onGloballyPositioned {
        val wasImpressionRegistered = screenInteractionStore.isInteracted(info)
        if (wasImpressionRegistered.not()) {
            val isHalfVisible = it.isHalfVisible()

            // Only one timer runs at a time, so further passes while the node stays half visible
            // leave it running.
            if (isHalfVisible && visibilityJob == null) {
                Timber.d("Visibility job start")
                visibilityJob = coroutineScope.launch {
                    delay(MIN_IMPRESSION_SCREEN_TIME_MS)
                    Timber.d("Visibility job finish, active: $isActive")
                    // The interaction is recorded only if the timer ran the full second without
                    // being cancelled.
                    if (isActive) {
                        screenInteractionStore.recordInteraction(info)
                        onVisible()
                        Timber.d("Visibility job - onVisible()")
                    }
                }
            } else if (isHalfVisible.not() && visibilityJob != null) {
                // Dropping below half cancels the pending timer and clears it, so the next
                // half-visible pass restarts the full second.
                visibilityJob?.cancel()
                visibilityJob = null
            }
        }
    }
}
