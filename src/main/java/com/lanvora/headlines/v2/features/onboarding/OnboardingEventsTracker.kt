/*
 * Reports onboarding dialog screens and button presses. Each of the three public methods funnels
 * into track, which builds one event carrying the screen id and the current variant. The same
 * event goes to both strategies.
 */
package com.lanvora.headlines.v2.features.onboarding

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker

/** Events of the onboarding dialog, sent to Firebase and the backend with the onboarding variant. */
class OnboardingEventsTracker(
    private val onboardingVariant: OnboardingVariant,
    private val firebaseStrategy: AnalyticsStrategy,
    private val backendStrategy: AnalyticsStrategy,
    cmpEventsTracker: CMPEventsTracker,
) {
    private suspend fun track(name: String, screenId: String?) {
        // A null screen id becomes "". The variant is read again for every event.
        val event = AnalyticsEvent(name, mapOf("screen" to screenId.orEmpty(), "variant" to onboardingVariant.getVariant()))
        // Firebase is called first, so an exception there stops the backend call.
        firebaseStrategy.track(event)
        backendStrategy.track(event)
    }

    suspend fun trackScreenShown(screenId: String?) = track("onboarding_screen_shown", screenId)

    suspend fun trackPrimaryClick(screenId: String?) = track("onboarding_primary_click", screenId)

    suspend fun trackSecondaryClick(screenId: String?) = track("onboarding_secondary_click", screenId)
}
