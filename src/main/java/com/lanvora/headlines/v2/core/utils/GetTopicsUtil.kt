package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.model.TopicModel

/** The topics the user can pick, each marked picked or not. */
interface GetTopicsUtil {
    suspend fun getTopics(): DomainResult<List<TopicModel>>
}
