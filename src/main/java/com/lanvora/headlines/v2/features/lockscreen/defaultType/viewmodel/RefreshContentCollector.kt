/*
 * Listens to a Boolean flow. Only true values refresh content and then track view load finish and
 * chip views, in that order. False values are ignored.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.b
import timber.log.Timber

internal class RefreshContentCollector(
    private val model: DefaultLockScreenViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            Timber.a("Refreshing Content")
            model.b(true, refreshContent(model))
            model.b(true, trackLockscreenViewLoadFinish(model))
            model.b(true, trackChipsView(model))
        }
    }
}
