/*
 * Provides one shared Composer-and-Int function that draws a SaveTextField with "Save", its first
 * Boolean true and its second false. The shared ComposableSingletonsCommonKtLambda10_1_1 instance
 * comes just before the composer.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsCommonKt2(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$CommonKt.lambda-10.<anonymous> (Common.kt:728)",
                    722261239, sourceSet, -1)
            }

            // This call has the same leading arguments as the variant passing 1597872 and 41, but
            // it passes 1573296 and 57 after the composer.
            SaveTextField(
              null, "Save", true, null, false, null, ComposableSingletonsCommonKtLambda10_1_1.INSTANCE,
              composer,
              1573296,
              57,
            )

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.D()
        }
  }

  companion object {
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsCommonKt2(2)
  }
}
