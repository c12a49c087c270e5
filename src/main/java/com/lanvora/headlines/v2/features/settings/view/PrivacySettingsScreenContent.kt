/*
 * Builds the privacy screen inside the Surface as a layout node holding a ScreenHeader with
 * model.title and a back handler, followed by a ScrollableWithFade whose content is
 * PrivacySettingsBodyContent. The node is set up with the same steps and order as in
 * PrivacySettingsBodyContent, and the header colour follows the isBackgroundImageSupported flag
 * that PrivacySettingsPaddingContent also passes to SetBackgroundImage. Clicks leave only through
 * doAction, through BackClickedLambda for the header.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.support.v4.media.a_2

import androidx.compose.animation.c
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode

import com.lanvora.headlines.v2.features.common.composables.ScreenHeader
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFade
import com.lanvora.headlines.v2.features.common.resources.DefaultHeaderColor
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

internal class PrivacySettingsScreenContent(
    private val viewState: PrivacySettingsViewState,
    private val doAction: (PrivacySettingsAction) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Same bypass rule as the other content classes: changed = 2 with composer.h() true skips
        // everything below, including the handler lookup.
        if (changed and 11 == 2 && composer.h()) {
            composer.D()
        } else {
            if (ComposerKt.m()) {
                ComposerKt.q(
                    "com.lanvora.headlines.v2.features.settings.view.PrivacySettingsView.<anonymous>.<anonymous>.<anonymous> (PrivacySettingsScreenView.kt:239)",
                    55306112,
                    changed,
                    -1,
                )
            }
            val modifier = SizeKt.d(Modifier.Companion)
            val measurePolicy = c.h(Alignment.Companion, Arrangement.f(), composer, 0)
            val compositeKeyHash = ComposablesKt.a(composer)
            val localMap = composer.m()
            val materializedModifier = ComposedModifierKt.d(composer, modifier)
            val nodeFactory = ComposeUiNode.Companion.a()
            if (composer.i() !is Applier<*>) {
                // Reports an invalid applier and never returns normally
                ComposablesKt.c()
                throw NullPointerException()
            }
            composer.B()
            if (composer.e()) {
                composer.C(nodeFactory)
            } else {
                composer.n()
            }
            val setCompositeKeyHash = a_2.y(composer, measurePolicy, composer, localMap)
            if (composer.e() || composer.w() != compositeKeyHash) {
                a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.f())
            val title = viewState.model.title
            // A supported background image gives the header Color.h(); otherwise it falls back to
            // DefaultHeaderColor.
            val titleColor = if (viewState.isBackgroundImageSupported) {
                Color.h()
            } else {
                DefaultHeaderColor
            }
            // The v(-277465463) and J() calls bracket only the handler lookup and close before
            // ScreenHeader is called.
            composer.v(-277465463)
            // Remembered back handler, rebuilt when the action changes
            val invalid = composer.y(doAction)
            var onBackClicked = composer.w()
            if (invalid || onBackClicked == Composer.Companion.a()) {
                onBackClicked = BackClickedLambda(doAction)
                composer.o(onBackClicked)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = onBackClicked as () -> Unit
            composer.J()
            ScreenHeader(title, titleColor, onBack, composer, 0, 0)
            ScrollableWithFade(
                null,
                null,
                ComposableLambdaKt.b(composer, -83187154, PrivacySettingsBodyContent(viewState, doAction)),
                composer,
                384,
                3,
            )
            composer.p()
            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        }
    }
}
