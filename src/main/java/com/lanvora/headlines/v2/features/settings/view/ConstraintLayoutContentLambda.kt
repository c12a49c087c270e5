/*
 * Serves as the content block of a constraint layout. Each invocation composes the disable page
 * inside the stored scope, then calls back if the value returned by the scope's c() differs from
 * the value read before composition. The scope, callback and model are fixed at construction and
 * shared by every call.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

class ConstraintLayoutContentLambda(private val scope: ConstraintLayoutScope,
                                    private val onHelpersChanged: () -> Unit,
                                    private val disableSettingsModel: DisableSettingsModel
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Remember the helpers hash, then reset the scope before its content is composed again
        val helpersHashCode = scope.c()
        scope.d()
        with(scope)
        {
            val viewState = DisablePageViewState(disableSettingsModel)
            DisablePageView(scope, viewState, hiltViewModel<DisableSettingsViewModel>(), rememberScrollState())
        }
        // Because the value is compared with the one read before composition, the callback runs
        // only when composing the page changed it.
        if (scope.c() != helpersHashCode) {
            onHelpersChanged()
        }
    }

}
