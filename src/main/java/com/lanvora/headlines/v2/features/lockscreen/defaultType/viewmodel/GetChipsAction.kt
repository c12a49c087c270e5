/*
 * Orbit intent body that fetches chips from the repository and, on success, reduces them into
 * state; a failure only logs the error, and any other result leaves state unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

internal class GetChipsAction(
    private val viewModel: DefaultLockScreenViewModel,
) {

    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.execute() {
        val result = viewModel.chipRepository.fetchChips()
        if (result is DomainResult.Success) {
            // GetChipsReducer casts its result to Success without checking, so it may only be
            // built inside this branch.
            reduce(GetChipsReducer(result))
        } else if (result is DomainResult.Failure) {
            Timber.l("Couldn't fetch chips ${result.error}")
        }
    }
}
