package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import android.graphics.drawable.Drawable
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Posts a list of notifications to be displayed for MPU content.
 *
 * @param notificationsToDisplay List of [Drawable] icons to be used as notification visuals.
 */
internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.postNotifications(
    notificationsToDisplay: List<Drawable>
) {
    // Replaces rather than appends: earlier notifications are dropped, and an empty list clears
    // them all.
    reduce(PostNotificationsReducer(notificationsToDisplay))
}

/**
 * Reducer that updates the state with notification visuals for MPU content.
 *
 * @param notificationsToDisplay The list of [Drawable] icons to be shown.
 */
internal class PostNotificationsReducer(
    private val notificationsToDisplay: List<Drawable>
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {

    /**
     * Sets notificationsToDisplay to the same list whatever the prior state was; all other fields
     * stay unchanged.
     */
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
        return context.state.copy(
            notificationIcons = notificationsToDisplay
        )
    }
}
