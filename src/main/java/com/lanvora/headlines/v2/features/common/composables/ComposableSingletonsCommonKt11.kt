/*
 * Provides one shared Composer-and-Int function that draws a single InstructionStep with the step
 * label "1" and a fixed instruction text. It passes null, 0b110110 and 0b100 through as given and
 * keeps no state.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsCommonKt11(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$CommonKt.lambda-7.<anonymous> (Common.kt:704)",
                    1915164896, sourceSet, -1)
            }

            InstructionStep(
              0b110110, 0b100, composer, null, "1",
              "Tap \u2018Allow Notification Access\u2019",
            )

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.D()
        }
  }

  companion object {
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsCommonKt11(2)
  }
}
