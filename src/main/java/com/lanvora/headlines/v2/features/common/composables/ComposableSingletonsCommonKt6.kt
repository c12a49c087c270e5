/*
 * Provides one shared Composer-and-Int function that draws TermsText with the empty
 * Modifier.Companion, a style from TextStyle.a() and a fixed sentence. It also passes the result
 * of b0.l applied to "Terms" and a second string.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.google.ads.interactivemedia.v3.internal.b0
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsCommonKt6(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$CommonKt.lambda-2.<anonymous> (Common.kt:111)",
                    1082127316, sourceSet, -1)
            }

            // The word passed to b0.l, "Terms", also ends the sentence. The shared
            // ComposableSingletonsCommonKtLambda2_1_1 instance and the ints 25014 and 0 follow
            // unchanged.
            TermsText(
              Modifier.Companion, TextStyle.a(), "Please read our Terms",
              b0.l("Terms", "www.google.com"), ComposableSingletonsCommonKtLambda2_1_1.INSTANCE, composer,
              25014, 0,
            )

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.D()
        }
  }

  companion object {
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsCommonKt6(2)
  }
}
