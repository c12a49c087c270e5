/*
 * Stores onboarding settings as one Room row keyed by id: info for each onboarding screen and the
 * display frequency are embedded as columns, next to flags for California users, disabled
 * onboarding and lockscreen display.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.onboarding

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every embedded field is nullable; Room reads it back as null when all of its columns are null.
 */
@Entity
data class OnboardingConfigurationEntity(
    @PrimaryKey val id: Int,
    @Embedded val prominentDisclosureInfo: ScreenInfoEntity?,
    @Embedded val ccpaConsentInfo: ScreenInfoEntity?,
    @Embedded val welcomeInfo: ScreenInfoEntity?,
    @Embedded val customizeTopicsInfo: ScreenInfoEntity?,
    @Embedded val lockscreenConsentInfo: ScreenInfoEntity?,
    @Embedded val upgradeInfo: ScreenInfoEntity?,
    @ColumnInfo val isCaliforniaUser: Boolean,
    @ColumnInfo val isOnboardingDisabled: Boolean,
    @ColumnInfo val showOnLockscreen: Boolean,
    @Embedded val intentOnboardingInfo: ScreenInfoEntity?,
    @Embedded val displayFrequency: DisplayFrequencyEntity?,
)
