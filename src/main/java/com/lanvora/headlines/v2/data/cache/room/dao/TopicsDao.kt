package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity
import kotlinx.coroutines.flow.Flow

/** The topics the user can pick, table topics; is_selected marks the picked ones. */
interface TopicsDao {
    suspend fun insertAll(topics: List<TopicEntity>)

    suspend fun getAll(): List<TopicEntity>

    fun observeAll(): Flow<List<TopicEntity>>

    suspend fun clearAll()

    suspend fun clearSelection()

    suspend fun setSelected(id: String, isSelected: Boolean)

    suspend fun replaceAll(topics: List<TopicEntity>) {
        clearAll()
        insertAll(topics)
    }

    /** Exactly the given topics end up selected. */
    suspend fun selectOnly(ids: List<String>) {
        clearSelection()
        ids.forEach { setSelected(it, true) }
    }
}
