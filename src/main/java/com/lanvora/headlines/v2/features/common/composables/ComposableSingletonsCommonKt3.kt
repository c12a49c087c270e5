/*
 * Provides one shared Composer-and-Int function that draws a SaveTextField labelled "Save" with
 * true then false flags and the shared ComposableSingletonsCommonKtLambda11_1_1 instance. The
 * field is built again on every run of the drawing branch.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsCommonKt3(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$CommonKt.lambda-11.<anonymous> (Common.kt:740)",
                    466135955, sourceSet, -1)
            }

            // The visible arguments match the call that passes 1573296 and 57, but this one passes
            // 1597872 and 41 after the composer.
            SaveTextField(
              null, "Save", true, null, false, null, ComposableSingletonsCommonKtLambda11_1_1.INSTANCE,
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
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsCommonKt3(2)
  }
}
