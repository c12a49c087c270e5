/*
 * Provides one shared Composer-and-Int function that remembers a Boolean state starting at true
 * and passes it, with a fixed label, to KeepReceivingToggle. Unlike the boxed variant, it emits no
 * enclosing node, so the toggle goes straight into whatever the caller lays out.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsCommonKt9(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$CommonKt.lambda-5.<anonymous> (Common.kt:686)",
                    1826852939, sourceSet, -1)
            }

            composer.v(1065606883)

            var remembered = composer.w()
            // g(true) runs and o() receives its result only when w() returns the same value as
            // Composer.Companion.a(). Otherwise the earlier value is cast and reused, and a value
            // that is not a MutableState would throw ClassCastException at the cast.
            if (remembered == Composer.Companion.a()) {
                remembered = SnapshotStateKt.g(true)
                composer.o(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val enabled = remembered as MutableState<Boolean>

            composer.J()

            KeepReceivingToggle("Keep receiving breaking news", enabled, composer, 0b110110)

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.D()
        }
  }

  companion object {
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsCommonKt9(2)
  }
}
