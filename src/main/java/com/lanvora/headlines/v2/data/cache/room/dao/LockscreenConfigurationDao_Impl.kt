/*
 * Stores one lockscreen configuration record in the `lockscreen_configuration` SQLite table
 * through Room and rebuilds it on read. Three statement adapters are built once in the init block:
 * an upsert, a delete by id and an update by id. The upsert and update turn the entity and its
 * nested embedded objects into 32 flat columns, writing booleans as 1/0, enums as their constant
 * names, and the shortcut button, native ad config and adaptive banner values as strings through
 * DBTypeConverters. Reads run SELECT * and rebuild the nested objects from the first row, or
 * return null when the table is empty. getConfiguration answers once; observeConfiguration returns
 * a Flow that repeats the same mapping whenever Room reports a change to the table.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.CachingDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ContentCachingPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.DisplayPolicyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.MoreNewsButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PostUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PreUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PrefetchPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockMechanismEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Implements LockscreenConfigurationDao against the RoomDatabase it is given. All SQL text,
 * parameter positions and column names below must stay aligned with the table's schema; a renamed
 * column makes getColumnIndexOrThrow fail at read time rather than at compile time.
 */
@Suppress("UNCHECKED_CAST")
public class LockscreenConfigurationDao_Impl(
    private val __db: RoomDatabase,
) : LockscreenConfigurationDao {
    /**
     * Holds the converter instance shared by the write adapters and the read mappers. The string a
     * ...ToString method produces must be parseable by the matching stringTo... method, or a row
     * written here cannot be read back.
     */
    private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

    /**
     * Built once in init and reused for every insert. Adapters of this kind prepare their
     * statement once and rebind it on each call.
     */
    private val __insertionAdapterOfLockscreenConfigurationEntity:
            EntityInsertionAdapter<LockscreenConfigurationEntity>

    /**
     * Removes rows by id only. None of the entity's other fields take part in the match.
     */
    private val __deletionAdapterOfLockscreenConfigurationEntity:
            EntityDeletionOrUpdateAdapter<LockscreenConfigurationEntity>

    /**
     * Rewrites every column of the row whose id equals the entity's id. Nothing in this file calls
     * it directly; it only comes into play if the DAO interface routes an update through it.
     */
    private val __updateAdapterOfLockscreenConfigurationEntity:
            EntityDeletionOrUpdateAdapter<LockscreenConfigurationEntity>
    /**
     * The adapters take __db, so they can only be built after the constructor parameter is set.
     * Assigning them here lets the three fields stay val.
     */
    init {
        // Upsert adapter. It supplies the SQL through createQuery and the per-entity values
        // through bind.
        this.__insertionAdapterOfLockscreenConfigurationEntity = object :
                EntityInsertionAdapter<LockscreenConfigurationEntity>(__db)
        {
            // INSERT OR REPLACE means a row that conflicts on a unique or primary key is deleted
            // first and the new row is then inserted, so saving a configuration with an id already
            // present overwrites it instead of failing. The column list has 32 names and the
            // VALUES list has 32 placeholders. Adding a column means extending both lists and bind
            // in the same order.
            public override fun createQuery(): String = "INSERT OR REPLACE INTO `lockscreen_configuration` (`id`,`shortcut_button_list`,`disabled`,`hard_disabled`,`hard_disable_description`,`layout_variant`,`display_notifications_shortcut`,`native_ad_config_`,`do_not_sell_data`,`chips_refresh_interval_in_minutes`,`use_impression_tracker_urls`,`is_fast_click_webview_enabled`,`adaptive_banner_list`,`close_web_view_when_screen_off`,`unlock_display_label`,`unlock_type`,`more_news_loading_progress`,`more_news_loading_completed`,`more_news_has_full_width`,`more_news_has_badge`,`prefetch_policy_config_pre_engage_preClickCount`,`prefetch_policy_config_pre_engage_postClickCount`,`prefetch_policy_config_post_engage_postClickCount`,`prefetch_policy_config_post_engage_minUnseenScreenCount`,`display_policy_config_preClickCount`,`display_policy_config_postClickCount`,`display_policy_config_snapDistance`,`display_policy_config_cardsLimit`,`content_cache_policy_configis_enabled`,`content_cache_policy_configcache_interval`,`content_cache_policy_configcache_durationstartTime`,`content_cache_policy_configcache_durationendTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Parameter positions are 1-based and follow the column list in createQuery exactly.
            // For example, position 3 is `disabled` and position 16 is `unlock_type`. Shifting one
            // bind call moves every later value into the wrong column without any error.
            public override fun bind(statement: SupportSQLiteStatement,
                    entity: LockscreenConfigurationEntity) {
                // The Int id is widened to Long because SQLite integers are bound through
                // bindLong.
                statement.bindLong(1, entity.id.toLong())
                // Serialises the shortcut button value into one text column. The read side passes
                // that text back through stringToShortcutButtonList.
                statement.bindString(2, __dBTypeConverters.shortcutButtonListToString(entity.shortcutButtonList))
                // Booleans are written as 1 for true and 0 for false. So disabled = true stores 1
                // in column 3, and the reader maps any non-zero value back to true.
                val _tmp: Int = if (entity.disabled) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                val _tmp_1: Int = if (entity.hardDisabled) 1 else 0
                statement.bindLong(4, _tmp_1.toLong())
                // Nullable strings go through bindNull when absent, so the column holds SQL NULL
                // rather than an empty or "null" text.
                if (entity.hardDisableDescription == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.hardDisableDescription)
                }
                // The enum is stored by name through the explicit mapping further down, for
                // example MPU_BOTTOM is stored as the text "MPU_BOTTOM".
                statement.bindString(6, __LayoutVariantEntity_enumToString(entity.layoutVariant))
                val _tmp_2: Int = if (entity.displayNotificationsShortcut) 1 else 0
                statement.bindLong(7, _tmp_2.toLong())
                statement.bindString(8, __dBTypeConverters.nativeAdConfigListToString(entity.nativeAdConfigList))
                val _tmp_3: Int = if (entity.isDoNotSellData) 1 else 0
                statement.bindLong(9, _tmp_3.toLong())
                // chipsRefreshIntervalInMinutes is already a Long, so it is bound directly with no
                // widening.
                statement.bindLong(10, entity.chipsRefreshIntervalInMinutes)
                val _tmp_4: Int = if (entity.useImpressionTrackerUrls) 1 else 0
                statement.bindLong(11, _tmp_4.toLong())
                val _tmp_5: Int = if (entity.isFastClickWebViewEnabled) 1 else 0
                statement.bindLong(12, _tmp_5.toLong())
                statement.bindString(13, __dBTypeConverters.adaptiveBannerListToString(entity.adaptiveBannerList))
                val _tmp_6: Int = if (entity.closeWebViewWhenScreenOff) 1 else 0
                statement.bindLong(14, _tmp_6.toLong())
                // The embedded unlock mechanism is flattened into columns 15 and 16: its optional
                // label first, then its type stored as an enum name.
                val _tmp_7: UnlockMechanismEntity = entity.unlockMechanism
                if (_tmp_7.displayLabel == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, _tmp_7.displayLabel)
                }
                statement.bindString(16, __UnlockTypeEntity_enumToString(_tmp_7.type))
                // The embedded more-news button takes columns 17 to 20: two optional labels, then
                // two booleans written as 1/0.
                val _tmp_8: MoreNewsButtonEntity = entity.moreNews
                if (_tmp_8.loadingProgressLabel == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmp_8.loadingProgressLabel)
                }
                if (_tmp_8.loadingCompletedLabel == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, _tmp_8.loadingCompletedLabel)
                }
                val _tmp_9: Int = if (_tmp_8.hasFullWidth) 1 else 0
                statement.bindLong(19, _tmp_9.toLong())
                val _tmp_10: Int = if (_tmp_8.hasBadge) 1 else 0
                statement.bindLong(20, _tmp_10.toLong())
                // The prefetch policy is nested two levels deep. Its pre-engagement pair fills
                // columns 21 and 22, and its post-engagement pair fills columns 23 and 24. Both
                // levels must be kept when the read side rebuilds it.
                val _tmp_11: PrefetchPolicyConfigEntity = entity.prefetchPolicyConfig
                val _tmp_12: PreUserEngagementConfigEntity = _tmp_11.preUserEngagement
                statement.bindLong(21, _tmp_12.preClickCount.toLong())
                statement.bindLong(22, _tmp_12.postClickCount.toLong())
                val _tmp_13: PostUserEngagementConfigEntity = _tmp_11.postUserEngagement
                statement.bindLong(23, _tmp_13.postClickCount.toLong())
                statement.bindLong(24, _tmp_13.minUnseenScreenCount.toLong())
                // The display policy's four Int values fill columns 25 to 28 in the order
                // preClickCount, postClickCount, snapDistance, cardsLimit. That order is the same
                // order the reader passes them to the DisplayPolicyEntity constructor.
                val _tmp_14: DisplayPolicyEntity = entity.displayPolicyConfig
                statement.bindLong(25, _tmp_14.preClickCount.toLong())
                statement.bindLong(26, _tmp_14.postClickCount.toLong())
                statement.bindLong(27, _tmp_14.snapDistance.toLong())
                statement.bindLong(28, _tmp_14.cardsLimit.toLong())
                // The cache policy takes the last four columns: the enabled flag at 29 as 1/0, the
                // Long interval at 30, and the nested duration's optional start and end strings at
                // 31 and 32.
                val _tmp_15: ContentCachingPolicyConfigEntity = entity.cachePolicyConfig
                val _tmp_16: Int = if (_tmp_15.isEnabled) 1 else 0
                statement.bindLong(29, _tmp_16.toLong())
                statement.bindLong(30, _tmp_15.cacheInterval)
                val _tmp_17: CachingDurationEntity = _tmp_15.cacheDuration
                if (_tmp_17.startTime == null) {
                    statement.bindNull(31)
                } else {
                    statement.bindString(31, _tmp_17.startTime)
                }
                if (_tmp_17.endTime == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindString(32, _tmp_17.endTime)
                }
            }
        }
        // Delete adapter. Only the id of the entity passed in matters.
        this.__deletionAdapterOfLockscreenConfigurationEntity = object :
                EntityDeletionOrUpdateAdapter<LockscreenConfigurationEntity>(__db)
        {
            // Matches at most the rows whose id equals the bound value. If no row has that id, the
            // statement changes nothing and does not fail.
            public override fun createQuery(): String = "DELETE FROM `lockscreen_configuration` WHERE `id` = ?"

            public override fun bind(statement: SupportSQLiteStatement,
                    entity: LockscreenConfigurationEntity) {
                // The single placeholder is the WHERE id value.
                statement.bindLong(1, entity.id.toLong())
            }
        }
        // Update adapter. Its bind repeats the upsert's 32 bindings and adds one more for the
        // WHERE clause.
        this.__updateAdapterOfLockscreenConfigurationEntity = object :
                EntityDeletionOrUpdateAdapter<LockscreenConfigurationEntity>(__db)
        {
            // UPDATE OR ABORT stops the statement and undoes its changes if a constraint is
            // violated. There are 33 placeholders: 32 in SET plus the id in WHERE. If no row
            // matches the id, nothing is written.
            public override fun createQuery(): String = "UPDATE OR ABORT `lockscreen_configuration` SET `id` = ?,`shortcut_button_list` = ?,`disabled` = ?,`hard_disabled` = ?,`hard_disable_description` = ?,`layout_variant` = ?,`display_notifications_shortcut` = ?,`native_ad_config_` = ?,`do_not_sell_data` = ?,`chips_refresh_interval_in_minutes` = ?,`use_impression_tracker_urls` = ?,`is_fast_click_webview_enabled` = ?,`adaptive_banner_list` = ?,`close_web_view_when_screen_off` = ?,`unlock_display_label` = ?,`unlock_type` = ?,`more_news_loading_progress` = ?,`more_news_loading_completed` = ?,`more_news_has_full_width` = ?,`more_news_has_badge` = ?,`prefetch_policy_config_pre_engage_preClickCount` = ?,`prefetch_policy_config_pre_engage_postClickCount` = ?,`prefetch_policy_config_post_engage_postClickCount` = ?,`prefetch_policy_config_post_engage_minUnseenScreenCount` = ?,`display_policy_config_preClickCount` = ?,`display_policy_config_postClickCount` = ?,`display_policy_config_snapDistance` = ?,`display_policy_config_cardsLimit` = ?,`content_cache_policy_configis_enabled` = ?,`content_cache_policy_configcache_interval` = ?,`content_cache_policy_configcache_durationstartTime` = ?,`content_cache_policy_configcache_durationendTime` = ? WHERE `id` = ?"

            public override fun bind(statement: SupportSQLiteStatement,
                    entity: LockscreenConfigurationEntity) {
                // The id is bound twice, at 1 for SET and at 33 for WHERE. For an entity with id
                // 1, both slots get 1, so row 1 is rewritten in place and keeps its key.
                statement.bindLong(1, entity.id.toLong())
                // Positions 2 to 32 repeat the upsert adapter's bind one for one. Any column added
                // or reordered in one adapter must be mirrored in the other.
                statement.bindString(2, __dBTypeConverters.shortcutButtonListToString(entity.shortcutButtonList))
                val _tmp: Int = if (entity.disabled) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                val _tmp_1: Int = if (entity.hardDisabled) 1 else 0
                statement.bindLong(4, _tmp_1.toLong())
                if (entity.hardDisableDescription == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.hardDisableDescription)
                }
                statement.bindString(6, __LayoutVariantEntity_enumToString(entity.layoutVariant))
                val _tmp_2: Int = if (entity.displayNotificationsShortcut) 1 else 0
                statement.bindLong(7, _tmp_2.toLong())
                statement.bindString(8, __dBTypeConverters.nativeAdConfigListToString(entity.nativeAdConfigList))
                val _tmp_3: Int = if (entity.isDoNotSellData) 1 else 0
                statement.bindLong(9, _tmp_3.toLong())
                statement.bindLong(10, entity.chipsRefreshIntervalInMinutes)
                val _tmp_4: Int = if (entity.useImpressionTrackerUrls) 1 else 0
                statement.bindLong(11, _tmp_4.toLong())
                val _tmp_5: Int = if (entity.isFastClickWebViewEnabled) 1 else 0
                statement.bindLong(12, _tmp_5.toLong())
                statement.bindString(13, __dBTypeConverters.adaptiveBannerListToString(entity.adaptiveBannerList))
                val _tmp_6: Int = if (entity.closeWebViewWhenScreenOff) 1 else 0
                statement.bindLong(14, _tmp_6.toLong())
                val _tmp_7: UnlockMechanismEntity = entity.unlockMechanism
                if (_tmp_7.displayLabel == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, _tmp_7.displayLabel)
                }
                // The unlock type enum is written by name here exactly as in the upsert, so both
                // write paths produce text that __UnlockTypeEntity_stringToEnum accepts.
                statement.bindString(16, __UnlockTypeEntity_enumToString(_tmp_7.type))
                val _tmp_8: MoreNewsButtonEntity = entity.moreNews
                if (_tmp_8.loadingProgressLabel == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmp_8.loadingProgressLabel)
                }
                if (_tmp_8.loadingCompletedLabel == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, _tmp_8.loadingCompletedLabel)
                }
                val _tmp_9: Int = if (_tmp_8.hasFullWidth) 1 else 0
                statement.bindLong(19, _tmp_9.toLong())
                val _tmp_10: Int = if (_tmp_8.hasBadge) 1 else 0
                statement.bindLong(20, _tmp_10.toLong())
                val _tmp_11: PrefetchPolicyConfigEntity = entity.prefetchPolicyConfig
                val _tmp_12: PreUserEngagementConfigEntity = _tmp_11.preUserEngagement
                statement.bindLong(21, _tmp_12.preClickCount.toLong())
                statement.bindLong(22, _tmp_12.postClickCount.toLong())
                val _tmp_13: PostUserEngagementConfigEntity = _tmp_11.postUserEngagement
                statement.bindLong(23, _tmp_13.postClickCount.toLong())
                statement.bindLong(24, _tmp_13.minUnseenScreenCount.toLong())
                val _tmp_14: DisplayPolicyEntity = entity.displayPolicyConfig
                statement.bindLong(25, _tmp_14.preClickCount.toLong())
                statement.bindLong(26, _tmp_14.postClickCount.toLong())
                statement.bindLong(27, _tmp_14.snapDistance.toLong())
                statement.bindLong(28, _tmp_14.cardsLimit.toLong())
                val _tmp_15: ContentCachingPolicyConfigEntity = entity.cachePolicyConfig
                val _tmp_16: Int = if (_tmp_15.isEnabled) 1 else 0
                statement.bindLong(29, _tmp_16.toLong())
                // cacheInterval is a Long and goes straight into column 30, as in the upsert.
                statement.bindLong(30, _tmp_15.cacheInterval)
                val _tmp_17: CachingDurationEntity = _tmp_15.cacheDuration
                if (_tmp_17.startTime == null) {
                    statement.bindNull(31)
                } else {
                    statement.bindString(31, _tmp_17.startTime)
                }
                if (_tmp_17.endTime == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindString(32, _tmp_17.endTime)
                }
                // This final binding feeds the WHERE clause, not a column value.
                statement.bindLong(33, entity.id.toLong())
            }
        }
    }

    /**
     * Runs the upsert off the caller's thread. The true argument tells Room the work is a
     * transaction, so it runs on Room's transaction context.
     */
    public override suspend fun insert(lockscreenConfiguration: LockscreenConfigurationEntity): Unit
            = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // Begin, mark successful, end in finally: if insert throws, setTransactionSuccessful
            // is skipped and endTransaction rolls the write back, so no half-written row is left.
            __db.beginTransaction()
            try {
                // Uses the INSERT OR REPLACE statement, so a second insert with the same key
                // replaces the first row.
                __insertionAdapterOfLockscreenConfigurationEntity.insert(lockscreenConfiguration)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Reads the stored configuration once. It returns null when the table has no rows and
     * otherwise builds the entity from the first row the cursor returns.
     */
    public override suspend fun getConfiguration(): LockscreenConfigurationEntity? {
        // There is no WHERE or ORDER BY. If the table ever held several rows, which one comes
        // first is left to SQLite, and only that one is mapped.
        val _sql: String = "SELECT * from lockscreen_configuration"
        // Takes a pooled query object with zero bind arguments. It must be handed back through
        // release, which the finally block does after the single read.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // The signal is passed to CoroutinesRoom.execute so that cancelling the calling coroutine
        // can be tied to the running query.
        val cancellationSignal: CancellationSignal = CancellationSignal()
        // false means no transaction is opened, since this is a single SELECT.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, object :
                Callable<LockscreenConfigurationEntity?> {
            public override fun call(): LockscreenConfigurationEntity? {
                // The cursor is opened inside call, so it lives on the thread Room runs the
                // callable on, and the try/finally around it guarantees it is closed.
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Column positions are looked up by name once, before any row is read.
                    // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing
                    // from the result, which surfaces schema drift immediately.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfShortcutButtonList: Int = getColumnIndexOrThrow(_cursor,
                            "shortcut_button_list")
                    val _cursorIndexOfIsDisabled: Int = getColumnIndexOrThrow(_cursor, "disabled")
                    val _cursorIndexOfIsHardDisabled: Int = getColumnIndexOrThrow(_cursor, "hard_disabled")
                    val _cursorIndexOfHardDisableDescription: Int = getColumnIndexOrThrow(_cursor,
                            "hard_disable_description")
                    val _cursorIndexOfLayoutVariant: Int = getColumnIndexOrThrow(_cursor, "layout_variant")
                    val _cursorIndexOfIsDisplayNotificationsShortcut: Int = getColumnIndexOrThrow(_cursor,
                            "display_notifications_shortcut")
                    val _cursorIndexOfNativeAdConfigList: Int = getColumnIndexOrThrow(_cursor,
                            "native_ad_config_")
                    val _cursorIndexOfIsDoNotSellData: Int = getColumnIndexOrThrow(_cursor, "do_not_sell_data")
                    val _cursorIndexOfChipsRefreshIntervalInMinutes: Int = getColumnIndexOrThrow(_cursor,
                            "chips_refresh_interval_in_minutes")
                    val _cursorIndexOfIsUseImpressionTrackerUrls: Int = getColumnIndexOrThrow(_cursor,
                            "use_impression_tracker_urls")
                    val _cursorIndexOfIsFastClickWebViewEnabled: Int = getColumnIndexOrThrow(_cursor,
                            "is_fast_click_webview_enabled")
                    val _cursorIndexOfAdaptiveBannerList: Int = getColumnIndexOrThrow(_cursor,
                            "adaptive_banner_list")
                    val _cursorIndexOfIsCloseWebViewWhenScreenOff: Int = getColumnIndexOrThrow(_cursor,
                            "close_web_view_when_screen_off")
                    val _cursorIndexOfUnlockMechanismDisplayLabel: Int = getColumnIndexOrThrow(_cursor,
                            "unlock_display_label")
                    val _cursorIndexOfUnlockMechanismType: Int = getColumnIndexOrThrow(_cursor,
                            "unlock_type")
                    val _cursorIndexOfLoadingProgressLabel: Int = getColumnIndexOrThrow(_cursor,
                            "more_news_loading_progress")
                    val _cursorIndexOfLoadingCompletedLabel: Int = getColumnIndexOrThrow(_cursor,
                            "more_news_loading_completed")
                    val _cursorIndexOfIsHasFullWidth: Int = getColumnIndexOrThrow(_cursor,
                            "more_news_has_full_width")
                    val _cursorIndexOfIsHasBadge: Int = getColumnIndexOrThrow(_cursor, "more_news_has_badge")
                    // Two columns named preClickCount and two named postClickCount exist, one pair
                    // per policy. The lookups are told apart by their full prefixed names, and the
                    // _1 suffix marks the display policy's copy.
                    val _cursorIndexOfPreClickCount: Int = getColumnIndexOrThrow(_cursor,
                            "prefetch_policy_config_pre_engage_preClickCount")
                    val _cursorIndexOfPrePostClickCount: Int = getColumnIndexOrThrow(_cursor,
                            "prefetch_policy_config_pre_engage_postClickCount")
                    val _cursorIndexOfPostPostClickCount: Int = getColumnIndexOrThrow(_cursor,
                            "prefetch_policy_config_post_engage_postClickCount")
                    val _cursorIndexOfMinUnseenScreenCount: Int = getColumnIndexOrThrow(_cursor,
                            "prefetch_policy_config_post_engage_minUnseenScreenCount")
                    val _cursorIndexOfPreClickCount_1: Int = getColumnIndexOrThrow(_cursor,
                            "display_policy_config_preClickCount")
                    val _cursorIndexOfPostClickCount: Int = getColumnIndexOrThrow(_cursor,
                            "display_policy_config_postClickCount")
                    val _cursorIndexOfSnapDistance: Int = getColumnIndexOrThrow(_cursor,
                            "display_policy_config_snapDistance")
                    val _cursorIndexOfCardsLimit: Int = getColumnIndexOrThrow(_cursor,
                            "display_policy_config_cardsLimit")
                    val _cursorIndexOfIsEnabled: Int = getColumnIndexOrThrow(_cursor,
                            "content_cache_policy_configis_enabled")
                    val _cursorIndexOfCacheInterval: Int = getColumnIndexOrThrow(_cursor,
                            "content_cache_policy_configcache_interval")
                    val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor,
                            "content_cache_policy_configcache_durationstartTime")
                    val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor,
                            "content_cache_policy_configcache_durationendTime")
                    // moveToFirst returns false on an empty cursor, which makes the else branch
                    // return null. Only the first row is ever read.
                    val _result: LockscreenConfigurationEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Int
                        // Read back as Int, matching the Int the writer widened to Long.
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        // A SQL NULL is handed on as a Kotlin null rather than read with
                        // getString, so the converter receives null for an absent value.
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfShortcutButtonList)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfShortcutButtonList)
                        }
                        // The converter turns the stored text back into the shortcut button value,
                        // with the same format stringToShortcutButtonList expects from its
                        // write-side counterpart.
                        val _tmpShortcutButtonList = __dBTypeConverters.stringToShortcutButtonList(_tmp_1)
                        val _tmpIsDisabled: Boolean
                        val _tmp_2: Int
                        // Any non-zero integer becomes true. The writer only stores 1 or 0, but a
                        // stored 2 would also read as true.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDisabled)
                        _tmpIsDisabled = _tmp_2 != 0
                        val _tmpIsHardDisabled: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsHardDisabled)
                        _tmpIsHardDisabled = _tmp_3 != 0
                        val _tmpHardDisableDescription: String?
                        if (_cursor.isNull(_cursorIndexOfHardDisableDescription)) {
                            _tmpHardDisableDescription = null
                        } else {
                            _tmpHardDisableDescription = _cursor.getString(_cursorIndexOfHardDisableDescription)
                        }
                        val _tmpLayoutVariant: LayoutVariantEntity
                        val _tmp_4: String
                        // layout_variant is read without a NULL check, because the writer always
                        // binds a string for it at position 6.
                        _tmp_4 = _cursor.getString(_cursorIndexOfLayoutVariant)
                        // Text that matches none of the four known names throws
                        // IllegalArgumentException, and the whole read fails rather than returning
                        // a partial entity.
                        _tmpLayoutVariant = __LayoutVariantEntity_stringToEnum(_tmp_4)
                        val _tmpIsDisplayNotificationsShortcut: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDisplayNotificationsShortcut)
                        _tmpIsDisplayNotificationsShortcut = _tmp_5 != 0
                        val _tmp_6: String?
                        if (_cursor.isNull(_cursorIndexOfNativeAdConfigList)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfNativeAdConfigList)
                        }
                        val _tmpNativeAdConfigList = __dBTypeConverters.stringToNativeAdConfigList(_tmp_6)
                        val _tmpIsDoNotSellData: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDoNotSellData)
                        _tmpIsDoNotSellData = _tmp_7 != 0
                        val _tmpChipsRefreshIntervalInMinutes: Long
                        // Read as Long to match the Long bound at position 10, so large intervals
                        // are not truncated.
                        _tmpChipsRefreshIntervalInMinutes = _cursor.getLong(_cursorIndexOfChipsRefreshIntervalInMinutes)
                        val _tmpIsUseImpressionTrackerUrls: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsUseImpressionTrackerUrls)
                        _tmpIsUseImpressionTrackerUrls = _tmp_8 != 0
                        val _tmpIsFastClickWebViewEnabled: Boolean
                        val _tmp_9: Int
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFastClickWebViewEnabled)
                        _tmpIsFastClickWebViewEnabled = _tmp_9 != 0
                        val _tmp_10: String?
                        if (_cursor.isNull(_cursorIndexOfAdaptiveBannerList)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfAdaptiveBannerList)
                        }
                        val _tmpAdaptiveBannerList = __dBTypeConverters.stringToAdaptiveBannerList(_tmp_10)
                        val _tmpIsCloseWebViewWhenScreenOff: Boolean
                        val _tmp_11: Int
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCloseWebViewWhenScreenOff)
                        _tmpIsCloseWebViewWhenScreenOff = _tmp_11 != 0
                        // UnlockMechanismEntity is rebuilt from columns 15 and 16 before the outer
                        // entity, because the outer constructor takes it as one argument.
                        val _tmpUnlockMechanism: UnlockMechanismEntity
                        val _tmpDisplayLabel: String?
                        if (_cursor.isNull(_cursorIndexOfUnlockMechanismDisplayLabel)) {
                            _tmpDisplayLabel = null
                        } else {
                            _tmpDisplayLabel = _cursor.getString(_cursorIndexOfUnlockMechanismDisplayLabel)
                        }
                        val _tmpType: UnlockTypeEntity
                        val _tmp_12: String
                        _tmp_12 = _cursor.getString(_cursorIndexOfUnlockMechanismType)
                        // Same strict name match as the layout variant. For example, "SWIPE_UP"
                        // maps to SWIPE_UP, while "swipe_up" throws.
                        _tmpType = __UnlockTypeEntity_stringToEnum(_tmp_12)
                        _tmpUnlockMechanism = UnlockMechanismEntity(_tmpDisplayLabel!!, _tmpType)
                        // The more-news button is rebuilt from columns 17 to 20. Its two labels
                        // come first and its two flags follow, in the same order the writer bound
                        // them.
                        val _tmpMoreNews: MoreNewsButtonEntity
                        val _tmpLoadingProgressLabel: String?
                        if (_cursor.isNull(_cursorIndexOfLoadingProgressLabel)) {
                            _tmpLoadingProgressLabel = null
                        } else {
                            _tmpLoadingProgressLabel = _cursor.getString(_cursorIndexOfLoadingProgressLabel)
                        }
                        val _tmpLoadingCompletedLabel: String?
                        if (_cursor.isNull(_cursorIndexOfLoadingCompletedLabel)) {
                            _tmpLoadingCompletedLabel = null
                        } else {
                            _tmpLoadingCompletedLabel = _cursor.getString(_cursorIndexOfLoadingCompletedLabel)
                        }
                        val _tmpIsHasFullWidth: Boolean
                        val _tmp_13: Int
                        _tmp_13 = _cursor.getInt(_cursorIndexOfIsHasFullWidth)
                        _tmpIsHasFullWidth = _tmp_13 != 0
                        val _tmpIsHasBadge: Boolean
                        val _tmp_14: Int
                        _tmp_14 = _cursor.getInt(_cursorIndexOfIsHasBadge)
                        _tmpIsHasBadge = _tmp_14 != 0
                        _tmpMoreNews = MoreNewsButtonEntity(_tmpLoadingProgressLabel!!,
                            _tmpLoadingCompletedLabel!!, _tmpIsHasFullWidth, _tmpIsHasBadge)
                        // The prefetch policy is rebuilt inside-out: first the pre-engagement pair
                        // from columns 21 and 22, then the post-engagement pair from 23 and 24,
                        // then the wrapper that holds both.
                        val _tmpPrefetchPolicyConfig: PrefetchPolicyConfigEntity
                        val _tmpPreUserEngagement: PreUserEngagementConfigEntity
                        val _tmpPreClickCount: Int
                        _tmpPreClickCount = _cursor.getInt(_cursorIndexOfPreClickCount)
                        val _tmpPostClickCount: Int
                        _tmpPostClickCount = _cursor.getInt(_cursorIndexOfPrePostClickCount)
                        _tmpPreUserEngagement = PreUserEngagementConfigEntity(_tmpPreClickCount,
                            _tmpPostClickCount)
                        val _tmpPostUserEngagement: PostUserEngagementConfigEntity
                        val _tmpPostClickCount_1: Int
                        _tmpPostClickCount_1 = _cursor.getInt(_cursorIndexOfPostPostClickCount)
                        val _tmpMinUnseenScreenCount: Int
                        _tmpMinUnseenScreenCount = _cursor.getInt(_cursorIndexOfMinUnseenScreenCount)
                        _tmpPostUserEngagement = PostUserEngagementConfigEntity(_tmpPostClickCount_1,
                            _tmpMinUnseenScreenCount)
                        _tmpPrefetchPolicyConfig = PrefetchPolicyConfigEntity(_tmpPreUserEngagement,
                            _tmpPostUserEngagement)
                        // The display policy's four integers are read in column order and passed
                        // in that same order to the constructor.
                        val _tmpDisplayPolicyConfig: DisplayPolicyEntity
                        val _tmpPreClickCount_2: Int
                        _tmpPreClickCount_2 = _cursor.getInt(_cursorIndexOfPreClickCount_1)
                        val _tmpPostClickCount_2: Int
                        _tmpPostClickCount_2 = _cursor.getInt(_cursorIndexOfPostClickCount)
                        val _tmpSnapDistance: Int
                        _tmpSnapDistance = _cursor.getInt(_cursorIndexOfSnapDistance)
                        val _tmpCardsLimit: Int
                        _tmpCardsLimit = _cursor.getInt(_cursorIndexOfCardsLimit)
                        _tmpDisplayPolicyConfig = DisplayPolicyEntity(_tmpPreClickCount_2,
                            _tmpPostClickCount_2, _tmpSnapDistance, _tmpCardsLimit)
                        // The cache policy is rebuilt from its flag, its Long interval and a
                        // nested duration made from the two nullable time strings.
                        val _tmpCachePolicyConfig: ContentCachingPolicyConfigEntity
                        val _tmpIsEnabled: Boolean
                        val _tmp_15: Int
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsEnabled)
                        _tmpIsEnabled = _tmp_15 != 0
                        val _tmpCacheInterval: Long
                        _tmpCacheInterval = _cursor.getLong(_cursorIndexOfCacheInterval)
                        val _tmpCacheDuration: CachingDurationEntity
                        val _tmpStartTime: String?
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmpStartTime = null
                        } else {
                            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime)
                        }
                        val _tmpEndTime: String?
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmpEndTime = null
                        } else {
                            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime)
                        }
                        _tmpCacheDuration = CachingDurationEntity(_tmpStartTime!!, _tmpEndTime!!)
                        _tmpCachePolicyConfig = ContentCachingPolicyConfigEntity(_tmpIsEnabled,
                            _tmpCacheInterval, _tmpCacheDuration)
                        // The constructor's argument order differs from the column order. For
                        // example, the unlock mechanism is the second argument although its
                        // columns are 15 and 16, and chipsRefreshIntervalInMinutes comes after the
                        // three policy objects. Match arguments by name and type when editing, not
                        // by column position.
                        _result = LockscreenConfigurationEntity(_tmpId, _tmpUnlockMechanism,
                            _tmpShortcutButtonList, _tmpMoreNews, _tmpIsDisabled, _tmpIsHardDisabled,
                            _tmpHardDisableDescription!!, _tmpLayoutVariant,
                            _tmpIsDisplayNotificationsShortcut, _tmpNativeAdConfigList,
                            _tmpIsDoNotSellData, _tmpPrefetchPolicyConfig, _tmpDisplayPolicyConfig,
                            _tmpCachePolicyConfig, _tmpChipsRefreshIntervalInMinutes,
                            _tmpIsUseImpressionTrackerUrls, _tmpIsFastClickWebViewEnabled,
                            _tmpAdaptiveBannerList, _tmpIsCloseWebViewWhenScreenOff)
                    } else {
                        // An empty table yields null instead of an exception, so callers must
                        // handle a missing configuration.
                        _result = null
                    }
                    return _result
                } finally {
                    // The cursor is closed and the pooled query is released even when mapping
                    // throws. The query is released here because getConfiguration uses it for only
                    // one execution.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Returns a Flow that emits the current configuration, or null, when collected. It emits again
     * each time Room marks `lockscreen_configuration` as changed. The function itself is not
     * suspend and does no I/O; the query runs only while the Flow is collected.
     */
    public override fun observeConfiguration(): Flow<LockscreenConfigurationEntity?> {
        val _sql: String = "SELECT * from lockscreen_configuration"
        // The query object is created once per call of observeConfiguration, outside the callable.
        // Every re-run of the callable for that Flow therefore shares it.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // The table-name array is what Room's invalidation tracking watches. A write to that table
        // through this database triggers a new emission. false means each re-query runs outside a
        // transaction.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("lockscreen_configuration"), object :
                Callable<LockscreenConfigurationEntity?> {
            public override fun call(): LockscreenConfigurationEntity? {
                // This runs again on every invalidation and opens a fresh cursor each time.
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // The column lookups and row mapping repeat getConfiguration's exactly, with
                    // temporary names shifted by one. A schema change must be applied to both
                    // mappers.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfShortcutButtonList: Int = getColumnIndexOrThrow(_cursor,
                            "shortcut_button_list")
                    val _cursorIndexOfIsDisabled: Int = getColumnIndexOrThrow(_cursor, "disabled")
                    val _cursorIndexOfIsHardDisabled: Int = getColumnIndexOrThrow(_cursor, "hard_disabled")
                    val _cursorIndexOfHardDisableDescription: Int = getColumnIndexOrThrow(_cursor,
                            "hard_disable_description")
                    val _cursorIndexOfLayoutVariant: Int = getColumnIndexOrThrow(_cursor, "layout_variant")
                    val _cursorIndexOfIsDisplayNotificationsShortcut: Int = getColumnIndexOrThrow(_cursor,
                            "display_notifications_shortcut")
                    val _cursorIndexOfNativeAdConfigList: Int = getColumnIndexOrThrow(_cursor,
                            "native_ad_config_")
                    val _cursorIndexOfIsDoNotSellData: Int = getColumnIndexOrThrow(_cursor, "do_not_sell_data")
                    val _cursorIndexOfChipsRefreshIntervalInMinutes: Int = getColumnIndexOrThrow(_cursor,
                            "chips_refresh_interval_in_minutes")
                    val _cursorIndexOfIsUseImpressionTrackerUrls: Int = getColumnIndexOrThrow(_cursor,
                            "use_impression_tracker_urls")
                    val _cursorIndexOfIsFastClickWebViewEnabled: Int = getColumnIndexOrThrow(_cursor,
                            "is_fast_click_webview_enabled")
                    val _cursorIndexOfAdaptiveBannerList: Int = getColumnIndexOrThrow(_cursor,
                            "adaptive_banner_list")
                    val _cursorIndexOfIsCloseWebViewWhenScreenOff: Int = getColumnIndexOrThrow(_cursor,
                            "close_web_view_when_screen_off")
                    val _cursorIndexOfUnlockMechanismDisplayLabel: Int = getColumnIndexOrThrow(_cursor,
                            "unlock_display_label")
                    val _cursorIndexOfUnlockMechanismType: Int = getColumnIndexOrThrow(_cursor,
                            "unlock_type")
                    val _cursorIndexOfLoadingProgressLabel: Int = getColumnIndexOrThrow(_cursor,
                            "more_news_loading_progress")
                    val _cursorIndexOfLoadingCompletedLabel: Int = getColumnIndexOrThrow(_cursor,
                            "more_news_loading_completed")
                    val _cursorIndexOfIsHasFullWidth: Int = getColumnIndexOrThrow(_cursor,
                            "more_news_has_full_width")
                    val _cursorIndexOfIsHasBadge: Int = getColumnIndexOrThrow(_cursor, "more_news_has_badge")
                    val _cursorIndexOfPreClickCount: Int = getColumnIndexOrThrow(_cursor,
                            "prefetch_policy_config_pre_engage_preClickCount")
                    val _cursorIndexOfPrePostClickCount: Int = getColumnIndexOrThrow(_cursor,
                            "prefetch_policy_config_pre_engage_postClickCount")
                    val _cursorIndexOfPostPostClickCount: Int = getColumnIndexOrThrow(_cursor,
                            "prefetch_policy_config_post_engage_postClickCount")
                    val _cursorIndexOfMinUnseenScreenCount: Int = getColumnIndexOrThrow(_cursor,
                            "prefetch_policy_config_post_engage_minUnseenScreenCount")
                    val _cursorIndexOfPreClickCount_1: Int = getColumnIndexOrThrow(_cursor,
                            "display_policy_config_preClickCount")
                    val _cursorIndexOfPostClickCount: Int = getColumnIndexOrThrow(_cursor,
                            "display_policy_config_postClickCount")
                    val _cursorIndexOfSnapDistance: Int = getColumnIndexOrThrow(_cursor,
                            "display_policy_config_snapDistance")
                    val _cursorIndexOfCardsLimit: Int = getColumnIndexOrThrow(_cursor,
                            "display_policy_config_cardsLimit")
                    val _cursorIndexOfIsEnabled: Int = getColumnIndexOrThrow(_cursor,
                            "content_cache_policy_configis_enabled")
                    val _cursorIndexOfCacheInterval: Int = getColumnIndexOrThrow(_cursor,
                            "content_cache_policy_configcache_interval")
                    val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor,
                            "content_cache_policy_configcache_durationstartTime")
                    val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor,
                            "content_cache_policy_configcache_durationendTime")
                    // As in getConfiguration, an empty table maps to null, so the Flow emits null
                    // until a configuration is stored.
                    val _result: LockscreenConfigurationEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Int
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfShortcutButtonList)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfShortcutButtonList)
                        }
                        val _tmpShortcutButtonList = __dBTypeConverters.stringToShortcutButtonList(_tmp)
                        val _tmpIsDisabled: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisabled)
                        _tmpIsDisabled = _tmp_1 != 0
                        val _tmpIsHardDisabled: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHardDisabled)
                        _tmpIsHardDisabled = _tmp_2 != 0
                        val _tmpHardDisableDescription: String?
                        if (_cursor.isNull(_cursorIndexOfHardDisableDescription)) {
                            _tmpHardDisableDescription = null
                        } else {
                            _tmpHardDisableDescription = _cursor.getString(_cursorIndexOfHardDisableDescription)
                        }
                        val _tmpLayoutVariant: LayoutVariantEntity
                        val _tmp_3: String
                        _tmp_3 = _cursor.getString(_cursorIndexOfLayoutVariant)
                        // Unknown layout text throws here as well. Because this happens inside the
                        // Flow, the exception reaches the collector and ends that collection.
                        _tmpLayoutVariant = __LayoutVariantEntity_stringToEnum(_tmp_3)
                        val _tmpIsDisplayNotificationsShortcut: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDisplayNotificationsShortcut)
                        _tmpIsDisplayNotificationsShortcut = _tmp_4 != 0
                        val _tmp_5: String?
                        if (_cursor.isNull(_cursorIndexOfNativeAdConfigList)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfNativeAdConfigList)
                        }
                        // The same converter instance as the write path turns the stored native ad
                        // config text back into its value.
                        val _tmpNativeAdConfigList = __dBTypeConverters.stringToNativeAdConfigList(_tmp_5)
                        val _tmpIsDoNotSellData: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDoNotSellData)
                        _tmpIsDoNotSellData = _tmp_6 != 0
                        val _tmpChipsRefreshIntervalInMinutes: Long
                        _tmpChipsRefreshIntervalInMinutes = _cursor.getLong(_cursorIndexOfChipsRefreshIntervalInMinutes)
                        val _tmpIsUseImpressionTrackerUrls: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsUseImpressionTrackerUrls)
                        _tmpIsUseImpressionTrackerUrls = _tmp_7 != 0
                        val _tmpIsFastClickWebViewEnabled: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFastClickWebViewEnabled)
                        _tmpIsFastClickWebViewEnabled = _tmp_8 != 0
                        val _tmp_9: String?
                        if (_cursor.isNull(_cursorIndexOfAdaptiveBannerList)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfAdaptiveBannerList)
                        }
                        // Adaptive banner text is decoded the same way as in the one-shot read,
                        // with a null passed through when the column is NULL.
                        val _tmpAdaptiveBannerList = __dBTypeConverters.stringToAdaptiveBannerList(_tmp_9)
                        val _tmpIsCloseWebViewWhenScreenOff: Boolean
                        val _tmp_10: Int
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsCloseWebViewWhenScreenOff)
                        _tmpIsCloseWebViewWhenScreenOff = _tmp_10 != 0
                        val _tmpUnlockMechanism: UnlockMechanismEntity
                        val _tmpDisplayLabel: String?
                        if (_cursor.isNull(_cursorIndexOfUnlockMechanismDisplayLabel)) {
                            _tmpDisplayLabel = null
                        } else {
                            _tmpDisplayLabel = _cursor.getString(_cursorIndexOfUnlockMechanismDisplayLabel)
                        }
                        val _tmpType: UnlockTypeEntity
                        val _tmp_11: String
                        _tmp_11 = _cursor.getString(_cursorIndexOfUnlockMechanismType)
                        _tmpType = __UnlockTypeEntity_stringToEnum(_tmp_11)
                        // The unlock mechanism is rebuilt from its label and its strictly matched
                        // type, as in getConfiguration.
                        _tmpUnlockMechanism = UnlockMechanismEntity(_tmpDisplayLabel!!, _tmpType)
                        val _tmpMoreNews: MoreNewsButtonEntity
                        val _tmpLoadingProgressLabel: String?
                        if (_cursor.isNull(_cursorIndexOfLoadingProgressLabel)) {
                            _tmpLoadingProgressLabel = null
                        } else {
                            _tmpLoadingProgressLabel = _cursor.getString(_cursorIndexOfLoadingProgressLabel)
                        }
                        val _tmpLoadingCompletedLabel: String?
                        if (_cursor.isNull(_cursorIndexOfLoadingCompletedLabel)) {
                            _tmpLoadingCompletedLabel = null
                        } else {
                            _tmpLoadingCompletedLabel = _cursor.getString(_cursorIndexOfLoadingCompletedLabel)
                        }
                        val _tmpIsHasFullWidth: Boolean
                        val _tmp_12: Int
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsHasFullWidth)
                        _tmpIsHasFullWidth = _tmp_12 != 0
                        val _tmpIsHasBadge: Boolean
                        val _tmp_13: Int
                        _tmp_13 = _cursor.getInt(_cursorIndexOfIsHasBadge)
                        _tmpIsHasBadge = _tmp_13 != 0
                        // The more-news button is rebuilt from its two labels and two 1/0 flags,
                        // in the writer's column order.
                        _tmpMoreNews = MoreNewsButtonEntity(_tmpLoadingProgressLabel!!,
                            _tmpLoadingCompletedLabel!!, _tmpIsHasFullWidth, _tmpIsHasBadge)
                        val _tmpPrefetchPolicyConfig: PrefetchPolicyConfigEntity
                        val _tmpPreUserEngagement: PreUserEngagementConfigEntity
                        val _tmpPreClickCount: Int
                        _tmpPreClickCount = _cursor.getInt(_cursorIndexOfPreClickCount)
                        val _tmpPostClickCount: Int
                        _tmpPostClickCount = _cursor.getInt(_cursorIndexOfPrePostClickCount)
                        _tmpPreUserEngagement = PreUserEngagementConfigEntity(_tmpPreClickCount,
                            _tmpPostClickCount)
                        val _tmpPostUserEngagement: PostUserEngagementConfigEntity
                        val _tmpPostClickCount_1: Int
                        _tmpPostClickCount_1 = _cursor.getInt(_cursorIndexOfPostPostClickCount)
                        val _tmpMinUnseenScreenCount: Int
                        _tmpMinUnseenScreenCount = _cursor.getInt(_cursorIndexOfMinUnseenScreenCount)
                        _tmpPostUserEngagement = PostUserEngagementConfigEntity(_tmpPostClickCount_1,
                            _tmpMinUnseenScreenCount)
                        // The two engagement halves are wrapped into the prefetch policy in the
                        // same pre-then-post order the writer used.
                        _tmpPrefetchPolicyConfig = PrefetchPolicyConfigEntity(_tmpPreUserEngagement,
                            _tmpPostUserEngagement)
                        val _tmpDisplayPolicyConfig: DisplayPolicyEntity
                        val _tmpPreClickCount_2: Int
                        _tmpPreClickCount_2 = _cursor.getInt(_cursorIndexOfPreClickCount_1)
                        val _tmpPostClickCount_2: Int
                        _tmpPostClickCount_2 = _cursor.getInt(_cursorIndexOfPostClickCount)
                        val _tmpSnapDistance: Int
                        _tmpSnapDistance = _cursor.getInt(_cursorIndexOfSnapDistance)
                        val _tmpCardsLimit: Int
                        _tmpCardsLimit = _cursor.getInt(_cursorIndexOfCardsLimit)
                        // The display policy constructor receives preClickCount, postClickCount,
                        // snapDistance and cardsLimit in column order 25 to 28.
                        _tmpDisplayPolicyConfig = DisplayPolicyEntity(_tmpPreClickCount_2,
                            _tmpPostClickCount_2, _tmpSnapDistance, _tmpCardsLimit)
                        val _tmpCachePolicyConfig: ContentCachingPolicyConfigEntity
                        val _tmpIsEnabled: Boolean
                        val _tmp_14: Int
                        _tmp_14 = _cursor.getInt(_cursorIndexOfIsEnabled)
                        _tmpIsEnabled = _tmp_14 != 0
                        val _tmpCacheInterval: Long
                        _tmpCacheInterval = _cursor.getLong(_cursorIndexOfCacheInterval)
                        val _tmpCacheDuration: CachingDurationEntity
                        val _tmpStartTime: String?
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmpStartTime = null
                        } else {
                            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime)
                        }
                        val _tmpEndTime: String?
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmpEndTime = null
                        } else {
                            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime)
                        }
                        // The cache duration is assembled from columns 31 and 32 before the cache
                        // policy that contains it.
                        _tmpCacheDuration = CachingDurationEntity(_tmpStartTime!!, _tmpEndTime!!)
                        _tmpCachePolicyConfig = ContentCachingPolicyConfigEntity(_tmpIsEnabled,
                            _tmpCacheInterval, _tmpCacheDuration)
                        // Same argument order as the one-shot read. Keep both constructor calls
                        // identical when fields change.
                        _result = LockscreenConfigurationEntity(_tmpId, _tmpUnlockMechanism,
                            _tmpShortcutButtonList, _tmpMoreNews, _tmpIsDisabled, _tmpIsHardDisabled,
                            _tmpHardDisableDescription!!, _tmpLayoutVariant,
                            _tmpIsDisplayNotificationsShortcut, _tmpNativeAdConfigList,
                            _tmpIsDoNotSellData, _tmpPrefetchPolicyConfig, _tmpDisplayPolicyConfig,
                            _tmpCachePolicyConfig, _tmpChipsRefreshIntervalInMinutes,
                            _tmpIsUseImpressionTrackerUrls, _tmpIsFastClickWebViewEnabled,
                            _tmpAdaptiveBannerList, _tmpIsCloseWebViewWhenScreenOff)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Only the cursor is closed per emission. Releasing the shared query here
                    // would break the next re-run.
                    _cursor.close()
                }
            }

            // The query is reused by every emission, so it is only released once this callable is collected
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Writes each enum constant as its exact name. The else branch only catches a constant that
     * has no explicit case, so a new LayoutVariantEntity value needs a case here and in
     * __LayoutVariantEntity_stringToEnum, or writing it throws IllegalArgumentException.
     */
    private fun __LayoutVariantEntity_enumToString(_value: LayoutVariantEntity): String =
            when (_value) {
        LayoutVariantEntity.DEFAULT -> "DEFAULT"
        LayoutVariantEntity.MPU_BOTTOM -> "MPU_BOTTOM"
        LayoutVariantEntity.CUSTOM_BANNER_BOTTOM -> "CUSTOM_BANNER_BOTTOM"
        LayoutVariantEntity.DOUBLE_CARD_BOTTOM -> "DOUBLE_CARD_BOTTOM"
        else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " +
                _value)
    }

    /**
     * Matching is exact and case-sensitive. For example, "DOUBLE_CARD_BOTTOM" gives
     * DOUBLE_CARD_BOTTOM, while "Default" or an empty string throws IllegalArgumentException.
     * Changing a stored name here without migrating existing rows makes old rows unreadable.
     */
    private fun __LayoutVariantEntity_stringToEnum(_value: String): LayoutVariantEntity = when
            (_value) {
        "DEFAULT" -> LayoutVariantEntity.DEFAULT
        "DOUBLE_CARD_BOTTOM" -> LayoutVariantEntity.DOUBLE_CARD_BOTTOM
        "CUSTOM_BANNER_BOTTOM" -> LayoutVariantEntity.CUSTOM_BANNER_BOTTOM
        "MPU_BOTTOM" -> LayoutVariantEntity.MPU_BOTTOM
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
                _value)
    }

    /**
     * Stores each unlock type by its constant name. It is used at position 16 by both the upsert
     * and the update adapter, so both write paths stay consistent.
     */
    private fun __UnlockTypeEntity_enumToString(_value: UnlockTypeEntity): String = when (_value) {
        UnlockTypeEntity.SWIPE_UP -> "SWIPE_UP"
        UnlockTypeEntity.SLIDE_RIGHT -> "SLIDE_RIGHT"
        UnlockTypeEntity.LONG_PRESS -> "LONG_PRESS"
        else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " +
                _value)
    }

    /**
     * Parses the text written by __UnlockTypeEntity_enumToString. The three accepted strings must
     * match that function's outputs character for character; any other value throws.
     */
    private fun __UnlockTypeEntity_stringToEnum(_value: String): UnlockTypeEntity = when (_value) {
        "SLIDE_RIGHT" -> UnlockTypeEntity.SLIDE_RIGHT
        "SWIPE_UP" -> UnlockTypeEntity.SWIPE_UP
        "LONG_PRESS" -> UnlockTypeEntity.LONG_PRESS
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
                _value)
    }
}
