package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.Embedded

/** Embedded as the prefetch_policy_config_pre_engage_* and _post_engage_* columns. */
data class PrefetchPolicyConfigEntity(
    @Embedded val preUserEngagement: PreUserEngagementConfigEntity,
    @Embedded val postUserEngagement: PostUserEngagementConfigEntity
)
