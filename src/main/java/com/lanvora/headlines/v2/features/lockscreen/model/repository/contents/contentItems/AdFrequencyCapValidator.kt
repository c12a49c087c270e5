package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.AdFrequencyCapTrackerDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel
import kotlinx.coroutines.CoroutineScope

/**
 * An ad source is capped once it has loaded its configured count of ads within the configured
 * period; a source without capping settings is never capped.
 */
class AdFrequencyCapValidator(
    private val adFrequencyCapTrackerDataSource: AdFrequencyCapTrackerDataSource,
    private val timeUtil: TimeUtil,
    private val ioScope: CoroutineScope,
) {
    suspend fun isCapped(source: ContentSourceModel, adConfigModel: AdConfigModel): Boolean {
        val capping = adConfigModel.contentSourceConfigs.firstOrNull { it.contentSourceModel == source }
            ?.adFrequencyCapping ?: return false
        if (capping.count <= 0) return false
        val since = timeUtil.currentTimeMillis - capping.period * 1000L
        return adFrequencyCapTrackerDataSource.getViewCount(source.toString(), since) >= capping.count
    }
}
