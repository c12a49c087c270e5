/*
 * Writes a timestamped entry for each ad an SDK source loads, which AdFrequencyCapValidator later
 * counts within its capping period.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.AdFrequencyCapTrackerDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel

/** Records each ad an SDK source loaded, which AdFrequencyCapValidator counts. */
class AdFrequencyCapTrackerRepository(
    private val adFrequencyCapTrackerDataSource: AdFrequencyCapTrackerDataSource,
    private val timeUtil: TimeUtil,
) {
    suspend fun trackAdLoaded(source: ContentSourceModel) {
        // The key is source.toString(), the same string the validator queries, so both must keep
        // formatting a source the same way.
        adFrequencyCapTrackerDataSource.trackView(source.toString(), timeUtil.currentTimeMillis)
    }
}
