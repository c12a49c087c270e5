/*
 * Wraps a call to MainSectionView as a composable function object. The modifier, view state, view
 * model and scroll state are captured at construction and forwarded unchanged on every invocation;
 * the composer and change flag passed in are not referenced.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import kotlin.jvm.functions.Function2

private class MainSectionViewUpdateLambda(
    private val modifier: Modifier,
    private val viewState: DisablePageViewState,
    private val viewModel: DisableSettingsViewModel,
    private val scrollState: ScrollState
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        MainSectionView(
            modifier,
            viewState,
            viewModel,
            scrollState
        )
    }
}
