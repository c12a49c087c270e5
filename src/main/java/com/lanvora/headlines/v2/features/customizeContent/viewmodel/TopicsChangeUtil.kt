package com.lanvora.headlines.v2.features.customizeContent.viewmodel

/** Remembers the selection the screen was opened with, to tell whether the user changed it. */
class TopicsChangeUtil {
    private var initialTopicIds: Set<String> = emptySet()

    fun setInitialTopics(topicIds: List<String>) {
        initialTopicIds = topicIds.toSet()
    }

    fun hasChanged(topicIds: List<String>): Boolean = topicIds.toSet() != initialTopicIds
}
