/*
 * Stores, updates, counts and deletes lock-screen content rows in the content_items table through
 * Room, one row per ContentItemEntity. Writes go through statement objects built once in init:
 * insertion and update adapters that bind all 23 entity values by position, a delete-by-id
 * adapter, and two shared DELETE statements that are acquired and released around each call. Reads
 * build a pooled RoomSQLiteQuery, run it through CoroutinesRoom.execute with a CancellationSignal,
 * and map the first cursor row back to an entity or a count. Freshness is the same test
 * everywhere: a row counts as live while fetch_time_in_seconds + expiry_in_seconds is greater than
 * the timestamp passed in, and as expired once the sum is less than or equal to it. Enum fields
 * are stored as their constant names, and the backend source and the tracker URL list go through
 * DBTypeConverters.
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
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdChoiceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ContentItemsDao_Impl(
  __db: RoomDatabase,
) : ContentItemsDao {
  /**
   * Database that every adapter, shared statement and query here is bound to. It also opens and
   * closes the transactions around each write.
   */
  private val __db: RoomDatabase

  /**
   * Adapter for insertAll that binds every entity field into the INSERT OR REPLACE statement. The
   * statement is compiled once and reused.
   */
  private val __insertionAdapterOfContentItemEntity: EntityInsertionAdapter<ContentItemEntity>

  /**
   * Adapter that deletes by id only, binding just the entity's id. No method in this class calls
   * it.
   */
  private val __deletionAdapterOfContentItemEntity: EntityDeletionOrUpdateAdapter<ContentItemEntity>

  /**
   * Adapter behind updateContentItem that rewrites every column of the row whose id equals the
   * entity's id.
   */
  private val __updateAdapterOfContentItemEntity: EntityDeletionOrUpdateAdapter<ContentItemEntity>

  /**
   * Converter instance used both when writing and when reading, so the stored text for backend
   * source and tracker URLs round-trips through the same pair of functions.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * Reusable compiled statement that empties content_items. deleteAll acquires it and must release
   * it afterwards.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * Reusable compiled statement for the expiry purge. It has a single bound argument, the cutoff
   * timestamp.
   */
  private val __preparedStmtOfDeleteExpiredContent: SharedSQLiteStatement
  init {
    this.__db = __db
    // Each adapter's bind must fill the placeholders in the same order as its createQuery column
    // list. Reordering one side without the other writes values into the wrong columns.
    this.__insertionAdapterOfContentItemEntity = object :
        EntityInsertionAdapter<ContentItemEntity>(__db) {
      // OR REPLACE means a row that hits a uniqueness conflict is deleted and the new row is
      // written in its place, so inserting an item that already exists overwrites it, including
      // its is_seen flag.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `content_items` (`id`,`title`,`description`,`image_url`,`click_url`,`publish_time_stamp`,`expiry_in_seconds`,`publisher_name`,`layout_item_type`,`show_on_lockscreen`,`fetch_time_in_seconds`,`is_seen`,`impression_metadata`,`is_app_link`,`backend_source`,`post_click_content_type`,`widget_click_url`,`impression_tracker_urls`,`category_name`,`category_image_url`,`category_colour_hex_code`,`ad_choice_url`,`ad_choice_show_on_lockscreen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable string fields bind NULL instead of failing. Primitive and enum fields are bound
      // directly, and the nested category and ad-choice objects are flattened into columns 19 to
      // 23.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ContentItemEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        if (entity.title == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.title)
        }
        if (entity.description == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.description)
        }
        if (entity.imageUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.imageUrl)
        }
        if (entity.clickUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.clickUrl)
        }
        // Numeric fields bind as 64-bit integers. expiryInSeconds is an Int and is widened first.
        statement.bindLong(6, entity.publishTimestamp)
        statement.bindLong(7, entity.expiryInSeconds.toLong())
        if (entity.publisherName == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.publisherName)
        }
        // Stores the enum constant's name. For example, BANNER is stored as the text "BANNER" in
        // layout_item_type.
        statement.bindString(9, __LayoutItemTypeEntity_enumToString(entity.layoutItemType))
        // Booleans become 1 or 0 because SQLite has no boolean type. The read path treats any
        // nonzero value as true.
        val _tmp: Int = if (entity.showOnLockscreen) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindLong(11, entity.fetchTimeInSeconds)
        val _tmp_1: Int = if (entity.isSeen) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        if (entity.impressionMetadata == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.impressionMetadata)
        }
        val _tmp_2: Int = if (entity.isAppLink) 1 else 0
        statement.bindLong(14, _tmp_2.toLong())
        // The backend source object is turned into a string so that queryNextContentItem can match
        // it against a source converted the same way.
        val _tmp_3: String = __dBTypeConverters.fromBackendSourceObjectToString(entity.backendSource)
        statement.bindString(15, _tmp_3)
        statement.bindString(16, __PostClickContentTypeEntity_enumToString(entity.postClickContentType))
        if (entity.widgetClickUrl == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.widgetClickUrl)
        }
        // The whole list of tracker URLs is packed into one text column and unpacked on read by
        // fromStringToStringList.
        val _tmp_4: String = __dBTypeConverters.fromStringListToString(entity.impressionTrackerUrlsList)
        statement.bindString(18, _tmp_4)
        // The category is not a separate table. Its three fields sit in this row's category_*
        // columns.
        val _tmp_5: CategoryEntity = entity.category
        if (_tmp_5.name == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmp_5.name)
        }
        if (_tmp_5.imageUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmp_5.imageUrl)
        }
        if (_tmp_5.colourHexCode == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp_5.colourHexCode)
        }
        // The ad-choice config is flattened the same way, into ad_choice_url and
        // ad_choice_show_on_lockscreen.
        val _tmp_6: AdChoiceConfigEntity = entity.adChoiceConfig
        if (_tmp_6.adChoiceUrl == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmp_6.adChoiceUrl)
        }
        val _tmp_7: Int = if (_tmp_6.showOnLockscreen) 1 else 0
        statement.bindLong(23, _tmp_7.toLong())
      }
    }
    // Delete statement keyed on id alone. The other fields of the entity passed in are ignored.
    this.__deletionAdapterOfContentItemEntity = object :
        EntityDeletionOrUpdateAdapter<ContentItemEntity>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `content_items` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ContentItemEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
      }
    }
    // Update statement that sets all 23 columns and matches the row by id.
    this.__updateAdapterOfContentItemEntity = object :
        EntityDeletionOrUpdateAdapter<ContentItemEntity>(__db) {
      // OR ABORT makes a constraint violation fail the statement and roll it back. If no row has
      // the given id, zero rows change and no error is raised.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `content_items` SET `id` = ?,`title` = ?,`description` = ?,`image_url` = ?,`click_url` = ?,`publish_time_stamp` = ?,`expiry_in_seconds` = ?,`publisher_name` = ?,`layout_item_type` = ?,`show_on_lockscreen` = ?,`fetch_time_in_seconds` = ?,`is_seen` = ?,`impression_metadata` = ?,`is_app_link` = ?,`backend_source` = ?,`post_click_content_type` = ?,`widget_click_url` = ?,`impression_tracker_urls` = ?,`category_name` = ?,`category_image_url` = ?,`category_colour_hex_code` = ?,`ad_choice_url` = ?,`ad_choice_show_on_lockscreen` = ? WHERE `id` = ?"

      // Placeholders 1 to 23 are bound exactly as in the insertion adapter, and placeholder 24
      // repeats the id for the WHERE clause. Any change to the insert bind must be mirrored here.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ContentItemEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }
        if (entity.title == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.title)
        }
        if (entity.description == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.description)
        }
        if (entity.imageUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.imageUrl)
        }
        if (entity.clickUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.clickUrl)
        }
        statement.bindLong(6, entity.publishTimestamp)
        statement.bindLong(7, entity.expiryInSeconds.toLong())
        if (entity.publisherName == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.publisherName)
        }
        statement.bindString(9, __LayoutItemTypeEntity_enumToString(entity.layoutItemType))
        val _tmp: Int = if (entity.showOnLockscreen) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindLong(11, entity.fetchTimeInSeconds)
        val _tmp_1: Int = if (entity.isSeen) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        if (entity.impressionMetadata == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.impressionMetadata)
        }
        val _tmp_2: Int = if (entity.isAppLink) 1 else 0
        statement.bindLong(14, _tmp_2.toLong())
        val _tmp_3: String = __dBTypeConverters.fromBackendSourceObjectToString(entity.backendSource)
        statement.bindString(15, _tmp_3)
        statement.bindString(16, __PostClickContentTypeEntity_enumToString(entity.postClickContentType))
        if (entity.widgetClickUrl == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.widgetClickUrl)
        }
        val _tmp_4: String = __dBTypeConverters.fromStringListToString(entity.impressionTrackerUrlsList)
        statement.bindString(18, _tmp_4)
        val _tmp_5: CategoryEntity = entity.category
        if (_tmp_5.name == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmp_5.name)
        }
        if (_tmp_5.imageUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmp_5.imageUrl)
        }
        if (_tmp_5.colourHexCode == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp_5.colourHexCode)
        }
        val _tmp_6: AdChoiceConfigEntity = entity.adChoiceConfig
        if (_tmp_6.adChoiceUrl == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmp_6.adChoiceUrl)
        }
        val _tmp_7: Int = if (_tmp_6.showOnLockscreen) 1 else 0
        statement.bindLong(23, _tmp_7.toLong())
        // Binds the WHERE id = ? placeholder. Because the row is matched by the entity's own id,
        // the id column itself can never change through this update.
        if (entity.id == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, entity.id)
        }
      }
    }
    // Clears every row, including unseen and unexpired ones.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM content_items"
    }
    // Purges rows whose expiry moment has been reached, whether or not they were seen. For
    // example, fetch 1000 plus expiry 3600 gives 4600: a timestamp of 4600 deletes the row, while
    // 4599 keeps it. The timestamp has to be in the same unit as fetch_time_in_seconds for the
    // comparison to mean anything.
    this.__preparedStmtOfDeleteExpiredContent = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM content_items WHERE fetch_time_in_seconds + expiry_in_seconds <=?"
    }
  }

  /**
   * The true flag tells Room to run the callable as a write on its transaction executor while the
   * coroutine suspends.
   */
  public override suspend fun deleteExpiredContent(timestamp: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // A shared statement may be handed out to one caller at a time. The finally block below
      // returns it even if the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteExpiredContent.acquire()
      var _argIndex: Int = 1
      // The argument is bound before the transaction opens. Rebinding on each call replaces the
      // previous cutoff.
      _stmt.bindLong(_argIndex, timestamp)
      try {
        // endTransaction commits only if setTransactionSuccessful ran first. An exception from the
        // delete skips that call, so the delete is rolled back.
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Releases the statement after the transaction has ended, on success or failure, so the
        // next call can acquire it.
        __preparedStmtOfDeleteExpiredContent.release(_stmt)
      }
    }
  })

  /**
   * Inserts the whole list in one transaction, so either every item is written or none is. An
   * empty list commits without changes.
   */
  public override suspend fun insertAll(contentItems: ArrayList<ContentItemEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Binds and executes the compiled insert once per element, in list order. If two items
        // share an id, the later one replaces the earlier.
        __insertionAdapterOfContentItemEntity.insert(contentItems)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Rewrites one existing row in its own transaction. The count of changed rows is discarded, so a
   * missing id goes unnoticed by the caller.
   */
  public override suspend fun updateContentItem(entity: ContentItemEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Returns the number of rows updated, which is 0 or 1 when matched on id. The value is not
        // used.
        __updateAdapterOfContentItemEntity.handle(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /** timestamp is compared against fetch_time_in_seconds + expiry_in_seconds as the expiry cutoff. */
  public override suspend fun getNextContentItem(
    sourceEntity: BackendSourceEntity,
    layoutItemType: LayoutItemTypeEntity,
    timestamp: Long,
  ): ContentItemEntity? = __db.withTransaction {
    // Room runs the execute call inside queryNextContentItem within the transaction that is
    // already open, instead of moving it to another thread.
    queryNextContentItem(sourceEntity, layoutItemType, timestamp)
  }

  /**
   * Runs the ContentItemsDao interface's own implementation of this method inside one transaction.
   * Every DAO call it makes then commits or rolls back together.
   */
  public override suspend fun updateContentItems(
    sourceEntity: BackendSourceEntity,
    layoutItemType: LayoutItemTypeEntity,
    timestamp: Long,
  ): ContentItemEntity? = __db.withTransaction {
    // Calls the interface body, not this override, which would recurse forever.
    super@ContentItemsDao_Impl.updateContentItems(sourceEntity, layoutItemType, timestamp)
  }

  /**
   * Counts unseen rows of one layout type that are still live at the timestamp. The strict > means
   * a row at exactly its expiry moment is no longer counted here.
   */
  public override suspend fun countUnseenByLayoutType(layoutItemType: LayoutItemTypeEntity,
      timestamp: Long): Int? {
    // trimMargin strips everything up to and including each leading pipe, leaving the SQL with its
    // leading newline and indentation.
    val _sql: String = """
        |
        |        SELECT COUNT(id) FROM content_items where layout_item_type=? 
        |        and is_seen = 0 and fetch_time_in_seconds + expiry_in_seconds >?
        """.trimMargin()
    // Takes a pooled query object sized for two arguments. release in the finally block returns it
    // to the pool.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    val _tmp: String = __LayoutItemTypeEntity_enumToString(layoutItemType)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    _statement.bindLong(_argIndex, timestamp)
    // Lets cancellation of the calling coroutine cancel the running SQLite query.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    // The false flag runs the read outside a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int?> {
      public override fun call(): Int? {
        // The query is not wrapped in a transaction (third argument false) and takes the
        // cancellation signal from execute rather than this null.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // COUNT always yields exactly one row, so the result is the count. The null branches
          // only cover an empty cursor or a NULL cell.
          val _result: Int?
          if (_cursor.moveToFirst()) {
            val _tmp_1: Int?
            if (_cursor.isNull(0)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(0)
            }
            _result = _tmp_1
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
   * Counts unseen rows already expired at the timestamp. For a given timestamp, this count and
   * countUnseenByLayoutType summed over all layout types together cover every unseen row.
   */
  public override suspend fun countExpiredContent(timestamp: Long): Int? {
    // `<=` plus is_seen = 0 means an unseen row at exactly the cutoff is counted here as expired,
    // matching the rows that deleteExpiredContent removes.
    val _sql: String = """
        |
        |        SELECT COUNT(id) FROM content_items where
        |        is_seen = 0 and fetch_time_in_seconds + expiry_in_seconds <=?
        """.trimMargin()
    // Pooled query sized for its single cutoff argument. It is released after the cursor closes.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, timestamp)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int?> {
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
   * Empties the table in one transaction, using the same acquire, transaction and release order as
   * deleteExpiredContent.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Acquired before the try so that the finally block always has a statement to release.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * Returns the oldest-fetched unseen item for this source and layout that is still live at the
   * timestamp, or null if none matches. Calling it inside getNextContentItem puts it in a
   * transaction.
   */
  public override suspend fun queryNextContentItem(
    sourceEntity: BackendSourceEntity,
    layoutItemType: LayoutItemTypeEntity,
    timestamp: Long,
  ): ContentItemEntity? {
    // ORDER BY fetch_time_in_seconds ASC with LIMIT 1 picks the earliest fetch. For example, live
    // rows fetched at 200 and 150 return the one fetched at 150. SQLite does not define which row
    // wins when fetch times tie.
    val _sql: String = """
        |
        |        SELECT * from content_items where backend_source = ?
        |        and layout_item_type = ? and is_seen = 0 and fetch_time_in_seconds + expiry_in_seconds >? 
        |        ORDER BY fetch_time_in_seconds ASC LIMIT 1
        |        
        """.trimMargin()
    // Three arguments: the backend source string, the layout name and the cutoff timestamp.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    // The source is converted exactly as insert stored it; otherwise backend_source = ? would
    // match no rows.
    val _tmp: String = __dBTypeConverters.fromBackendSourceObjectToString(sourceEntity)
    _statement.bindString(_argIndex, _tmp)
    _argIndex = 2
    val _tmp_1: String = __LayoutItemTypeEntity_enumToString(layoutItemType)
    _statement.bindString(_argIndex, _tmp_1)
    _argIndex = 3
    _statement.bindLong(_argIndex, timestamp)
    // Read path with a cancellation signal and no transaction of its own, as in the count queries.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ContentItemEntity?> {
      public override fun call(): ContentItemEntity? {
        // The cursor and the pooled statement are both closed in the finally block, even if
        // mapping throws.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name, so SELECT * keeps working if the table's
          // column order changes. A missing column throws IllegalArgumentException.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "image_url")
          val _cursorIndexOfClickUrl: Int = getColumnIndexOrThrow(_cursor, "click_url")
          val _cursorIndexOfPublishTimestamp: Int = getColumnIndexOrThrow(_cursor, "publish_time_stamp")
          val _cursorIndexOfExpiryInSeconds: Int = getColumnIndexOrThrow(_cursor, "expiry_in_seconds")
          val _cursorIndexOfPublisherName: Int = getColumnIndexOrThrow(_cursor, "publisher_name")
          val _cursorIndexOfLayoutItemType: Int = getColumnIndexOrThrow(_cursor, "layout_item_type")
          val _cursorIndexOfShowOnLockscreen: Int = getColumnIndexOrThrow(_cursor, "show_on_lockscreen")
          val _cursorIndexOfFetchTimeInSeconds: Int = getColumnIndexOrThrow(_cursor, "fetch_time_in_seconds")
          val _cursorIndexOfIsSeen: Int = getColumnIndexOrThrow(_cursor, "is_seen")
          val _cursorIndexOfImpressionMetadata: Int = getColumnIndexOrThrow(_cursor, "impression_metadata")
          val _cursorIndexOfIsAppLink: Int = getColumnIndexOrThrow(_cursor, "is_app_link")
          val _cursorIndexOfBackendSource: Int = getColumnIndexOrThrow(_cursor, "backend_source")
          val _cursorIndexOfPostClickContentType: Int = getColumnIndexOrThrow(_cursor, "post_click_content_type")
          val _cursorIndexOfWidgetClickUrl: Int = getColumnIndexOrThrow(_cursor, "widget_click_url")
          val _cursorIndexOfImpressionTrackerUrlsList: Int = getColumnIndexOrThrow(_cursor,
              "impression_tracker_urls")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "category_name")
          val _cursorIndexOfImageUrl_1: Int = getColumnIndexOrThrow(_cursor, "category_image_url")
          val _cursorIndexOfColourHexCode: Int = getColumnIndexOrThrow(_cursor, "category_colour_hex_code")
          val _cursorIndexOfAdChoiceUrl: Int = getColumnIndexOrThrow(_cursor, "ad_choice_url")
          val _cursorIndexOfIsShowOnLockscreen: Int = getColumnIndexOrThrow(_cursor, "ad_choice_show_on_lockscreen")
          // Only the first row is mapped, and LIMIT 1 means there is at most one.
          val _result: ContentItemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            }
            val _tmpClickUrl: String?
            if (_cursor.isNull(_cursorIndexOfClickUrl)) {
              _tmpClickUrl = null
            } else {
              _tmpClickUrl = _cursor.getString(_cursorIndexOfClickUrl)
            }
            // Primitive columns are read without a null check. getLong and getInt return 0 for a
            // NULL cell.
            val _tmpPublishTimestamp: Long = _cursor.getLong(_cursorIndexOfPublishTimestamp)
            val _tmpExpiryInSeconds: Int = _cursor.getInt(_cursorIndexOfExpiryInSeconds)
            val _tmpPublisherName: String?
            if (_cursor.isNull(_cursorIndexOfPublisherName)) {
              _tmpPublisherName = null
            } else {
              _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName)
            }
            val _tmpLayoutItemType: LayoutItemTypeEntity
            // Layout and post-click type are read with getString and decoded by name. A stored
            // name that the decoder does not list throws IllegalArgumentException.
            val _tmp_1: String = _cursor.getString(_cursorIndexOfLayoutItemType)
            _tmpLayoutItemType = __stringToLayoutItemTypeEntity(_tmp_1)
            val _tmpShowOnLockscreen: Boolean
            // Any nonzero integer reads as true, matching the 1/0 written by bind.
            val _tmp_2: Int = _cursor.getInt(_cursorIndexOfShowOnLockscreen)
            _tmpShowOnLockscreen = _tmp_2 != 0
            val _tmpFetchTimeInSeconds: Long = _cursor.getLong(_cursorIndexOfFetchTimeInSeconds)
            val _tmpIsSeen: Boolean
            val _tmp_3: Int = _cursor.getInt(_cursorIndexOfIsSeen)
            _tmpIsSeen = _tmp_3 != 0
            val _tmpImpressionMetadata: String?
            if (_cursor.isNull(_cursorIndexOfImpressionMetadata)) {
              _tmpImpressionMetadata = null
            } else {
              _tmpImpressionMetadata = _cursor.getString(_cursorIndexOfImpressionMetadata)
            }
            val _tmpIsAppLink: Boolean
            val _tmp_4: Int = _cursor.getInt(_cursorIndexOfIsAppLink)
            _tmpIsAppLink = _tmp_4 != 0
            // Backend source is read as nullable text and handed to the converter. The result is
            // asserted non-null when the entity is built.
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfBackendSource)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfBackendSource)
            }
            // The converter turns the stored string back into a BackendSourceEntity, the inverse
            // of fromBackendSourceObjectToString in bind.
            val _tmpBackendSource: BackendSourceEntity? =
                __dBTypeConverters.fromBackendSourceStringToObject(_tmp_5)
            val _tmpPostClickContentType: PostClickContentTypeEntity
            val _tmp_6: String = _cursor.getString(_cursorIndexOfPostClickContentType)
            _tmpPostClickContentType = __stringToPostClickContentTypeEntity(_tmp_6)
            val _tmpWidgetClickUrl: String?
            if (_cursor.isNull(_cursorIndexOfWidgetClickUrl)) {
              _tmpWidgetClickUrl = null
            } else {
              _tmpWidgetClickUrl = _cursor.getString(_cursorIndexOfWidgetClickUrl)
            }
            // The tracker URL list is unpacked from the single text column. The converter receives
            // null when the cell is NULL.
            val _tmpImpressionTrackerUrlsList: List<String>
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfImpressionTrackerUrlsList)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfImpressionTrackerUrlsList)
            }
            // Turns the stored text back into a List<String>, the inverse of
            // fromStringListToString.
            _tmpImpressionTrackerUrlsList = __dBTypeConverters.fromStringToStringList(_tmp_7)
            val _tmpCategory: CategoryEntity
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpImageUrl_1: String?
            if (_cursor.isNull(_cursorIndexOfImageUrl_1)) {
              _tmpImageUrl_1 = null
            } else {
              _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfImageUrl_1)
            }
            val _tmpColourHexCode: String?
            if (_cursor.isNull(_cursorIndexOfColourHexCode)) {
              _tmpColourHexCode = null
            } else {
              _tmpColourHexCode = _cursor.getString(_cursorIndexOfColourHexCode)
            }
            // A CategoryEntity is always built from the three NOT NULL columns, so the entity never
            // has a null category.
            _tmpCategory = CategoryEntity(_tmpName!!,_tmpImageUrl_1!!, _tmpColourHexCode!!)
            // Rebuilds the ad-choice config from its two flattened columns. Its URL must be
            // non-NULL or the assertion throws NullPointerException.
            val _adChoiceConfig: AdChoiceConfigEntity
            val _adChoiceUrl: String?
            if (_cursor.isNull(_cursorIndexOfAdChoiceUrl)) {
              _adChoiceUrl = null
            } else {
              _adChoiceUrl = _cursor.getString(_cursorIndexOfAdChoiceUrl)
            }
            val _isShowOnLockscreen: Boolean
            val _tmp_8: Int = _cursor.getInt(_cursorIndexOfIsShowOnLockscreen)
            _isShowOnLockscreen = _tmp_8 != 0
            // Each `!!` makes its column a precondition: a NULL in that column throws
            // NullPointerException and the whole call fails instead of returning the row.
            _adChoiceConfig = AdChoiceConfigEntity(_adChoiceUrl!!,
                _isShowOnLockscreen)
            // Arguments follow ContentItemEntity's constructor order, not the column order. For
            // example, category comes right after publishTimestamp and before expiryInSeconds, so
            // adding a field means editing this call by position.
            _result = ContentItemEntity(_tmpId!!, _tmpTitle!!, _tmpDescription!!, _tmpImageUrl!!,
                _tmpClickUrl!!, _tmpPublishTimestamp, _tmpCategory, _tmpExpiryInSeconds, _tmpPublisherName!!,
                _tmpLayoutItemType, _tmpShowOnLockscreen, _adChoiceConfig, _tmpFetchTimeInSeconds, _tmpIsSeen,
                _tmpImpressionMetadata!!, _tmpIsAppLink, _tmpBackendSource!!, _tmpPostClickContentType, _tmpWidgetClickUrl!!,
                _tmpImpressionTrackerUrlsList)
          } else {
            // No matching row yields null rather than an exception.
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
   * Writes the enum constant's exact name. Renaming a constant would make rows already stored
   * under the old name unreadable by __stringToLayoutItemTypeEntity.
   */
  private fun __LayoutItemTypeEntity_enumToString(_value: LayoutItemTypeEntity): String = when (_value) {
      LayoutItemTypeEntity.MPU -> "MPU"
      LayoutItemTypeEntity.BANNER -> "BANNER"
      LayoutItemTypeEntity.CUSTOM_BANNER -> "CUSTOM_BANNER"
      LayoutItemTypeEntity.DOUBLE_CARD -> "DOUBLE_CARD"
      LayoutItemTypeEntity.INVALID -> "INVALID"
    else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: ${_value}")
  }

  /**
   * Inverse of the encoder above, matching case-sensitively. For example, "BANNER" gives BANNER,
   * while "banner" or an unknown name throws.
   */
  private fun __stringToLayoutItemTypeEntity(_value: String): LayoutItemTypeEntity = when (_value)
      {
      "MPU" -> LayoutItemTypeEntity.MPU
      "BANNER" -> LayoutItemTypeEntity.BANNER
      "INVALID" -> LayoutItemTypeEntity.INVALID
      "CUSTOM_BANNER" -> LayoutItemTypeEntity.CUSTOM_BANNER
      "DOUBLE_CARD" -> LayoutItemTypeEntity.DOUBLE_CARD
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }

  /**
   * Same name-as-text scheme for the post-click type, so renaming a constant breaks reading of
   * stored rows.
   */
  private fun __PostClickContentTypeEntity_enumToString(_value: PostClickContentTypeEntity): String =
      when (_value) {
      PostClickContentTypeEntity.TEXT -> "TEXT"
      PostClickContentTypeEntity.VIDEO -> "VIDEO"
      PostClickContentTypeEntity.UNSPECIFIED -> "UNSPECIFIED"
    else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: ${_value}")
  }

  /**
   * Decodes only the three stored names exactly as written. Any other text in
   * post_click_content_type throws IllegalArgumentException while a row is being read.
   */
  private fun __stringToPostClickContentTypeEntity(_value: String): PostClickContentTypeEntity =
      when (_value) {
      "UNSPECIFIED" -> PostClickContentTypeEntity.UNSPECIFIED
      "TEXT" -> PostClickContentTypeEntity.TEXT
      "VIDEO" -> PostClickContentTypeEntity.VIDEO
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }
}
