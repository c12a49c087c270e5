/*
 * Bundles the disable-headlines dialog, the feedback dialog and the offboarding settings into one
 * entity.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.settings

import androidx.room.Embedded
import androidx.room.Entity

/**
 * Embedding flattens each part into this row's columns.
 */
@Entity
data class HeadlinesToggleConfigEntity(
    @Embedded val disableHeadlinesDialogConfig: DialogConfigEntity,
    @Embedded val feedbackDialogConfig: DialogConfigEntity,
    @Embedded val offboardingConfig: OffboardingConfigEntity
)
