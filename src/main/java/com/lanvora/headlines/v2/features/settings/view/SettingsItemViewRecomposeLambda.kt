/*
 * Re-runs SettingsItemView with every stored argument unchanged except changed, which goes to
 * RecomposeScopeImplKt.a as changed or 1, so 4 becomes 5; defaultMask passes through as given.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

internal class SettingsItemViewRecomposeLambda(
    private val title: String,
    private val subtitle: String?,
    private val showDivider: Boolean,
    private val onItemClicked: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SettingsItemView(
            title,
            subtitle,
            showDivider,
            onItemClicked,
            composer,
            RecomposeScopeImplKt.a(changed or 1),
            defaultMask,
        )
    }
}
