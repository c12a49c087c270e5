/*
 * Provides one shared Composer-and-Int function that draws a SaveTextField labelled "Save" with
 * both Boolean arguments false. The shared ComposableSingletonsCommonKtLambda12_1_1 instance is
 * its seventh argument.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsCommonKt4(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        // With sourceSet 0 the mask gives 0, which is not 2, so the field is drawn and D() is not
        // reached.
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$CommonKt.lambda-12.<anonymous> (Common.kt:753)",
                    -122863174, sourceSet, -1)
            }

            SaveTextField(
              null, "Save", false, null, false, null, ComposableSingletonsCommonKtLambda12_1_1.INSTANCE,
              composer, 1573296, 57,
            )

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.D()
        }
  }

  companion object {
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsCommonKt4(2)
  }
}
