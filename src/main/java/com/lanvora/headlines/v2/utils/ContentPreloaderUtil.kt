/*
 * Warms the lock screen content cache for whichever layout the remote lock screen configuration
 * selects. The configuration is fetched first; on success its layout variant chooses the
 * processor, so the three carousel-style variants go to the carousel processor and DEFAULT goes to
 * the default processor. Any other variant preloads nothing. A failed fetch does not throw; it
 * only logs an error, so the caller cannot tell whether anything was preloaded.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.ContentPreloader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import timber.log.Timber

/**
 * ContentPreloaderUtil should only fetch
 * the content relevant to the configured
 * lock screen layout variant.
 */
class ContentPreloaderUtil(
    private val lockscreenConfigRepository: LockscreenConfigurationRepository,
    private val carouselContentMixProcessor: CarouselContentMixProcessor,
    private val defaultContentMixProcessor: DefaultContentMixProcessor,
) : ContentPreloader {
    override suspend fun preload() {
        // Suspends until the configuration result arrives, and the layout choice depends entirely
        // on it.
        val lockScreenConfigurationResult = lockscreenConfigRepository.getLockScreenConfiguration()
        when (lockScreenConfigurationResult) {
            is DomainResult.Success<LockScreenConfigurationModel> -> {
                val layoutVariant = lockScreenConfigurationResult.data.layoutVariant
                when (layoutVariant) {
                    // MPU_BOTTOM, CUSTOM_BANNER_BOTTOM and DOUBLE_CARD_BOTTOM all show carousel
                    // content, so they share one preload path.
                    LayoutVariantModel.MPU_BOTTOM,
                    LayoutVariantModel.CUSTOM_BANNER_BOTTOM,
                    LayoutVariantModel.DOUBLE_CARD_BOTTOM,
                    -> carouselContentMixProcessor.preloadContent()
                    // Any variant not listed here falls through to the empty else branch, so a new
                    // variant must be added here to get preloading.
                    LayoutVariantModel.DEFAULT -> defaultContentMixProcessor.preloadContent()
                    else -> {
                        // Do nothing.
                    }
                }
            }
            is DomainResult.Failure<*> -> {
                // The exception is logged, not thrown, so preload returns normally even when the
                // configuration cannot be read.
                Timber.e(
                    IllegalStateException(
                        "Unable to fetch LockScreenVariant via Config - Preload"
                    )
                )
            }
        }
    }
}
