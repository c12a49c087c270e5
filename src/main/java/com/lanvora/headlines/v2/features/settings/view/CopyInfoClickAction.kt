/*
 * Wraps doAction as a no-argument callback that dispatches OnCopyInfoClicked on every invocation.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.OnCopyInfoClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction

internal class CopyInfoClickAction(private val doAction: (SettingsAction) -> Unit) : () -> Unit {
    override fun invoke() {
        doAction(OnCopyInfoClicked)
    }
}
