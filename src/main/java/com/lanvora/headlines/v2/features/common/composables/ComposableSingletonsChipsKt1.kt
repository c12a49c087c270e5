/*
 * Provides one shared function object that takes a Composer and an Int and draws a single
 * TopicChip for a fixed sample topic marked selected. ComposerKt.q and ComposerKt.p are called
 * around the chip only while ComposerKt.m() returns true.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsChipsKt1(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        // The chip is skipped in favour of composer.D() only when sourceSet masked by 0b1011 is
        // exactly 0b10 and h() is true. For example, 2 and 11 gives 2, so h() decides, but 3 gives
        // 3 and the chip is always drawn.
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$ChipsKt.lambda-1.<anonymous> (Chips.kt:206)",
                    809982087, sourceSet, -1)
            }

            TopicChip(
              TopicModel(id = "123", title = "Trending", emoji = "128640", selected = true),
              null,
              composer,
              0b1000,
              0b10,
            )

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.D()
        }
  }

  companion object {
    /**
     * Built with arity 2 to match the two parameters of invoke.
     */
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsChipsKt1(2)
  }
}
