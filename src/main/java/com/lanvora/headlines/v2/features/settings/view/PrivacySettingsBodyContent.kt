/*
 * Lays out the privacy settings body in a single layout node whose rows depend on
 * viewState.showItemList: either one SettingsItemView per entry of model.items, or a fixed privacy
 * row followed by a delete row. PrivacySettingsScreenContent wraps this class under key -83187154,
 * the same key this class passes to ComposerKt.q. Every row click ends in doAction.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

internal class PrivacySettingsBodyContent(
    private val viewState: PrivacySettingsViewState,
    private val doAction: (PrivacySettingsAction) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is bypassed only when changed masked by 11 equals 2 and composer.h() returns
        // true; changed = 2 qualifies, while changed = 3 gives 3 and runs the body.
        if (changed and 11 == 2 && composer.h()) {
            composer.D()
        } else {
            if (ComposerKt.m()) {
                ComposerKt.q(
                    "com.lanvora.headlines.v2.features.settings.view.PrivacySettingsView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PrivacySettingsScreenView.kt:248)",
                    -83187154,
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
            // The A call runs when composer.e() is true or when composer.w() returns something
            // other than compositeKeyHash, and is skipped when they already match.
            if (composer.e() || composer.w() != compositeKeyHash) {
                a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.f())
            val model = viewState.model
            // Each branch opens with its own composer.v key and closes with composer.J, so the two
            // row layouts never share a key.
            if (viewState.showItemList) {
                composer.v(-1500942914)
                val items = model.items
                // A null items list renders no rows, as does an empty one, while the v and J calls
                // around the loop still match up.
                if (items != null) {
                    for (item in items) {
                        val title = item.title
                        composer.v(-2126369958)
                        // Remembered click handler, rebuilt when the action or the item changes
                        val invalid = composer.y(doAction) or composer.K(item)
                        var onItemClicked = composer.w()
                        if (invalid || onItemClicked == Composer.Companion.a()) {
                            onItemClicked = SettingsItemClickedLambda(doAction, item)
                            composer.o(onItemClicked)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = onItemClicked as () -> Unit
                        composer.J()
                        // The trailing 0 and 6 fill the changed and defaultMask slots, in the
                        // order SettingsItemViewRecomposeLambda passes them back.
                        SettingsItemView(title, null, false, onClick, composer, 0, 6)
                    }
                }
                composer.J()
            } else {
                composer.v(-1500942524)
                // Unlike the per-item handlers, these two click handlers are not remembered and
                // are built anew on every pass through this branch.
                SettingsItemView(
                    model.privacyItem.title,
                    null,
                    false,
                    PrivacySettingsClickedLambda(viewState, doAction),
                    composer,
                    0,
                    6,
                )
                SettingsItemView(
                    model.deleteItem.title,
                    null,
                    false,
                    DeleteItemClickedLambda(viewState, doAction),
                    composer,
                    0,
                    6,
                )
                composer.J()
            }
            composer.p()
            // Pairs with the q call above under the same m() check.
            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        }
    }
}
