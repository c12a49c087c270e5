/*
 * Builds the privacy screen's Scaffold around the shared scaffoldState and fills two of its slots
 * with keyed content lambdas: PrivacySettingsScaffoldSlotContent, which gets the same
 * scaffoldState, and PrivacySettingsPaddingContent, whose invoke takes a PaddingValues and renders
 * the rest of the screen. The whole body is bypassed only when changed and 11 equals 2 and
 * composer.h() returns true, the same rule as the other content classes.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.material.ScaffoldKt
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

internal class PrivacySettingsScaffoldContent(
    private val scaffoldState: ScaffoldState,
    private val viewState: PrivacySettingsViewState,
    private val doAction: (PrivacySettingsAction) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.h()) {
            composer.D()
        } else {
            if (ComposerKt.m()) {
                ComposerKt.q(
                    "com.lanvora.headlines.v2.features.settings.view.PrivacySettingsView.<anonymous> (PrivacySettingsScreenView.kt:214)",
                    -1177912774,
                    changed,
                    -1,
                )
            }
            // Key 220734241 identifies the slot lambda; key 565853756 on the last lambda matches
            // the one PrivacySettingsPaddingContent reports in its own q call.
            ScaffoldKt.a(
                null,
                scaffoldState,
                null,
                null,
                ComposableLambdaKt.b(composer, 220734241, PrivacySettingsScaffoldSlotContent(scaffoldState)),
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                ComposableLambdaKt.b(composer, 565853756, PrivacySettingsPaddingContent(viewState, doAction)),
                composer,
                24576,
                12582912,
                131053,
            )
            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        }
    }
}
