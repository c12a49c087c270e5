/*
 * Provides one shared Composer-and-Int function that calls SpacerKt.a with a modifier from
 * PaddingKt.f. That modifier is built from the empty Modifier.Companion and the theme's
 * spacerPadding value.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsCommonKt8(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$CommonKt.lambda-4.<anonymous> (Common.kt:567)",
                    1490651371, sourceSet, -1)
            }

            // The padding is read from AppTheme.dimensions on each run of this branch, using the
            // same composer and 0b110. It therefore follows whatever that call returns at that
            // moment, and 0 is passed as the last int.
            SpacerKt.a(
              PaddingKt.f(Modifier.Companion, AppTheme.dimensions(composer, 0b110).spacerPadding()),
              composer,
              0,
            )

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.D()
        }
  }

  companion object {
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsCommonKt8(2)
  }
}
