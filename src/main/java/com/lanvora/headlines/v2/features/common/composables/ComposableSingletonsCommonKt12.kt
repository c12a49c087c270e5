/*
 * Provides one shared Composer-and-Int function that draws a ContinueButton labelled "Continue"
 * with its fourth argument false. The shared ComposableSingletonsCommonKtLambda8_1_1 instance is
 * its second argument.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsCommonKt12(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$CommonKt.lambda-8.<anonymous> (Common.kt:712)",
                    1373379495, sourceSet, -1)
            }

            // Nulls fill the first position and the fifth to seventh positions, and 432 and 121
            // follow the composer unchanged. The button is built again on each run of this branch,
            // and no state is kept here.
            ContinueButton(
              null,
              ComposableSingletonsCommonKtLambda8_1_1.INSTANCE,
              "Continue",
              false,
              null,
              null,
              null,
              composer,
              432,
              121,
            )

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.D()
        }
  }

  companion object {
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsCommonKt12(2)
  }
}
