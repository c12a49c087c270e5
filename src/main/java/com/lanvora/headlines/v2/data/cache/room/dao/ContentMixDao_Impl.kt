/*
 * Stores and reads the lock-screen content mix, held in two SQLite tables through Room:
 * `screen_set` rows (one fetched batch with its user action, fetch time, expiry and ad config) and
 * `screen` rows (one displayable screen pointing at its set through `screen_set_id`). Writes go
 * through entity adapters and shared prepared statements that flatten each nested layout or
 * ad-config object into separate columns. Reads run SQL through cursors and rebuild those nested
 * objects column by column, converting enums by name and directive or source lists through
 * `DBTypeConverters`. Every expiry filter uses the same `fetch_time_in_seconds +
 * expiry_in_seconds` sum compared against a caller-supplied "now", so reads and
 * `deleteExpiredContent` agree on which sets are live.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex
import androidx.room.util.appendPlaceholders
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CarouselLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.DefaultLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FlashTalkingConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity
import java.util.concurrent.Callable

/**
 * Takes the open database and builds every adapter and shared statement once in `init`, so one
 * instance can serve every DAO call.
 */
public class ContentMixDao_Impl(
  __db: RoomDatabase,
) : ContentMixDao {
  /**
   * Database handle used by every adapter, statement and query here, and the source of all
   * transactions opened in this class.
   */
  private val __db: RoomDatabase

  /**
   * Writes whole `ScreenEntity` rows, replacing any row with the same key.
   */
  private val __insertionAdapterOfScreenEntity: EntityInsertionAdapter<ScreenEntity>

  /**
   * Writes whole `ScreenSetEntity` rows, replacing any row with the same key; also used to hand
   * back the written row id.
   */
  private val __insertionAdapterOfScreenSetEntity: EntityInsertionAdapter<ScreenSetEntity>

  /**
   * Deletes one `screen_set` row, matched only by the entity's `id`.
   */
  private val __deletionAdapterOfScreenSetEntity: EntityDeletionOrUpdateAdapter<ScreenSetEntity>

  /**
   * Rewrites every column of an existing `screen` row, matched by `screenId`.
   */
  private val __updateAdapterOfScreenEntity: EntityDeletionOrUpdateAdapter<ScreenEntity>

  /**
   * Rewrites every column of an existing `screen_set` row, matched by `id`.
   */
  private val __updateAdapterOfScreenSetEntity: EntityDeletionOrUpdateAdapter<ScreenSetEntity>

  /**
   * One converter instance shared by every bind and read, turning content-directive and
   * content-source lists into strings and back; both directions must use the same format or stored
   * rows stop reading back.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * Reusable statement that clears the fetched flag on unseen screens; acquired and released
   * around each use.
   */
  private val __preparedStmtOfMarkScreensAsContentNotFetched: SharedSQLiteStatement

  /**
   * Reusable statement that empties the `screen` table.
   */
  private val __preparedStmtOfDeleteAllScreens: SharedSQLiteStatement

  /**
   * Reusable statement that removes expired screen sets, taking the cutoff time as its single
   * parameter.
   */
  private val __preparedStmtOfDeleteExpiredContent: SharedSQLiteStatement

  /**
   * Reusable statement that empties the `screen_set` table.
   */
  private val __preparedStmtOfDeleteAllScreenSets: SharedSQLiteStatement
  /**
   * Each adapter and statement needs `__db` and is stored in a `val`, so all of them are assigned
   * here before any DAO method can run.
   */
  init {
    this.__db = __db
    // Insert adapter for screens: its SQL fixes the column order and `bind` must fill the ten
    // placeholders in exactly that order.
    this.__insertionAdapterOfScreenEntity = object : EntityInsertionAdapter<ScreenEntity>(__db) {
      // `INSERT OR REPLACE` turns a key clash into a replace instead of a failure. `nullif(?, 0)`
      // binds a `screenId` of 0 as NULL, so a screen built with id 0 is not stored with 0 as its
      // key.
      protected override fun createQuery(): String = """
          |INSERT OR REPLACE INTO `screen` (`screenId`,`screen_set_id`,`is_seen`,`is_content_fetched`,`layout_default_mpu_item_type_`,`layout_default_mpu_content_directives`,`layout_default_banner_item_type_`,`layout_default_banner_content_directives`,`layout_carousel_single_item_item_type_`,`layout_carousel_single_item_content_directives`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)
          """.trimMargin()

      // Flattens one `ScreenEntity` into the ten placeholders: ids, two flags, then type and
      // directives for the default MPU, default banner and carousel single item, in that order.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ScreenEntity) {
        // The same index order is repeated in the update adapter; changing the column list in one
        // place means changing both binds.
        statement.bindLong(1, entity.screenId.toLong())
        statement.bindLong(2, entity.screenSetId.toLong())
        // Booleans are stored as 1 for true and 0 for false, which is what the readers' `!= 0`
        // checks expect.
        val _tmp: Int = if (entity.isSeen) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isContentFetched) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        // Layout item types are stored as their enum names, for example `MPU` becomes the string
        // "MPU"; the reader maps the string back with `layoutItemTypeFromString`.
        val _tmp_2: LayoutItemTypeEntity = entity.layoutEntity.defaultLayout.mpuLayoutEntity.layoutItemType
        val _tmp_3: String = layoutItemTypeToString(_tmp_2)
        statement.bindString(5, _tmp_3)
        // Directive lists go through the shared converter into a single string column; the readers
        // reverse this with `toContentDirectives`.
        val _tmp_4: String = __dBTypeConverters.fromContentDirectives(entity.layoutEntity.defaultLayout.mpuLayoutEntity.contentDirectives)
        statement.bindString(6, _tmp_4)
        val _tmp_5: LayoutItemTypeEntity = entity.layoutEntity.defaultLayout.bannerLayoutEntity.layoutItemType
        val _tmp_6: String = layoutItemTypeToString(_tmp_5)
        statement.bindString(7, _tmp_6)
        val _tmp_7: String = __dBTypeConverters.fromContentDirectives(entity.layoutEntity.defaultLayout.bannerLayoutEntity.contentDirectives)
        statement.bindString(8, _tmp_7)
        val _tmp_8: LayoutItemTypeEntity = entity.layoutEntity.carouselLayoutEntity.singleItemLayoutEntity.layoutItemType
        val _tmp_9: String = layoutItemTypeToString(_tmp_8)
        statement.bindString(9, _tmp_9)
        val _tmp_10: String = __dBTypeConverters.fromContentDirectives(entity.layoutEntity.carouselLayoutEntity.singleItemLayoutEntity.contentDirectives)
        statement.bindString(10, _tmp_10)
      }
    }
    // Insert adapter for screen sets; nine placeholders matching the nine columns listed in its
    // SQL.
    this.__insertionAdapterOfScreenSetEntity = object : EntityInsertionAdapter<ScreenSetEntity>(__db) {
      // As with screens, an `id` of 0 is bound as NULL through `nullif`, and a row with an
      // existing key is replaced.
      protected override fun createQuery(): String = """
          |INSERT OR REPLACE INTO `screen_set` (`id`,`user_action`,`expiry_in_seconds`,`fetch_time_in_seconds`,`is_seen`,`ad_config_content_source_config`,`ad_config_flash_talking_config_is_disabled`,`ad_config_flash_talking_config_provider_id`,`ad_config_flash_talking_config_public_ip`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)
          """.trimMargin()

      // Flattens one `ScreenSetEntity`: id, user action name, expiry, fetch time, seen flag, then
      // the ad config split into its source-config string, disabled flag, provider id and public
      // IP.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ScreenSetEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String = userActionToString(entity.userAction)
        statement.bindString(2, _tmp)
        // Expiry and fetch time are stored in seconds; the read queries add them together, so a
        // set fetched at 1000 with expiry 600 stays live while "now" is below 1600.
        statement.bindLong(3, entity.expiryInSeconds.toLong())
        statement.bindLong(4, entity.fetchTimeInSeconds)
        val _tmp_1: Int = if (entity.isSeen) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        // The content-source configs become one string column through the shared converter and are
        // read back with `toContentSourceConfigs`.
        val _tmp_2: String = __dBTypeConverters.fromContentSourceConfigs(entity.adConfig.contentSourceConfigs)
        statement.bindString(6, _tmp_2)
        // The disabled flag of the nested ad config is stored as 1 or 0, like every other boolean
        // here.
        val _tmp_3: Int = if (entity.adConfig.flashTalkingConfig.isDisabled) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        // The two config strings are NOT NULL columns; the getters read them back as non-null.
        val _tmp_4: String? = entity.adConfig.flashTalkingConfig.providerId
        // A null provider id is written as SQL NULL rather than as a string, and the same rule is
        // applied to the public IP below.
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_4)
        }
        val _tmp_5: String? = entity.adConfig.flashTalkingConfig.publicIp
        if (_tmp_5 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_5)
        }
      }
    }
    // Delete adapter for screen sets: only `id` is bound, so the other fields of the passed entity
    // have no effect on which row is removed.
    this.__deletionAdapterOfScreenSetEntity = object : EntityDeletionOrUpdateAdapter<ScreenSetEntity>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `screen_set` WHERE `id` = ?"

      // Every read in this class joins screens to `screen_set`, so once a set is deleted, none of
      // those queries return its screens.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ScreenSetEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // Update adapter for screens; eleven placeholders, the last one being the `WHERE` key.
    this.__updateAdapterOfScreenEntity = object : EntityDeletionOrUpdateAdapter<ScreenEntity>(__db) {
      // `UPDATE OR ABORT` makes a constraint violation abort the statement with an error. An
      // entity whose `screenId` has no row matches nothing and changes nothing, without an error.
      protected override fun createQuery(): String = """
          |UPDATE OR ABORT `screen` SET `screenId` = ?,`screen_set_id` = ?,`is_seen` = ?,`is_content_fetched` = ?,`layout_default_mpu_item_type_` = ?,`layout_default_mpu_content_directives` = ?,`layout_default_banner_item_type_` = ?,`layout_default_banner_content_directives` = ?,`layout_carousel_single_item_item_type_` = ?,`layout_carousel_single_item_content_directives` = ? WHERE `screenId` = ?
          """.trimMargin()

      // Binds the same ten values, in the same order, as the insert adapter, then the key for the
      // `WHERE` clause.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ScreenEntity) {
        statement.bindLong(1, entity.screenId.toLong())
        statement.bindLong(2, entity.screenSetId.toLong())
        val _tmp: Int = if (entity.isSeen) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.isContentFetched) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmp_2: LayoutItemTypeEntity = entity.layoutEntity.defaultLayout.mpuLayoutEntity.layoutItemType
        val _tmp_3: String = layoutItemTypeToString(_tmp_2)
        statement.bindString(5, _tmp_3)
        val _tmp_4: String = __dBTypeConverters.fromContentDirectives(entity.layoutEntity.defaultLayout.mpuLayoutEntity.contentDirectives)
        statement.bindString(6, _tmp_4)
        val _tmp_5: LayoutItemTypeEntity = entity.layoutEntity.defaultLayout.bannerLayoutEntity.layoutItemType
        val _tmp_6: String = layoutItemTypeToString(_tmp_5)
        statement.bindString(7, _tmp_6)
        val _tmp_7: String = __dBTypeConverters.fromContentDirectives(entity.layoutEntity.defaultLayout.bannerLayoutEntity.contentDirectives)
        statement.bindString(8, _tmp_7)
        val _tmp_8: LayoutItemTypeEntity = entity.layoutEntity.carouselLayoutEntity.singleItemLayoutEntity.layoutItemType
        val _tmp_9: String = layoutItemTypeToString(_tmp_8)
        statement.bindString(9, _tmp_9)
        val _tmp_10: String = __dBTypeConverters.fromContentDirectives(entity.layoutEntity.carouselLayoutEntity.singleItemLayoutEntity.contentDirectives)
        statement.bindString(10, _tmp_10)
        // `screenId` is bound twice: once as the new value and once to find the row, so an update
        // can never move a screen to a different id.
        statement.bindLong(11, entity.screenId.toLong())
      }
    }
    // Update adapter for screen sets; ten placeholders, the last being the `WHERE` key.
    this.__updateAdapterOfScreenSetEntity = object : EntityDeletionOrUpdateAdapter<ScreenSetEntity>(__db) {
      // Same abort-on-constraint rule as the screen update; an `id` with no row matches nothing.
      protected override fun createQuery(): String = """
          |UPDATE OR ABORT `screen_set` SET `id` = ?,`user_action` = ?,`expiry_in_seconds` = ?,`fetch_time_in_seconds` = ?,`is_seen` = ?,`ad_config_content_source_config` = ?,`ad_config_flash_talking_config_is_disabled` = ?,`ad_config_flash_talking_config_provider_id` = ?,`ad_config_flash_talking_config_public_ip` = ? WHERE `id` = ?
          """.trimMargin()

      // Binds the nine column values in the insert adapter's order, then the id again at position
      // 10.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ScreenSetEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String = userActionToString(entity.userAction)
        statement.bindString(2, _tmp)
        statement.bindLong(3, entity.expiryInSeconds.toLong())
        statement.bindLong(4, entity.fetchTimeInSeconds)
        val _tmp_1: Int = if (entity.isSeen) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: String = __dBTypeConverters.fromContentSourceConfigs(entity.adConfig.contentSourceConfigs)
        statement.bindString(6, _tmp_2)
        val _tmp_3: Int = if (entity.adConfig.flashTalkingConfig.isDisabled) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: String? = entity.adConfig.flashTalkingConfig.providerId
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_4)
        }
        val _tmp_5: String? = entity.adConfig.flashTalkingConfig.publicIp
        if (_tmp_5 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_5)
        }
        // The `WHERE id = ?` value is the entity's own id, so the update rewrites the row that
        // already has that id.
        statement.bindLong(10, entity.id.toLong())
      }
    }
    // Shared statement, built once and reused, for `markScreensAsContentNotFetched`.
    this.__preparedStmtOfMarkScreensAsContentNotFetched = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Only unseen screens are reset, across all screen sets and user actions; screens already
        // seen keep their fetched flag.
        val _query: String = "UPDATE screen SET is_content_fetched = 0 WHERE is_seen = 0"
        return _query
      }
    }
    // Shared statement for `deleteAllScreens`; it has no parameters and removes every screen row.
    this.__preparedStmtOfDeleteAllScreens = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE from screen"
        return _query
      }
    }
    // Shared statement for `deleteExpiredContent`; its single parameter is the cutoff time in
    // seconds.
    this.__preparedStmtOfDeleteExpiredContent = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Deletes a set once fetch time plus expiry is less than or equal to the cutoff: fetch
        // 1000 and expiry 600 are removed at cutoff 1600 but kept at 1599. The read queries use
        // `>` on the same sum, so a set is either readable or deletable, never both.
        val _query: String = "DELETE FROM screen_set WHERE fetch_time_in_seconds + expiry_in_seconds <=?"
        return _query
      }
    }
    // Shared statement for `deleteAllScreenSets`; it removes every set row without touching the
    // `screen` table.
    this.__preparedStmtOfDeleteAllScreenSets = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE from screen_set"
        return _query
      }
    }
  }

  /**
   * Runs the interface's own body of `insertScreen` inside one suspending Room transaction, so
   * every statement it issues commits or rolls back together.
   */
  public override suspend fun insertScreen(screen: ScreenEntity): Unit = __db.withTransaction { super@ContentMixDao_Impl.insertScreen(screen) }

  /**
   * Wraps the interface's `deleteAllContent` body in one transaction, so its deletions are applied
   * together or not at all.
   */
  public override suspend fun deleteAllContent(): Unit = __db.withTransaction { super@ContentMixDao_Impl.deleteAllContent() }

  /**
   * Wraps the interface's `replaceScreens` body in one transaction, so no partial replacement is
   * left if any step throws.
   */
  public override suspend fun replaceScreens(screens: ArrayList<ScreenEntity>): Unit = __db.withTransaction { super@ContentMixDao_Impl.replaceScreens(screens) }

  /**
   * Wraps the interface's `clearContentMix` body in one transaction.
   */
  public override suspend fun clearContentMix(): Unit = __db.withTransaction { super@ContentMixDao_Impl.clearContentMix() }

  /**
   * Wraps the interface's `insertContentMixes` body in one transaction, so a list of sets with
   * their screens is written as a single unit.
   */
  public override suspend fun insertContentMixes(contentMixes: List<ScreenSetAndScreensEntity>): Unit = __db.withTransaction { super@ContentMixDao_Impl.insertContentMixes(contentMixes) }

  /**
   * Inserts the whole list inside one transaction; the adapter runs the prepared insert once per
   * element, and an empty list writes nothing.
   */
  public override suspend fun insertScreens(screens: List<ScreenEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Beginning the transaction here means a failure on one element undoes the earlier elements
      // of the same call.
      __db.beginTransaction()
      try {
        __insertionAdapterOfScreenEntity.insert(screens)
        // Only reached if every insert succeeded; without it, `endTransaction` rolls the whole
        // batch back.
        __db.setTransactionSuccessful()
      } finally {
        // Always ends the transaction, committing only if it was marked successful, so an
        // exception never leaves it open.
        __db.endTransaction()
      }
    }
  })

  /**
   * Inserts or replaces one set and returns the rowid that SQLite reports for the written row.
   */
  public override suspend fun insertScreenSet(screenSet: ScreenSetEntity): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        // When `id` is 0 it is bound as NULL, so the returned rowid is how a caller learns the key
        // the row actually received if `id` serves as the rowid.
        val _result: Long = __insertionAdapterOfScreenSetEntity.insertAndReturnId(screenSet)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns up to `limit` unseen screens of still-live sets for the given user action, oldest
   * fetch first.
   */
  public override suspend fun getUnseenScreens(
    userAction: UserActionEntity,
    nowInSeconds: Long,
    limit: Int,
  ): List<ScreenEntity> {
    // The filters sit in the `INNER JOIN ... ON` clause, which for an inner join selects the same
    // rows as a `WHERE`. Rows are ordered only by the set's fetch time, so screens from one set
    // come back in no defined order among themselves.
    val _sql: String = """
        |
        |        SELECT screen.* from screen 
        |        INNER JOIN screen_set ON screen_set_id = screen_set.id
        |        and user_action =?
        |        and fetch_time_in_seconds + expiry_in_seconds >?
        |        and screen.is_seen = 0
        |        ORDER BY fetch_time_in_seconds ASC LIMIT ?
        |        
        """.trimMargin()
    // Three placeholders: user action, "now", limit, in that order.
    val _argCount: Int = 3
    // Pooled query object; it is returned to the pool by `release` in the callable's `finally`.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // The user action is matched by the same enum name that the set adapters store.
    val _tmp: String = userActionToString(userAction)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    // Sets whose fetch time plus expiry is at or below this value are left out, matching the
    // delete rule.
    _statement.bindLong(_argIndex, nowInSeconds)
    _argIndex = 3
    // SQLite treats a negative `LIMIT` as no limit, and a limit of 0 yields an empty list.
    _statement.bindLong(_argIndex, limit.toLong())
    // Runs as a read with a cancellation signal, so the suspending caller can abandon the query.
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<List<ScreenEntity>> {
      public override fun call(): List<ScreenEntity> {
        // Cursors are always closed and the query object released in the `finally` below, on
        // success or on error.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name; a missing column throws instead of reading the
          // wrong column.
          val _cursorIndexOfScreenId: Int = getColumnIndexOrThrow(_cursor, "screenId")
          val _cursorIndexOfScreenSetId: Int = getColumnIndexOrThrow(_cursor, "screen_set_id")
          val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
          val _cursorIndexOfIsContentFetched: Int = getColumnIndexOrThrow(_cursor, "is_content_fetched")
          val _cursorIndexOfLayoutEntityDefaultLayoutMpuItemType: Int = getColumnIndexOrThrow(_cursor, "layout_default_mpu_item_type_")
          val _cursorIndexOfLayoutEntityDefaultLayoutMpuContentDirectives: Int = getColumnIndexOrThrow(_cursor, "layout_default_mpu_content_directives")
          val _cursorIndexOfLayoutEntityDefaultLayoutBannerItemType: Int = getColumnIndexOrThrow(_cursor, "layout_default_banner_item_type_")
          val _cursorIndexOfLayoutEntityDefaultLayoutBannerContentDirectives: Int = getColumnIndexOrThrow(_cursor, "layout_default_banner_content_directives")
          val _cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityItemType: Int = getColumnIndexOrThrow(_cursor, "layout_carousel_single_item_item_type_")
          val _cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives: Int = getColumnIndexOrThrow(_cursor, "layout_carousel_single_item_content_directives")
          // The cursor's row count is only used to size the list up front.
          val _result: MutableList<ScreenEntity> = ArrayList<ScreenEntity>(_cursor.getCount())
          // One `ScreenEntity` per row, rebuilt from the flat columns in the reverse of the
          // adapter's bind order.
          while (_cursor.moveToNext()) {
            val _item: ScreenEntity
            val _tmpScreenId: Int
            _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId)
            val _tmpScreenSetId: Int
            _tmpScreenSetId = _cursor.getInt(_cursorIndexOfScreenSetId)
            val _tmpIsSeen: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSeen)
            // Any non-zero stored value reads back as true.
            _tmpIsSeen = _tmp_1 != 0
            val _tmpIsContentFetched: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContentFetched)
            _tmpIsContentFetched = _tmp_2 != 0
            val _tmpLayoutEntityDefaultLayoutMpuLayoutEntityLayoutItemType: LayoutItemTypeEntity
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfLayoutEntityDefaultLayoutMpuItemType)
            // A stored type name that is not one of the five known names throws, which aborts the
            // whole query.
            _tmpLayoutEntityDefaultLayoutMpuLayoutEntityLayoutItemType = layoutItemTypeFromString(_tmp_3)
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfLayoutEntityDefaultLayoutMpuContentDirectives)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLayoutEntityDefaultLayoutMpuContentDirectives)
            }
            // The converter output becomes the directives of the MPU item.
            val _tmpLayoutEntityDefaultLayoutMpuLayoutEntityContentDirectives = __dBTypeConverters.toContentDirectives(_tmp_4)
            // Each layout slot is rebuilt as a `ScreenItemEntity` of type plus directives.
            val _tmpLayoutEntityDefaultLayoutMpuLayoutEntity: ScreenItemEntity = ScreenItemEntity(_tmpLayoutEntityDefaultLayoutMpuLayoutEntityLayoutItemType, _tmpLayoutEntityDefaultLayoutMpuLayoutEntityContentDirectives)
            val _tmpLayoutEntityDefaultLayoutBannerLayoutEntityLayoutItemType: LayoutItemTypeEntity
            val _tmp_5: String
            _tmp_5 = _cursor.getString(_cursorIndexOfLayoutEntityDefaultLayoutBannerItemType)
            _tmpLayoutEntityDefaultLayoutBannerLayoutEntityLayoutItemType = layoutItemTypeFromString(_tmp_5)
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfLayoutEntityDefaultLayoutBannerContentDirectives)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLayoutEntityDefaultLayoutBannerContentDirectives)
            }
            val _tmpLayoutEntityDefaultLayoutBannerLayoutEntityContentDirectives = __dBTypeConverters.toContentDirectives(_tmp_6)
            val _tmpLayoutEntityDefaultLayoutBannerLayoutEntity: ScreenItemEntity = ScreenItemEntity(_tmpLayoutEntityDefaultLayoutBannerLayoutEntityLayoutItemType, _tmpLayoutEntityDefaultLayoutBannerLayoutEntityContentDirectives)
            // MPU and banner items make up the default layout; the carousel layout wraps its
            // single item below.
            val _tmpLayoutEntityDefaultLayout: DefaultLayoutEntity = DefaultLayoutEntity(_tmpLayoutEntityDefaultLayoutMpuLayoutEntity, _tmpLayoutEntityDefaultLayoutBannerLayoutEntity)
            val _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityLayoutItemType: LayoutItemTypeEntity
            val _tmp_7: String
            _tmp_7 = _cursor.getString(_cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityItemType)
            _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityLayoutItemType = layoutItemTypeFromString(_tmp_7)
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives)
            }
            val _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives = __dBTypeConverters.toContentDirectives(_tmp_8)
            val _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntity: ScreenItemEntity = ScreenItemEntity(_tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityLayoutItemType, _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives)
            val _tmpLayoutEntityCarouselLayout: CarouselLayoutEntity = CarouselLayoutEntity(_tmpLayoutEntityCarouselLayoutSingleItemLayoutEntity)
            // Combines the two layouts into the `LayoutEntity` that the adapters flattened into
            // six columns.
            val _tmpLayoutEntity: LayoutEntity = LayoutEntity(_tmpLayoutEntityDefaultLayout, _tmpLayoutEntityCarouselLayout)
            // Constructor order here is id, set id, layout, seen flag, fetched flag, which differs
            // from the column order.
            _item = ScreenEntity(_tmpScreenId, _tmpScreenSetId, _tmpLayoutEntity, _tmpIsSeen, _tmpIsContentFetched)
            _result.add(_item)
          }
          // An empty list, not null, is returned when nothing matches.
          return _result
        } finally {
          // Closing the cursor and releasing the pooled query both happen even if a conversion
          // throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Updates one screen by `screenId` inside a transaction; a screen with no matching row changes
   * nothing.
   */
  public override suspend fun updateScreen(screenEntity: ScreenEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // `handle` runs the update statement once for this entity.
        __updateAdapterOfScreenEntity.handle(screenEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Updates every screen in the list inside one transaction, so either all the updates are kept or
   * none are.
   */
  public override suspend fun updateScreens(screens: List<ScreenEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // `handleMultiple` runs the update once per element; ids without rows are passed over
        // without an error.
        __updateAdapterOfScreenEntity.handleMultiple(screens)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes one set by id inside a transaction; an id with no row deletes nothing.
   */
  public override suspend fun deleteScreenSet(screenSet: ScreenSetEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Removes only the `screen_set` row; this statement itself deletes no `screen` rows.
        __deletionAdapterOfScreenSetEntity.handle(screenSet)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Resets the fetched flag of every unseen screen so they count as unfetched again for the next
   * fetch cycle.
   */
  public override suspend fun markScreensAsContentNotFetched(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is taken from its holder here and must be given back in the outer
      // `finally`.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfMarkScreensAsContentNotFetched.acquire()
      try {
        // The transaction is nested inside the acquire and release, so the statement is returned
        // even if the transaction fails.
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Returning the statement lets the next caller reuse the compiled SQL.
        __preparedStmtOfMarkScreensAsContentNotFetched.release(_stmt)
      }
    }
  })

  /**
   * Empties the `screen` table in one transaction; the sets stay.
   */
  public override suspend fun deleteAllScreens(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllScreens.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllScreens.release(_stmt)
      }
    }
  })

  /**
   * Deletes every set whose fetch time plus expiry is at or below `timestampSeconds`.
   */
  public override suspend fun deleteExpiredContent(timestampSeconds: Long) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteExpiredContent.acquire()
        var _argIndex: Int = 1
        // The cutoff is bound before the transaction starts; the one placeholder is the right side
        // of the `<=`.
        _stmt.bindLong(_argIndex, timestampSeconds)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteExpiredContent.release(_stmt)
        }
      }
    })
  }

  /**
   * Empties the `screen_set` table in one transaction; screens whose set is gone no longer appear
   * in any join here.
   */
  public override suspend fun deleteAllScreenSets(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllScreenSets.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllScreenSets.release(_stmt)
      }
    }
  })

  /**
   * Like `getUnseenScreens`, but also drops screens already marked as content fetched, for the
   * same user action, "now" and limit.
   */
  public override suspend fun getUnseenUnfetchedScreens(
    userAction: UserActionEntity,
    nowInSeconds: Long,
    limit: Int,
  ): List<ScreenEntity> {
    // The only SQL difference from `getUnseenScreens` is the extra `is_content_fetched = 0`
    // filter; ordering and limit behave the same.
    val _sql: String = """
        |
        |        SELECT screen.* from screen 
        |        INNER JOIN screen_set ON screen_set_id = screen_set.id
        |        and user_action =?
        |        and fetch_time_in_seconds + expiry_in_seconds >?
        |        and screen.is_seen = 0 and screen.is_content_fetched = 0
        |        ORDER BY fetch_time_in_seconds ASC LIMIT ?
        |        
        """.trimMargin()
    val _argCount: Int = 3
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    val _tmp: String = userActionToString(userAction)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    _statement.bindLong(_argIndex, nowInSeconds)
    _argIndex = 3
    _statement.bindLong(_argIndex, limit.toLong())
    // Reading and row mapping are the same as in `getUnseenScreens`.
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<List<ScreenEntity>> {
      public override fun call(): List<ScreenEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfScreenId: Int = getColumnIndexOrThrow(_cursor, "screenId")
          val _cursorIndexOfScreenSetId: Int = getColumnIndexOrThrow(_cursor, "screen_set_id")
          val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
          val _cursorIndexOfIsContentFetched: Int = getColumnIndexOrThrow(_cursor, "is_content_fetched")
          val _cursorIndexOfLayoutEntityDefaultLayoutMpuItemType: Int = getColumnIndexOrThrow(_cursor, "layout_default_mpu_item_type_")
          val _cursorIndexOfLayoutEntityDefaultLayoutMpuContentDirectives: Int = getColumnIndexOrThrow(_cursor, "layout_default_mpu_content_directives")
          val _cursorIndexOfLayoutEntityDefaultLayoutBannerItemType: Int = getColumnIndexOrThrow(_cursor, "layout_default_banner_item_type_")
          val _cursorIndexOfLayoutEntityDefaultLayoutBannerContentDirectives: Int = getColumnIndexOrThrow(_cursor, "layout_default_banner_content_directives")
          val _cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityItemType: Int = getColumnIndexOrThrow(_cursor, "layout_carousel_single_item_item_type_")
          val _cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives: Int = getColumnIndexOrThrow(_cursor, "layout_carousel_single_item_content_directives")
          val _result: MutableList<ScreenEntity> = ArrayList<ScreenEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ScreenEntity
            val _tmpScreenId: Int
            _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId)
            val _tmpScreenSetId: Int
            _tmpScreenSetId = _cursor.getInt(_cursorIndexOfScreenSetId)
            val _tmpIsSeen: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSeen)
            _tmpIsSeen = _tmp_1 != 0
            val _tmpIsContentFetched: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContentFetched)
            _tmpIsContentFetched = _tmp_2 != 0
            val _tmpLayoutEntityDefaultLayoutMpuLayoutEntityLayoutItemType: LayoutItemTypeEntity
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfLayoutEntityDefaultLayoutMpuItemType)
            _tmpLayoutEntityDefaultLayoutMpuLayoutEntityLayoutItemType = layoutItemTypeFromString(_tmp_3)
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfLayoutEntityDefaultLayoutMpuContentDirectives)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLayoutEntityDefaultLayoutMpuContentDirectives)
            }
            val _tmpLayoutEntityDefaultLayoutMpuLayoutEntityContentDirectives = __dBTypeConverters.toContentDirectives(_tmp_4)
            val _tmpLayoutEntityDefaultLayoutMpuLayoutEntity: ScreenItemEntity = ScreenItemEntity(_tmpLayoutEntityDefaultLayoutMpuLayoutEntityLayoutItemType, _tmpLayoutEntityDefaultLayoutMpuLayoutEntityContentDirectives)
            val _tmpLayoutEntityDefaultLayoutBannerLayoutEntityLayoutItemType: LayoutItemTypeEntity
            val _tmp_5: String
            _tmp_5 = _cursor.getString(_cursorIndexOfLayoutEntityDefaultLayoutBannerItemType)
            _tmpLayoutEntityDefaultLayoutBannerLayoutEntityLayoutItemType = layoutItemTypeFromString(_tmp_5)
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfLayoutEntityDefaultLayoutBannerContentDirectives)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLayoutEntityDefaultLayoutBannerContentDirectives)
            }
            val _tmpLayoutEntityDefaultLayoutBannerLayoutEntityContentDirectives = __dBTypeConverters.toContentDirectives(_tmp_6)
            val _tmpLayoutEntityDefaultLayoutBannerLayoutEntity: ScreenItemEntity = ScreenItemEntity(_tmpLayoutEntityDefaultLayoutBannerLayoutEntityLayoutItemType, _tmpLayoutEntityDefaultLayoutBannerLayoutEntityContentDirectives)
            val _tmpLayoutEntityDefaultLayout: DefaultLayoutEntity = DefaultLayoutEntity(_tmpLayoutEntityDefaultLayoutMpuLayoutEntity, _tmpLayoutEntityDefaultLayoutBannerLayoutEntity)
            val _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityLayoutItemType: LayoutItemTypeEntity
            val _tmp_7: String
            _tmp_7 = _cursor.getString(_cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityItemType)
            _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityLayoutItemType = layoutItemTypeFromString(_tmp_7)
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives)
            }
            val _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives = __dBTypeConverters.toContentDirectives(_tmp_8)
            val _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntity: ScreenItemEntity = ScreenItemEntity(_tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityLayoutItemType, _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives)
            val _tmpLayoutEntityCarouselLayout: CarouselLayoutEntity = CarouselLayoutEntity(_tmpLayoutEntityCarouselLayoutSingleItemLayoutEntity)
            val _tmpLayoutEntity: LayoutEntity = LayoutEntity(_tmpLayoutEntityDefaultLayout, _tmpLayoutEntityCarouselLayout)
            _item = ScreenEntity(_tmpScreenId, _tmpScreenSetId, _tmpLayoutEntity, _tmpIsSeen, _tmpIsContentFetched)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Unseen screens of live sets with a `screenId` strictly greater than `afterScreenId`, oldest
   * fetch first.
   */
  public override suspend fun getUnseenScreensAfter(
    userAction: UserActionEntity,
    nowInSeconds: Long,
    limit: Int,
    afterScreenId: Int,
  ): List<ScreenEntity> {
    // The id filter is strict, so passing the id of the last screen shown skips that screen.
    // Ordering is still by fetch time, not by id.
    val _sql: String = """
        |
        |        SELECT screen.* from screen 
        |        INNER JOIN screen_set ON screen_set_id = screen_set.id
        |        and user_action =?
        |        and fetch_time_in_seconds + expiry_in_seconds >?
        |        and screen.is_seen = 0
        |        and screen.screenId >? 
        |        ORDER BY fetch_time_in_seconds ASC LIMIT ?
        |        
        """.trimMargin()
    // Four placeholders: user action, "now", after-id, limit.
    val _argCount: Int = 4
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    val _tmp: String = userActionToString(userAction)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    _statement.bindLong(_argIndex, nowInSeconds)
    _argIndex = 3
    // Position 3 is the `screenId >` bound, which comes before `LIMIT` in the SQL, so the limit
    // goes last.
    _statement.bindLong(_argIndex, afterScreenId.toLong())
    _argIndex = 4
    // The limit is bound last because `LIMIT` is the last placeholder in the SQL.
    _statement.bindLong(_argIndex, limit.toLong())
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<List<ScreenEntity>> {
      public override fun call(): List<ScreenEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfScreenId: Int = getColumnIndexOrThrow(_cursor, "screenId")
          val _cursorIndexOfScreenSetId: Int = getColumnIndexOrThrow(_cursor, "screen_set_id")
          val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
          val _cursorIndexOfIsContentFetched: Int = getColumnIndexOrThrow(_cursor, "is_content_fetched")
          val _cursorIndexOfLayoutEntityDefaultLayoutMpuItemType: Int = getColumnIndexOrThrow(_cursor, "layout_default_mpu_item_type_")
          val _cursorIndexOfLayoutEntityDefaultLayoutMpuContentDirectives: Int = getColumnIndexOrThrow(_cursor, "layout_default_mpu_content_directives")
          val _cursorIndexOfLayoutEntityDefaultLayoutBannerItemType: Int = getColumnIndexOrThrow(_cursor, "layout_default_banner_item_type_")
          val _cursorIndexOfLayoutEntityDefaultLayoutBannerContentDirectives: Int = getColumnIndexOrThrow(_cursor, "layout_default_banner_content_directives")
          val _cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityItemType: Int = getColumnIndexOrThrow(_cursor, "layout_carousel_single_item_item_type_")
          val _cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives: Int = getColumnIndexOrThrow(_cursor, "layout_carousel_single_item_content_directives")
          val _result: MutableList<ScreenEntity> = ArrayList<ScreenEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ScreenEntity
            val _tmpScreenId: Int
            _tmpScreenId = _cursor.getInt(_cursorIndexOfScreenId)
            val _tmpScreenSetId: Int
            _tmpScreenSetId = _cursor.getInt(_cursorIndexOfScreenSetId)
            val _tmpIsSeen: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSeen)
            _tmpIsSeen = _tmp_1 != 0
            val _tmpIsContentFetched: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContentFetched)
            _tmpIsContentFetched = _tmp_2 != 0
            val _tmpLayoutEntityDefaultLayoutMpuLayoutEntityLayoutItemType: LayoutItemTypeEntity
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfLayoutEntityDefaultLayoutMpuItemType)
            _tmpLayoutEntityDefaultLayoutMpuLayoutEntityLayoutItemType = layoutItemTypeFromString(_tmp_3)
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfLayoutEntityDefaultLayoutMpuContentDirectives)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLayoutEntityDefaultLayoutMpuContentDirectives)
            }
            val _tmpLayoutEntityDefaultLayoutMpuLayoutEntityContentDirectives = __dBTypeConverters.toContentDirectives(_tmp_4)
            val _tmpLayoutEntityDefaultLayoutMpuLayoutEntity: ScreenItemEntity = ScreenItemEntity(_tmpLayoutEntityDefaultLayoutMpuLayoutEntityLayoutItemType, _tmpLayoutEntityDefaultLayoutMpuLayoutEntityContentDirectives)
            val _tmpLayoutEntityDefaultLayoutBannerLayoutEntityLayoutItemType: LayoutItemTypeEntity
            val _tmp_5: String
            _tmp_5 = _cursor.getString(_cursorIndexOfLayoutEntityDefaultLayoutBannerItemType)
            _tmpLayoutEntityDefaultLayoutBannerLayoutEntityLayoutItemType = layoutItemTypeFromString(_tmp_5)
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfLayoutEntityDefaultLayoutBannerContentDirectives)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLayoutEntityDefaultLayoutBannerContentDirectives)
            }
            val _tmpLayoutEntityDefaultLayoutBannerLayoutEntityContentDirectives = __dBTypeConverters.toContentDirectives(_tmp_6)
            val _tmpLayoutEntityDefaultLayoutBannerLayoutEntity: ScreenItemEntity = ScreenItemEntity(_tmpLayoutEntityDefaultLayoutBannerLayoutEntityLayoutItemType, _tmpLayoutEntityDefaultLayoutBannerLayoutEntityContentDirectives)
            val _tmpLayoutEntityDefaultLayout: DefaultLayoutEntity = DefaultLayoutEntity(_tmpLayoutEntityDefaultLayoutMpuLayoutEntity, _tmpLayoutEntityDefaultLayoutBannerLayoutEntity)
            val _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityLayoutItemType: LayoutItemTypeEntity
            val _tmp_7: String
            _tmp_7 = _cursor.getString(_cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityItemType)
            _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityLayoutItemType = layoutItemTypeFromString(_tmp_7)
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives)
            }
            val _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives = __dBTypeConverters.toContentDirectives(_tmp_8)
            val _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntity: ScreenItemEntity = ScreenItemEntity(_tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityLayoutItemType, _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives)
            val _tmpLayoutEntityCarouselLayout: CarouselLayoutEntity = CarouselLayoutEntity(_tmpLayoutEntityCarouselLayoutSingleItemLayoutEntity)
            val _tmpLayoutEntity: LayoutEntity = LayoutEntity(_tmpLayoutEntityDefaultLayout, _tmpLayoutEntityCarouselLayout)
            _item = ScreenEntity(_tmpScreenId, _tmpScreenSetId, _tmpLayoutEntity, _tmpIsSeen, _tmpIsContentFetched)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Loads a single set by id, or null when no row has that id.
   */
  public override suspend fun getScreenSetById(screenSetId: Int): ScreenSetEntity? {
    // At most one row is expected; only the first row is read.
    val _sql: String = "SELECT * FROM screen_set WHERE id =?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, screenSetId.toLong())
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<ScreenSetEntity?> {
      public override fun call(): ScreenSetEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUserAction: Int = getColumnIndexOrThrow(_cursor, "user_action")
          val _cursorIndexOfExpiryInSeconds: Int = getColumnIndexOrThrow(_cursor, "expiry_in_seconds")
          val _cursorIndexOfFetchTimeInSeconds: Int = getColumnIndexOrThrow(_cursor, "fetch_time_in_seconds")
          val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
          val _cursorIndexOfAdConfigContentSourceConfig: Int = getColumnIndexOrThrow(_cursor, "ad_config_content_source_config")
          val _cursorIndexOfAdConfigFlashTalkingConfigIsDisabled: Int = getColumnIndexOrThrow(_cursor, "ad_config_flash_talking_config_is_disabled")
          val _cursorIndexOfAdConfigFlashTalkingConfigProviderId: Int = getColumnIndexOrThrow(_cursor, "ad_config_flash_talking_config_provider_id")
          val _cursorIndexOfAdConfigFlashTalkingConfigPublicIp: Int = getColumnIndexOrThrow(_cursor, "ad_config_flash_talking_config_public_ip")
          val _result: ScreenSetEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpUserAction: UserActionEntity
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfUserAction)
            // A stored user action name other than the three known names throws.
            _tmpUserAction = parseUserActionEntity(_tmp)
            val _tmpExpiryInSeconds: Int
            _tmpExpiryInSeconds = _cursor.getInt(_cursorIndexOfExpiryInSeconds)
            val _tmpFetchTimeInSeconds: Long
            _tmpFetchTimeInSeconds = _cursor.getLong(_cursorIndexOfFetchTimeInSeconds)
            val _tmpIsSeen: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSeen)
            _tmpIsSeen = _tmp_1 != 0
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfAdConfigContentSourceConfig)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdConfigContentSourceConfig)
            }
            // A NULL source-config column is passed to the converter as null.
            val _tmpAdConfigContentSourceConfigs = __dBTypeConverters.toContentSourceConfigs(_tmp_2)
            val _tmpIsDisabled: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfAdConfigFlashTalkingConfigIsDisabled)
            _tmpIsDisabled = _tmp_3 != 0
            val _tmpProviderId: String?
            if (_cursor.isNull(_cursorIndexOfAdConfigFlashTalkingConfigProviderId)) {
              _tmpProviderId = null
            } else {
              _tmpProviderId = _cursor.getString(_cursorIndexOfAdConfigFlashTalkingConfigProviderId)
            }
            val _tmpPublicIp: String?
            if (_cursor.isNull(_cursorIndexOfAdConfigFlashTalkingConfigPublicIp)) {
              _tmpPublicIp = null
            } else {
              _tmpPublicIp = _cursor.getString(_cursorIndexOfAdConfigFlashTalkingConfigPublicIp)
            }
            val _tmpAdConfigFlashTalkingConfig: FlashTalkingConfigEntity = FlashTalkingConfigEntity(_tmpProviderId!!, _tmpPublicIp!!, _tmpIsDisabled)
            val _tmpAdConfig: AdConfigEntity = AdConfigEntity(_tmpAdConfigContentSourceConfigs, _tmpAdConfigFlashTalkingConfig)
            // Constructor order here is id, user action, expiry, ad config, fetch time, seen flag,
            // which differs from the column order.
            _result = ScreenSetEntity(_tmpId, _tmpUserAction, _tmpExpiryInSeconds, _tmpAdConfig, _tmpFetchTimeInSeconds, _tmpIsSeen)
          } else {
            // No matching id gives null rather than an exception.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Counts all screens, seen or unseen, that are unfetched and belong to live sets for the user
   * action.
   */
  public override suspend fun countUnfetchedScreens(userAction: UserActionEntity,
      nowInSeconds: Long): Int? {
    // Unlike the list queries, this count has no `is_seen` filter and no limit.
    val _sql: String = """
        |
        |        SELECT COUNT(screenId) from screen 
        |        INNER JOIN screen_set ON screen_set_id = screen_set.id
        |        and user_action =?
        |        and fetch_time_in_seconds + expiry_in_seconds >?
        |        and screen.is_content_fetched = 0 
        |        
        """.trimMargin()
    // Two placeholders: user action, then "now".
    val _argCount: Int = 2
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    val _tmp: String = userActionToString(userAction)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    _statement.bindLong(_argIndex, nowInSeconds)
    // The count is read from column 0 of the single result row.
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same count as `countUnfetchedScreens`, limited to screens whose `screenId` is strictly greater
   * than `afterScreenId`.
   */
  public override suspend fun countUnfetchedScreensAfter(
    userAction: UserActionEntity,
    nowInSeconds: Long,
    afterScreenId: Int,
  ): Int? {
    // Placeholder order is user action, "now", after-id, matching the binds below.
    val _sql: String = """
        |
        |        SELECT COUNT(screenId) from screen 
        |        INNER JOIN screen_set ON screen_set_id = screen_set.id
        |        and user_action =?
        |        and fetch_time_in_seconds + expiry_in_seconds >?
        |        and screen.is_content_fetched = 0 
        |         and screen.screenId >? 
        |        
        """.trimMargin()
    val _argCount: Int = 3
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    val _tmp: String = userActionToString(userAction)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    _statement.bindLong(_argIndex, nowInSeconds)
    _argIndex = 3
    _statement.bindLong(_argIndex, afterScreenId.toLong())
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Counts screens whose default MPU type equals the first argument and whose default banner type
   * equals the second, across all sets, with no expiry or seen filter.
   */
  public override suspend fun countScreensByDefaultLayoutTypes(
    firstMpuLayoutItemType: LayoutItemTypeEntity,
    secondMpuLayoutItemType: LayoutItemTypeEntity,
  ): Int? {
    // Both comparisons are by stored enum name, and `==` in SQLite means the same as `=`.
    val _sql: String = """
        |SELECT COUNT(screenId) from screen 
        |        WHERE screen.layout_default_mpu_item_type_ == ? 
        |        and screen.layout_default_banner_item_type_ == ?
        """.trimMargin()
    val _argCount: Int = 2
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    val _tmp: String = layoutItemTypeToString(firstMpuLayoutItemType)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    // Despite its name, the second argument is compared with the banner column, not with a second
    // MPU column.
    val _tmp_1: String = layoutItemTypeToString(secondMpuLayoutItemType)
    _statement.bindString(_argIndex, _tmp_1)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Counts screens whose carousel single-item type equals the given type, across all sets, with no
   * expiry or seen filter.
   */
  public override suspend fun countScreensByCarouselLayoutType(layoutItemTypeEntity: LayoutItemTypeEntity): Int? {
    val _sql: String = """
        |SELECT COUNT(screenId) from screen 
        |        WHERE screen.layout_carousel_single_item_item_type_ == ?
        """.trimMargin()
    val _argCount: Int = 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    val _tmp: String = layoutItemTypeToString(layoutItemTypeEntity)
    _statement.bindString(_argIndex, _tmp)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Loads one set together with all of its screens, or null when no set has that id.
   */
  public override suspend fun getScreenSetAndScreensById(screenSetId: Int): ScreenSetAndScreensEntity? {
    val _sql: String = "SELECT * from screen_set WHERE id=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, screenSetId.toLong())
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<ScreenSetAndScreensEntity?> {
      public override fun call(): ScreenSetAndScreensEntity? {
        // The cursor is walked twice: once to collect keys and once to build the set, so it has to
        // be rewound between passes.
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUserAction: Int = getColumnIndexOrThrow(_cursor, "user_action")
          val _cursorIndexOfExpiryInSeconds: Int = getColumnIndexOrThrow(_cursor, "expiry_in_seconds")
          val _cursorIndexOfFetchTimeInSeconds: Int = getColumnIndexOrThrow(_cursor, "fetch_time_in_seconds")
          val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
          val _cursorIndexOfAdConfigContentSourceConfig: Int = getColumnIndexOrThrow(_cursor, "ad_config_content_source_config")
          val _cursorIndexOfAdConfigFlashTalkingConfigIsDisabled: Int = getColumnIndexOrThrow(_cursor, "ad_config_flash_talking_config_is_disabled")
          val _cursorIndexOfAdConfigFlashTalkingConfigProviderId: Int = getColumnIndexOrThrow(_cursor, "ad_config_flash_talking_config_provider_id")
          val _cursorIndexOfAdConfigFlashTalkingConfigPublicIp: Int = getColumnIndexOrThrow(_cursor, "ad_config_flash_talking_config_public_ip")
          // Maps each set id to the list of screens that will be filled in; every key starts with
          // an empty list.
          val _collectionScreens: LongSparseArray<ArrayList<ScreenEntity>> = LongSparseArray<ArrayList<ScreenEntity>>()
          while (_cursor.moveToNext()) {
            val _tmpKey: Long
            _tmpKey = _cursor.getLong(_cursorIndexOfId)
            // Duplicate ids get only one list, so each set's screens are loaded once.
            if (!_collectionScreens.containsKey(_tmpKey)) {
              _collectionScreens.put(_tmpKey, ArrayList<ScreenEntity>())
            }
          }
          // Moving back to position -1 makes the later `moveToFirst` read the first row again.
          _cursor.moveToPosition(-1)
          // Fills the lists in place with a second query on `screen`; the set row is read only
          // after this.
          fillScreensByScreenSetId(_collectionScreens)
          val _result: ScreenSetAndScreensEntity?
          if (_cursor.moveToFirst()) {
            val _tmpScreenSet: ScreenSetEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpUserAction: UserActionEntity
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfUserAction)
            _tmpUserAction = parseUserActionEntity(_tmp)
            val _tmpExpiryInSeconds: Int
            _tmpExpiryInSeconds = _cursor.getInt(_cursorIndexOfExpiryInSeconds)
            val _tmpFetchTimeInSeconds: Long
            _tmpFetchTimeInSeconds = _cursor.getLong(_cursorIndexOfFetchTimeInSeconds)
            val _tmpIsSeen: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSeen)
            _tmpIsSeen = _tmp_1 != 0
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfAdConfigContentSourceConfig)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdConfigContentSourceConfig)
            }
            val _tmpAdConfigContentSourceConfigs = __dBTypeConverters.toContentSourceConfigs(_tmp_2)
            val _tmpIsDisabled: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfAdConfigFlashTalkingConfigIsDisabled)
            _tmpIsDisabled = _tmp_3 != 0
            val _tmpProviderId: String?
            if (_cursor.isNull(_cursorIndexOfAdConfigFlashTalkingConfigProviderId)) {
              _tmpProviderId = null
            } else {
              _tmpProviderId = _cursor.getString(_cursorIndexOfAdConfigFlashTalkingConfigProviderId)
            }
            val _tmpPublicIp: String?
            if (_cursor.isNull(_cursorIndexOfAdConfigFlashTalkingConfigPublicIp)) {
              _tmpPublicIp = null
            } else {
              _tmpPublicIp = _cursor.getString(_cursorIndexOfAdConfigFlashTalkingConfigPublicIp)
            }
            val _tmpAdConfigFlashTalkingConfig: FlashTalkingConfigEntity = FlashTalkingConfigEntity(_tmpProviderId!!, _tmpPublicIp!!, _tmpIsDisabled)
            val _tmpAdConfig: AdConfigEntity = AdConfigEntity(_tmpAdConfigContentSourceConfigs, _tmpAdConfigFlashTalkingConfig)
            _tmpScreenSet = ScreenSetEntity(_tmpId, _tmpUserAction, _tmpExpiryInSeconds, _tmpAdConfig, _tmpFetchTimeInSeconds, _tmpIsSeen)
            val _tmpScreensCollection: ArrayList<ScreenEntity>?
            val _tmpKey_1: Long
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId)
            // Looks up the list filled for this set's id.
            _tmpScreensCollection = _collectionScreens.get(_tmpKey_1)
            // A set with no screens still returns an empty list, never null.
            val _tmpScreens: List<ScreenEntity> = _tmpScreensCollection ?: kotlin.collections.ArrayList<com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity>()
            _result = ScreenSetAndScreensEntity(_tmpScreenSet, _tmpScreens)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Loads every screen whose `screen_set_id` is a key of the map and appends it to that key's
   * list, changing the caller's lists in place.
   */
  private fun fillScreensByScreenSetId(param: LongSparseArray<ArrayList<ScreenEntity>>) {
    val arrayMap = param
    // With no keys there is nothing to query, so the method returns before building an empty `IN
    // ()`.
    if (arrayMap.isEmpty()) {
      return
    }
    // SQLite caps the number of bound parameters, so more keys than the limit are split into
    // batches and each batch is handled by a recursive call.
    if (arrayMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batch map holds the same list objects as the full map, so filling a batch fills the
      // caller's lists.
      val tmpInnerMap = LongSparseArray<ArrayList<ScreenEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
      var tmpIndex = 0
      var mapIndex = 0
      val limit = arrayMap.size()
      while (mapIndex < limit) {
        // Copies key and list pairs in their index order until a batch is full; with a limit of
        // 999, 2100 keys become batches of 999, 999 and 102.
        tmpInnerMap.put(arrayMap.keyAt(mapIndex), arrayMap.valueAt(mapIndex))
        mapIndex++
        tmpIndex++
        if (tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A full batch is never over the limit, so the recursive call takes the direct query
          // path below.
          fillScreensByScreenSetId(tmpInnerMap)
          // Clearing removes only the batch's entries; the lists it pointed to keep what was just
          // added.
          tmpInnerMap.clear()
          tmpIndex = 0
        }
      }
      // Handles the leftover batch, the 102 keys in the example above.
      if (tmpIndex > 0) {
        fillScreensByScreenSetId(tmpInnerMap)
      }
      return
    }
    // Builds `SELECT ... WHERE screen_set_id IN (?, ?, ...)` with one placeholder per key.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `screenId`,`screen_set_id`,`is_seen`,`is_content_fetched`,`layout_default_mpu_item_type_`,`layout_default_mpu_content_directives`,`layout_default_banner_item_type_`,`layout_default_banner_content_directives`,`layout_carousel_single_item_item_type_`,`layout_carousel_single_item_content_directives` FROM `screen` WHERE `screen_set_id` IN (")
    val _inputSize: Int = arrayMap.size()
    // Appends as many comma-separated `?` as there are keys.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Binds the keys in map order, starting at parameter 1.
    for (i in 0 until arrayMap.size()) {
      val _item: Long = arrayMap.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // Finds the key column by name; if it is absent, nothing can be matched to a set.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "screen_set_id")
      // Returning here leaves every list as it was, and the `finally` still closes the cursor.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_cursor.moveToNext()) {
        val _tmpKey: Long
        _tmpKey = _cursor.getLong(_itemKeyIndex)
        // Rows whose set id is not a key are skipped; with the `IN` filter this is a guard, not an
        // expected case.
        val _tmpRelation: ArrayList<ScreenEntity>? = arrayMap.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ScreenEntity
          val _tmpScreenId: Int
          // Columns are read by position 0 to 9, which depends on the explicit column order in the
          // `SELECT` above; reordering that list means changing these indices.
          _tmpScreenId = _cursor.getInt(0)
          val _tmpScreenSetId: Int
          _tmpScreenSetId = _cursor.getInt(1)
          val _tmpIsSeen: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(2)
          _tmpIsSeen = _tmp != 0
          val _tmpIsContentFetched: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getInt(3)
          _tmpIsContentFetched = _tmp_1 != 0
          val _tmpLayoutEntityDefaultLayoutMpuLayoutEntityLayoutItemType: LayoutItemTypeEntity
          val _tmp_2: String
          _tmp_2 = _cursor.getString(4)
          _tmpLayoutEntityDefaultLayoutMpuLayoutEntityLayoutItemType = layoutItemTypeFromString(_tmp_2)
          val _tmp_3: String?
          if (_cursor.isNull(5)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getString(5)
          }
          val _tmpLayoutEntityDefaultLayoutMpuLayoutEntityContentDirectives = __dBTypeConverters.toContentDirectives(_tmp_3)
          val _tmpLayoutEntityDefaultLayoutMpuLayoutEntity: ScreenItemEntity = ScreenItemEntity(_tmpLayoutEntityDefaultLayoutMpuLayoutEntityLayoutItemType, _tmpLayoutEntityDefaultLayoutMpuLayoutEntityContentDirectives)
          val _tmpLayoutEntityDefaultLayoutBannerLayoutEntityLayoutItemType: LayoutItemTypeEntity
          val _tmp_4: String
          _tmp_4 = _cursor.getString(6)
          _tmpLayoutEntityDefaultLayoutBannerLayoutEntityLayoutItemType = layoutItemTypeFromString(_tmp_4)
          val _tmp_5: String?
          if (_cursor.isNull(7)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getString(7)
          }
          val _tmpLayoutEntityDefaultLayoutBannerLayoutEntityContentDirectives = __dBTypeConverters.toContentDirectives(_tmp_5)
          val _tmpLayoutEntityDefaultLayoutBannerLayoutEntity: ScreenItemEntity = ScreenItemEntity(_tmpLayoutEntityDefaultLayoutBannerLayoutEntityLayoutItemType, _tmpLayoutEntityDefaultLayoutBannerLayoutEntityContentDirectives)
          val _tmpLayoutEntityDefaultLayout: DefaultLayoutEntity = DefaultLayoutEntity(_tmpLayoutEntityDefaultLayoutMpuLayoutEntity, _tmpLayoutEntityDefaultLayoutBannerLayoutEntity)
          val _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityLayoutItemType: LayoutItemTypeEntity
          val _tmp_6: String
          _tmp_6 = _cursor.getString(8)
          _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityLayoutItemType = layoutItemTypeFromString(_tmp_6)
          val _tmp_7: String?
          if (_cursor.isNull(9)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _cursor.getString(9)
          }
          val _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives = __dBTypeConverters.toContentDirectives(_tmp_7)
          val _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntity: ScreenItemEntity = ScreenItemEntity(_tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityLayoutItemType, _tmpLayoutEntityCarouselLayoutSingleItemLayoutEntityContentDirectives)
          val _tmpLayoutEntityCarouselLayout: CarouselLayoutEntity = CarouselLayoutEntity(_tmpLayoutEntityCarouselLayoutSingleItemLayoutEntity)
          val _tmpLayoutEntity: LayoutEntity = LayoutEntity(_tmpLayoutEntityDefaultLayout, _tmpLayoutEntityCarouselLayout)
          _item_1 = ScreenEntity(_tmpScreenId, _tmpScreenSetId, _tmpLayoutEntity, _tmpIsSeen, _tmpIsContentFetched)
          // Appends to the list shared with the caller's map, which is how the screens reach
          // `getScreenSetAndScreensById`.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Only the cursor is closed here.
      _cursor.close()
    }
  }

  /**
   * Enum and string converters shared by the adapters and readers; each pair must use identical
   * spellings, or rows written by one side cannot be read by the other.
   */
  public companion object {
    /**
     * Maps a stored name back to its layout item type; any other string, including a changed
     * spelling, throws `IllegalArgumentException`.
     */
    private fun layoutItemTypeFromString(value: String): LayoutItemTypeEntity = when (value) {
        "INVALID" -> LayoutItemTypeEntity.INVALID
        "MPU" -> LayoutItemTypeEntity.MPU
        "BANNER" -> LayoutItemTypeEntity.BANNER
        "DOUBLE_CARD" -> LayoutItemTypeEntity.DOUBLE_CARD
        "CUSTOM_BANNER" -> LayoutItemTypeEntity.CUSTOM_BANNER
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }

    /**
     * Has no `else` branch, so adding a constant to `LayoutItemTypeEntity` fails to compile until
     * a name is added here; the reverse mapping above must get the same name.
     */
    private fun layoutItemTypeToString(`value`: LayoutItemTypeEntity): String = when (value) {
        LayoutItemTypeEntity.MPU -> "MPU"
        LayoutItemTypeEntity.BANNER -> "BANNER"
        LayoutItemTypeEntity.DOUBLE_CARD -> "DOUBLE_CARD"
        LayoutItemTypeEntity.CUSTOM_BANNER -> "CUSTOM_BANNER"
        LayoutItemTypeEntity.INVALID -> "INVALID"
    }

    /**
     * Stores the user action by name; has no `else` branch, so a new constant has to be mapped
     * here and in `parseUserActionEntity`.
     */
    private fun userActionToString(`value`: UserActionEntity): String = when (value) {
        UserActionEntity.POST_CLICK -> "POST_CLICK"
        UserActionEntity.PRE_CLICK -> "PRE_CLICK"
        UserActionEntity.INVALID -> "INVALID"
    }

    /**
     * Reads a stored user action name back; any unknown string throws, which aborts the query that
     * read it.
     */
    private fun parseUserActionEntity(value: String): UserActionEntity = when (value) {
        "POST_CLICK" -> UserActionEntity.POST_CLICK
        "PRE_CLICK" -> UserActionEntity.PRE_CLICK
        "INVALID" -> UserActionEntity.INVALID
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
  }
}
