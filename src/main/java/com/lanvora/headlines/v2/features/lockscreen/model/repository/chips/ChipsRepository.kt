/*
 * Loads the chips list for fetchChips. The ChipsCacheScheduler decides whether the backend is
 * asked, CacheChipsDataSource holds the rows, and toModels turns stored ChipEntity rows into
 * ChipModel.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.chips

import com.lanvora.headlines.proto.GetChipsResponse
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.cache.datasource.CacheChipsDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker

/**
 * The lock-screen chips: from the cache while it is fresh, else from the backend (and cached);
 * only the chips meant for the lock screen are given out. A failed fetch falls back to the cache.
 */
class ChipsRepository(
    private val remoteChipsDataSource: RemoteChipsDataSource,
    private val cacheChipsDataSource: CacheChipsDataSource,
    private val chipsCacheScheduler: ChipsCacheScheduler,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val chipsEventTracker: ChipsEventTracker,
) {
    suspend fun fetchChips(): DomainResult<List<ChipModel>> {
        // One timestamp serves both the due check and onFetched, so the fetch time recorded is the
        // one that was checked.
        val now = System.currentTimeMillis()
        if (!chipsCacheScheduler.isRefreshDue(now)) {
            // While no refresh is due, the cache is returned as Success even when it holds no
            // chips.
            return DomainResult.Success(cacheChipsDataSource.getChips().toModels())
        }
        return when (val result = remoteChipsDataSource.getChips()) {
            is NetworkResult.Success -> {
                // The payload is cast to GetChipsResponse; a payload of any other type throws
                // ClassCastException.
                val chips = (result.data as GetChipsResponse).chipsList.map {
                    ChipEntity(it.id, it.imageUrl, it.title, it.url, it.showOnLockscreen, it.gradientColorsList)
                }
                cacheChipsDataSource.saveChips(chips)
                // The scheduler is marked only after saveChips returns, so if saving throws, the
                // refresh stays due.
                chipsCacheScheduler.onFetched(now)
                DomainResult.Success(chips.toModels())
            }
            is NetworkResult.Failure -> {
                val cached = cacheChipsDataSource.getChips()
                // On a failed fetch, stored chips are used if there are any. Only when the cache
                // is empty is the network error's throwable returned, e.g. when offline with
                // nothing stored.
                if (cached.isEmpty()) DomainResult.Failure(result.error.throwable) else DomainResult.Success(cached.toModels())
            }
        }
    }

    /**
     * Chips not meant for the lock screen are dropped. Subtitle and categoryId are always empty,
     * and isWebView is always true.
     */
    private fun List<ChipEntity>.toModels(): List<ChipModel> = filter { it.showOnLockscreen }.map {
        ChipModel(
            id = it.id,
            title = it.title,
            subtitle = "",
            imageUrl = it.imageUrl,
            url = it.url,
            categoryId = "",
            isWebView = true,
            gradientColorList = it.gradientColorList,
        )
    }
}
