package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers.NativeAdEventTrackerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This tracker will send native ad events through the [NativeAdEventTrackerRepository].
 *
 *  @property nativeAdEventTrackerRepository [NativeAdEventTrackerRepository]
 *  @property coroutineScope [CoroutineScope]
 */
internal class NativeAdTracker(
    private val nativeAdEventTrackerRepository: NativeAdEventTrackerRepository,
    private val coroutineScope: CoroutineScope,
) {

    /** This function will track a click event for every non-blank click tracking url of the ad. */
    fun trackClickEvent(model: NativeAdContentItemModel) {
        // Returns at once. All URLs are sent one after another inside a single coroutine on the
        // given scope, so cancelling that scope stops any that remain.
        coroutineScope.launch {
            // An empty list sends nothing, and blank entries are skipped rather than passed to the
            // repository.
            model.eventTrackers.clickTrackers.forEach { url ->
                if (url.isNotBlank()) {
                    nativeAdEventTrackerRepository.trackEvent(url)
                }
            }
        }
    }

    /** This function will track an impression event for every non-blank impression tracking url of the ad. */
    fun trackImpressionEvent(model: NativeAdContentItemModel) {
        // Follows the same ordering and skipping rules as click tracking.
        coroutineScope.launch {
            model.eventTrackers.impressionTrackers.forEach { url ->
                if (url.isNotBlank()) {
                    nativeAdEventTrackerRepository.trackEvent(url)
                }
            }
        }
    }
}
