/*
 * Stores the lockscreen settings as one Room row keyed by an integer id. The row combines embedded
 * groups (unlock mechanism, more-news button, and the prefetch, display and cache policies) with
 * flags, a layout variant, and lists of shortcuts, native ad configs and adaptive banners.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Embedded objects add their fields as columns of this table. The list and layout-variant columns
 * are not plain column types, so Room needs type converters to store them.
 */
@Entity
data class LockscreenConfigurationEntity(
    @PrimaryKey
    val id: Int,

    @Embedded
    val unlockMechanism: UnlockMechanismEntity,
    @ColumnInfo
    val shortcutButtonList: List<ShortcutButtonEntity>,
    @Embedded
    val moreNews: MoreNewsButtonEntity,

    @ColumnInfo
    val disabled: Boolean,
    @ColumnInfo
    val hardDisabled: Boolean,
    @ColumnInfo
    val hardDisableDescription: String,
    @ColumnInfo
    val layoutVariant: LayoutVariantEntity,
    @ColumnInfo
    val displayNotificationsShortcut: Boolean,
    @ColumnInfo
    val nativeAdConfigList: List<NativeAdConfigEntity>,
    @ColumnInfo
    val isDoNotSellData: Boolean,
    @Embedded
    val prefetchPolicyConfig: PrefetchPolicyConfigEntity,
    @Embedded
    val displayPolicyConfig: DisplayPolicyEntity,
    @Embedded
    val cachePolicyConfig: ContentCachingPolicyConfigEntity,
    @ColumnInfo
    val chipsRefreshIntervalInMinutes: Long,
    @ColumnInfo
    val useImpressionTrackerUrls: Boolean,
    @ColumnInfo
    val isFastClickWebViewEnabled: Boolean,
    @ColumnInfo
    val adaptiveBannerList: List<AdaptiveBannerEntity>,
    @ColumnInfo
    val closeWebViewWhenScreenOff: Boolean
)
