/*
 * Provides one shared Composer-and-Int function that draws a TopicChip for the same sample topic
 * as the selected variant, but with selected set to false.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsChipsKt2(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$ChipsKt.lambda-2.<anonymous> (Chips.kt:214)",
                    -205068018, sourceSet, -1)
            }

            // The TopicModel is built again on every run of this branch, and no state is kept
            // here. The null second argument and the 0b1000 and 0b10 ints go to TopicChip
            // unchanged.
            TopicChip(
              TopicModel(id = "123", title = "Trending", emoji = "128640", selected = false),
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
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsChipsKt2(2)
  }
}
