/*
 * Provides one shared Composer-and-Int function that draws a SaveButton labelled "Save" with both
 * Boolean arguments false. The shared ComposableSingletonsCommonKtLambda9_1_1 instance is its
 * fifth argument.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsCommonKt13(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        // For example, sourceSet 10 gives 10 and 11 = 10, which is not 2, so the button is drawn
        // even when h() is true.
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$CommonKt.lambda-9.<anonymous> (Common.kt:720)",
                    -1839648975, sourceSet, -1)
            }

            SaveButton(
              null, "Save", false, false, ComposableSingletonsCommonKtLambda9_1_1.INSTANCE, null, null,
              composer, 24624, 109,
            )

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.D()
        }
  }

  companion object {
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsCommonKt13(2)
  }
}
