package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity
import kotlinx.coroutines.flow.Flow

/** The cached topics and which of them the user picked. */
class CacheTopicsDataSource(private val topicsDao: TopicsDao) {
    /** The topics the backend sent last replace the stored ones. */
    suspend fun saveTopics(topics: List<TopicEntity>) = topicsDao.replaceAll(topics)

    suspend fun getTopics(): List<TopicEntity> = topicsDao.getAll()

    fun observeTopics(): Flow<List<TopicEntity>> = topicsDao.observeAll()

    suspend fun getSelectedTopicIds(): List<String> = topicsDao.getAll().filter { it.isSelected }.map { it.id }

    /** Exactly the topics with these ids are marked selected; ids not stored are ignored. */
    suspend fun setSelectedTopics(topicIds: List<String>) = topicsDao.selectOnly(topicIds)

    suspend fun clear() = topicsDao.clearAll()
}
