/*
 * Builds the constraint block that places the chip row relative to the logo text.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope

internal class ChipsConstrainAs(
    private val showDynamicNotifications: Boolean,
    private val refs: LockScreenRefs,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // With dynamic notifications shown, the top is aligned to the notifier's top;
            // otherwise it is aligned to the logo text's top. Start and end follow the logo text
            // in both cases.
            if (showDynamicNotifications) {
                top.linkTo(refs.dynamicNotifier.top)
            } else {
                top.linkTo(refs.lockscreenLogoText.top)
            }

            start.linkTo(refs.lockscreenLogoText.start)

            end.linkTo(refs.lockscreenLogoText.end)
        }
    }
}
