/*
 * Provides one shared Composer-and-Int function that emits a node from a modifier built with 150f
 * and a measure policy, then places KeepReceivingToggle inside it with a Boolean state that starts
 * at true. Control runs through modifier and policy setup, then B() and the C(nodeFactory) or n()
 * branch chosen by composer.e(). It continues through the key hash and modifier updates, then the
 * remembered state and the toggle, and ends with composer.p().
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsCommonKt10(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, sourceSet: Int) {
        if ((sourceSet and 0b1011) != 0b10 || !composer.h()) {
            if (ComposerKt.m()) {
                ComposerKt.q("com.lanvora.headlines.v2.features.common.composables.ComposableSingletons$CommonKt.lambda-6.<anonymous> (Common.kt:694)",
                    -1180656784, sourceSet, -1)
            }

            // Emits a sized box node that holds the toggle
            val modifier = SizeKt.r(Modifier.Companion, 150f)
            val measurePolicy = android.support.v4.media.a_2.f(Alignment.Companion, false)
            val compositeKeyHash = ComposablesKt.a(composer)
            val localMap = composer.m()
            val materializedModifier = ComposedModifierKt.d(composer, modifier)
            val nodeFactory = ComposeUiNode.Companion.a()
            // ComposablesKt.c() is reached only when i() returns something that is not an Applier,
            // and the code then carries on to B() either way.
            if (composer.i() !is Applier<*>) {
                ComposablesKt.c()
            }
            composer.B()
            if (composer.e()) {
                composer.C(nodeFactory)
            } else {
                composer.n()
            }
            val keyHashSetter = android.support.v4.media.a_2.y(composer, measurePolicy, composer, localMap)
            // The hash is written on every run where e() is true. On other runs it is written only
            // when w() differs from compositeKeyHash, so an equal stored hash skips the A call.
            if (composer.e() || composer.w() != compositeKeyHash) {
                android.support.v4.media.a_2.A(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
            }
            Updater.b(composer, materializedModifier, ComposeUiNode.Companion.f())

            composer.v(1969546151)

            var remembered = composer.w()
            // A new state from g(true) is built and handed to o() only when w() returns the same
            // value as Composer.Companion.a(). Any other value is reused as it is, so true is only
            // the starting value.
            if (remembered == Composer.Companion.a()) {
                remembered = SnapshotStateKt.g(true)
                composer.o(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val enabled = remembered as MutableState<Boolean>

            composer.J()

            KeepReceivingToggle("Keep receiving our awesome breaking news", enabled, composer, 0b110110)

            composer.p()

            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        } else {
            composer.D()
        }
  }

  companion object {
    @kotlin.jvm.JvmField public val INSTANCE = ComposableSingletonsCommonKt10(2)
  }
}
