/*
 * Builds ad tracking values from the stored lockscreen configuration: getLayoutVariant reads its
 * layout variant, and getAdPlacement maps that variant to a short code joined with an ad sequence.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository

internal class AdEventParamsGenerator(
    private val appInfoUtil: AppInfoUtil,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository
) {

    /**
     * Yields null when the repository returns no configuration.
     */
    suspend fun getLayoutVariant(): LayoutVariantModel? {
        val configuration = lockscreenConfigurationRepository.getConfiguration()
        return configuration?.layoutVariant
    }

    /**
     * Joins the variant code and the ad sequence, so MPU_BOTTOM with sequence 2 gives
     * "viper_PR_2"; an unmapped or null variant, or a null sequence, gives an empty string.
     */
    suspend fun getAdPlacement(adSequence: Int?): String {
        val layoutVariant = getLayoutVariant()
        // Only these three variants have a code; any other value, null included, falls through to
        // the empty result.
        val layoutVariantShortCut = when (layoutVariant) {
            LayoutVariantModel.DEFAULT -> LAYOUT_VARIANT_CLASSIC_SHORTCUT
            LayoutVariantModel.MPU_BOTTOM -> LAYOUT_VARIANT_PREMIUM_SHORTCUT
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> LAYOUT_VARIANT_DOUBLE_PREMIUM_SHORTCUT
            else -> null
        }
        return layoutVariantShortCut?.let {
            adSequence?.let {
                appInfoUtil.prepare()
                "viper_${layoutVariantShortCut}_$adSequence"
            } ?: run {
                String.empty()
                ""
            }
        } ?: run {
            String.empty()
            ""
        }
    }

    companion object {
        private const val LAYOUT_VARIANT_CLASSIC_SHORTCUT = "CL"
        private const val LAYOUT_VARIANT_PREMIUM_SHORTCUT = "PR"
        private const val LAYOUT_VARIANT_DOUBLE_PREMIUM_SHORTCUT = "DP"
    }
}
