/*
 * Action callback that discards every LandingAction; the preview content uses it.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

object HomeScreenPreviewNoOpAction : (LandingAction) -> Unit {
    override fun invoke(action: LandingAction) = Unit
}
