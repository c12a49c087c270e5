package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/** Screens loaded on the first fetch and after a click. */
data class InitialLoadConfig(val numberOfScreens: Int, val postClickScreens: Int)

/** How many screens are prefetched, and the unseen count below which more are fetched. */
data class PrefetchPolicyConfig(
    val initialLoad: InitialLoadConfig,
    val postClickCount: Int,
    val minUnseenScreenCount: Int
)

/** Where the carousel starts and how far it snaps. */
data class DisplayPolicyConfig(
    val initialPosition: Int,
    val initialOffset: Int,
    val snapDistance: Int,
    val cardsLimit: Int
)

/** Content caching window (times as given by the backend, "HH:mm"). */
data class ContentCachingPolicyConfig(
    val isEnabled: Boolean,
    val cacheInterval: Long,
    val startTime: String?,
    val endTime: String?
)
