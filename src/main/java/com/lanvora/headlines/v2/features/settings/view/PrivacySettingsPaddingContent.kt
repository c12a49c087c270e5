/*
 * Fills the scaffold's content area for the privacy screen by calling SetBackgroundImage first,
 * then a Surface coloured with AppTheme's background colour and padded either by the
 * WindowInsetsPadding_androidKt modifier or by innerPadding, depending on usesWindowInsets. The
 * Surface content is PrivacySettingsScreenContent under key 55306112, the key that class passes to
 * its own ComposerKt.q call.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier

import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

internal class PrivacySettingsPaddingContent(
    private val viewState: PrivacySettingsViewState,
    private val doAction: (PrivacySettingsAction) -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Only when the caller left bits 1 to 3 (mask 14) at zero is composer.K consulted, adding
        // 4 if it returns true and 2 otherwise.
        if (dirty and 14 == 0) {
            dirty = dirty or (if (composer.K(innerPadding)) 4 else 2)
        }
        // With changed = 16 and K false, dirty = 18 and 18 and 91 = 18, so the body is bypassed if
        // composer.h() is true; changed = 0 with K false gives dirty = 2, which fails the mask and
        // runs the body.
        if (dirty and 91 == 18 && composer.h()) {
            composer.D()
        } else {
            if (ComposerKt.m()) {
                ComposerKt.q(
                    "com.lanvora.headlines.v2.features.settings.view.PrivacySettingsView.<anonymous>.<anonymous> (PrivacySettingsScreenView.kt:224)",
                    565853756,
                    dirty,
                    -1,
                )
            }
            SetBackgroundImage(viewState.isBackgroundImageSupported, composer, 0)
            val backgroundColor = AppTheme.colors(composer, 0).background
            val companion = Modifier.Companion
            SurfaceKt.a(
                SizeKt.d(companion).U0(
                    if (viewState.usesWindowInsets) {
                        WindowInsetsPadding_androidKt.a(WindowInsetsPadding_androidKt.b(companion))
                    } else {
                        PaddingKt.e(companion, innerPadding)
                    },
                ),
                null,
                backgroundColor,
                0L,
                null,
                0.0f,
                ComposableLambdaKt.b(composer, 55306112, PrivacySettingsScreenContent(viewState, doAction)),
                composer,
                1572864,
                58,
            )
            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        }
    }
}
