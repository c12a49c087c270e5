/*
 * Persists the landing page configuration in Room's landing_configuration table. On write, the
 * items list becomes one string through DBTypeConverters, and the optional text animation is split
 * across two nullable columns. getLandingPage reverses both conversions when reading the first
 * row. Writes run inside explicit transactions, reads are read-only and cancellable, and each
 * pooled statement is released in a finally block. Insert replaces only a row with the same key,
 * so a page with a different id adds a second row unless clearAll runs first.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.TextAnimationEntity
import java.util.concurrent.Callable

/**
 * Room DAO for the landing_configuration table. The items list is stored as JSON in list_item and
 * the text animation in the two nullable text_animation_* columns.
 */
public class LandingPageConfigurationDao_Impl(
  private val __db: RoomDatabase,
) : LandingPageConfigurationDao {
  /**
   * The converter pair listItemsToString and stringToListItems must stay inverses, or the items
   * list read back differs from the one stored.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * The ten placeholders follow the column order. Some property names differ from their columns,
   * for example headerImageUrl is stored in welcome_image_url and items in list_item.
   */
  private val __insertionAdapterOfLandingPageEntity: EntityInsertionAdapter<LandingPageEntity> =
      object : EntityInsertionAdapter<LandingPageEntity>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `landing_configuration` (`id`,`header_description`,`welcome_image_url`,`list_item`,`video_url`,`background_animation_url`,`foreground_animation_url`,`footer_description`,`text_animation_url`,`text_animation_text`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: LandingPageEntity) {
      // The Int id is widened to Long because SQLite binds integers as 64-bit values.
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, entity.headerDescription)
      statement.bindString(3, entity.headerImageUrl)
      statement.bindString(4, __dBTypeConverters.listItemsToString(entity.items))
      statement.bindString(5, entity.videoUrl)
      statement.bindString(6, entity.backgroundAnimationUrl)
      statement.bindString(7, entity.foregroundAnimationUrl)
      statement.bindString(8, entity.footerDescription)
      // A null textAnimation binds NULL to both animation columns. A present animation with a null
      // url or null text binds NULL to just that column.
      val _tmpTextAnimation: TextAnimationEntity? = entity.textAnimation
      val _url: String? = _tmpTextAnimation?.url
      if (_url == null) statement.bindNull(9) else statement.bindString(9, _url)
      val _text: String? = _tmpTextAnimation?.text
      if (_text == null) statement.bindNull(10) else statement.bindString(10, _text)
    }
  }

  /**
   * Removes every row, so the next insert leaves exactly one page in the table.
   */
  private val __preparedStmtOfClearAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM landing_configuration"
  }

  /**
   * Acquires the shared DELETE statement, runs it inside a write transaction, and releases it in
   * the outer finally even when the delete throws.
   */
  public override suspend fun clearAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClearAll.release(_stmt)
      }
    }
  })

  /**
   * The single row is written in its own transaction. A stored row with the same id is overwritten
   * rather than causing an error.
   */
  public override suspend fun insert(entity: LandingPageEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfLandingPageEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /** The stored page, or null; the text animation is null when both its columns are. */
  public override suspend fun getLandingPage(): LandingPageEntity? {
    // LIMIT 1 has no ORDER BY, so if several rows exist, the query does not fix which one is
    // returned.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM landing_configuration LIMIT 1", 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<LandingPageEntity?> {
      public override fun call(): LandingPageEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indexes are resolved before checking for a row, so a schema mismatch throws even when
          // the table is empty.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfHeaderDescription: Int = getColumnIndexOrThrow(_cursor, "header_description")
          val _cursorIndexOfHeaderImageUrl: Int = getColumnIndexOrThrow(_cursor, "welcome_image_url")
          val _cursorIndexOfItems: Int = getColumnIndexOrThrow(_cursor, "list_item")
          val _cursorIndexOfVideoUrl: Int = getColumnIndexOrThrow(_cursor, "video_url")
          val _cursorIndexOfBackgroundAnimationUrl: Int = getColumnIndexOrThrow(_cursor, "background_animation_url")
          val _cursorIndexOfForegroundAnimationUrl: Int = getColumnIndexOrThrow(_cursor, "foreground_animation_url")
          val _cursorIndexOfFooterDescription: Int = getColumnIndexOrThrow(_cursor, "footer_description")
          val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "text_animation_url")
          val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text_animation_text")
          // An empty table yields null rather than a default page.
          if (!_cursor.moveToFirst()) return null
          // The animation is rebuilt when at least one of its columns is non-null. For example, a
          // NULL url with text set still produces an animation object. Only when both columns are
          // NULL does it map back to null, matching the write side.
          val _tmpTextAnimation: TextAnimationEntity? =
              if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfText)) null
              else TextAnimationEntity(_cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfText))
          // The constructor takes textAnimation before footerDescription, which is the reverse of
          // the INSERT, where footer is bound at position 8 ahead of the animation columns.
          return LandingPageEntity(
            _cursor.getInt(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfHeaderDescription),
            _cursor.getString(_cursorIndexOfHeaderImageUrl),
            __dBTypeConverters.stringToListItems(_cursor.getString(_cursorIndexOfItems)),
            _cursor.getString(_cursorIndexOfVideoUrl),
            _cursor.getString(_cursorIndexOfBackgroundAnimationUrl),
            _cursor.getString(_cursorIndexOfForegroundAnimationUrl),
            _tmpTextAnimation,
            _cursor.getString(_cursorIndexOfFooterDescription),
          )
        } finally {
          // The cursor is closed before the pooled query is released, whether the mapping returned
          // a page, returned null or threw.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
