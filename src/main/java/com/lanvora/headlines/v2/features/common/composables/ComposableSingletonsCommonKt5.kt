/*
 * Provides one shared Composer-and-Int function that draws a SaveTextField labelled "Save" with
 * both Boolean arguments false, passing 1597872 and 41 after the composer. The shared
 * ComposableSingletonsCommonKtLambda13_1_1 instance is the seventh argument.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsCommonKt5(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$CommonKt.lambda-13.<anonymous> (Common.kt:765)",
                    408790358, sourceSet, -1)
            }

            // Only the lambda instance and the two trailing ints set this call apart from the
            // other false-flag SaveTextField function.
            SaveTextField(
              null, "Save", false, null, false, null, ComposableSingletonsCommonKtLambda13_1_1.INSTANCE,
              composer, 1597872, 41,
            )

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.D()
        }
  }

  companion object {
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsCommonKt5(2)
  }
}
