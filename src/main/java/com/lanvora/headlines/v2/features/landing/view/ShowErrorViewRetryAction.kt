/*
 * A click handler that sends RetryClick to the supplied action callback each time it is invoked.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick

internal class ShowErrorViewRetryAction(
    private val doAction: (LandingAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        doAction(RetryClick)
    }
}
