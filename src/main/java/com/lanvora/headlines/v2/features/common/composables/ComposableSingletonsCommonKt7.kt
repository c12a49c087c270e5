/*
 * Provides one shared Composer-and-Int function that draws a DisabledMessage with a fixed text,
 * keeping no state and building nothing else.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsCommonKt7(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$CommonKt.lambda-3.<anonymous> (Common.kt:124)",
                    1362603112, sourceSet, -1)
            }

            // The arguments come in the order int, composer, text: 0b110 first, then the composer
            // this invoke received, then the message.
            DisabledMessage(0b110, composer, "Headlines has been disables")

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.D()
        }
  }

  companion object {
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsCommonKt7(2)
  }
}
