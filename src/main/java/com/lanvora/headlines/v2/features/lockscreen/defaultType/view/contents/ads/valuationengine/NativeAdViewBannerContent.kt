package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.constraintlayout.compose.ConstraintLayoutKt
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer

import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

import kotlin.Unit

/**
 * Builds a constraint layout by hand. The scope, measurer and helper state must stay the same
 * objects across recompositions.
 */
internal class NativeAdViewBannerContent(
    private val maxTitleLines: Int,
    private val dimensions: Dimensions,
    private val nativeAdContentItem: NativeAdContentItemModel,
    private val onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, `$changed`: Int) {
        // cache(false) computes each value once at this composition position and returns the
        // stored one afterwards. A new measurer or scope each pass would drop constraint state.
        val measurer = composer.cache(false) { Measurer() }
        val scope = composer.cache(false) { ConstraintLayoutScope() }
        val helpersChanged = composer.cache(false) { SnapshotStateKt.g(false) }
        // One call yields both the measure policy and the helpers-changed callback, so they share
        // this scope, state and measurer.
        val pair: Pair<MeasurePolicy, () -> Unit> = ConstraintLayoutKt.d(
            scope,
            helpersChanged,
            measurer,
            composer,
        )
        // The semantics block and the measure policy receive the same cached measurer.
        LayoutKt.a(
            SemanticsModifierKt.b(Modifier, false, MeasurerSemanticsBlock(measurer)),
            ConstraintLayoutContent(
                maxTitleLines = maxTitleLines,
                scope = scope,
                dimensions = dimensions,
                nativeAdContentItem = nativeAdContentItem,
                onHelpersChanged = pair.component2(),
                onAdChoiceLogoClick = onAdChoiceLogoClick,
                onAdContentEvent = onAdContentEvent,
            ),
            pair.component1(),
            composer,
            48,
            0
        )
    }
}
