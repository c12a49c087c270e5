package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.domain.DomainResult

/** Records the user's picked topics with the backend. */
interface SetTopicsUtil {
    suspend fun setTopics(topicIds: List<String>): DomainResult<Unit>
}
