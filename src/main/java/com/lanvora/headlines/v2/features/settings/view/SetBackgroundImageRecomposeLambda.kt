/*
 * Re-runs SetBackgroundImage with the stored flag, handing changed or 1 to RecomposeScopeImplKt.a,
 * so changed 0 becomes 1; force is ignored.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

internal class SetBackgroundImageRecomposeLambda(
    private val isBackgroundImageSupported: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SetBackgroundImage(isBackgroundImageSupported, composer, RecomposeScopeImplKt.a(changed or 1))
    }
}
