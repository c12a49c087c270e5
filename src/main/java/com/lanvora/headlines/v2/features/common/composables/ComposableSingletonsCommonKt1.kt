/*
 * Provides one shared Composer-and-Int function that draws a NewsToggleRow with a fixed title and
 * subtitle, false and true flags, and the shared ComposableSingletonsCommonKtLambda1_1_1 instance
 * as its fifth argument.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsCommonKt1(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        // Bit 2 of sourceSet lies outside the 0b1011 mask, so 6 behaves like 2. Since 6 and 11 is
        // 2, the call falls to D() whenever h() is true.
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$CommonKt.lambda-1.<anonymous> (Common.kt:103)",
                    563699399, sourceSet, -1)
            }

            NewsToggleRow(
              "Online Plus News", "Get top stories on your lockscreen", false, true,
              ComposableSingletonsCommonKtLambda1_1_1.INSTANCE, composer, 28086, 0,
            )

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.D()
        }
  }

  companion object {
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsCommonKt1(2)
  }
}
