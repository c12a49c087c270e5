/*
 * Stores lock-screen chips in Room, one chips row per ChipEntity. The boolean is stored as 0/1,
 * and the gradient colour list goes through DBTypeConverters into a single string column. Writes
 * run on Room's write path inside explicit transactions, while getAll reads the whole table
 * read-only with a cancellation signal. replaceAll wraps the interface's clear-then-insert default
 * in withTransaction so both steps commit or roll back together.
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
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import java.util.concurrent.Callable

/** Room DAO for table chips; the gradient colours are one JSON column. */
public class ChipsDao_Impl(
  private val __db: RoomDatabase,
) : ChipsDao {
  /**
   * A single converter instance is used in both directions: listToString on write and stringToList
   * on read. The two must stay inverses, or chips come back with different colours than were
   * stored.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * INSERT OR REPLACE means a chip whose key clashes with a stored row overwrites it. If one list
   * holds duplicates, the entry inserted last is the one kept.
   */
  private val __insertionAdapterOfChipEntity: EntityInsertionAdapter<ChipEntity> =
      object : EntityInsertionAdapter<ChipEntity>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `chips` (`id`,`imageUrl`,`title`,`url`,`showOnLockscreen`,`gradientColorList`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: ChipEntity) {
      statement.bindString(1, entity.id)
      statement.bindString(2, entity.imageUrl)
      statement.bindString(3, entity.title)
      statement.bindString(4, entity.url)
      // SQLite has no boolean type, so true is written as 1 and false as 0. getAll treats any
      // non-zero value as true.
      statement.bindLong(5, if (entity.showOnLockscreen) 1L else 0L)
      statement.bindString(6, __dBTypeConverters.listToString(entity.gradientColorList))
    }
  }

  private val __preparedStmtOfClearAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM chips"
  }

  /**
   * Runs the interface default (clearAll, then insertAll) inside one outer transaction. The
   * transactions that clearAll and insertAll open are nested inside it, so a failed insert also
   * undoes the delete. Readers never see the table empty between the two steps.
   */
  public override suspend fun replaceAll(chips: List<ChipEntity>): Unit =
      __db.withTransaction { super@ChipsDao_Impl.replaceAll(chips) }

  /**
   * The whole list is written in one transaction, so if any row fails, none of the list is kept.
   * An empty list commits with no rows written.
   */
  public override suspend fun insertAll(chips: List<ChipEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfChipEntity.insert(chips)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the chips table using the shared prepared statement. The statement is released in the
   * outer finally whether or not the delete succeeds.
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
   * There is no ORDER BY, so the row order is whatever SQLite returns. An empty table yields an
   * empty list.
   */
  public override suspend fun getAll(): List<ChipEntity> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM chips", 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChipEntity>> {
      public override fun call(): List<ChipEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name, so the mapping does not depend on the column
          // order of SELECT *. A missing column throws before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "imageUrl")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
          val _cursorIndexOfShowOnLockscreen: Int = getColumnIndexOrThrow(_cursor, "showOnLockscreen")
          val _cursorIndexOfGradientColorList: Int = getColumnIndexOrThrow(_cursor, "gradientColorList")
          // The list is pre-sized to the cursor's row count, so it holds one entry per row read.
          val _result: MutableList<ChipEntity> = ArrayList(_cursor.count)
          while (_cursor.moveToNext()) {
            _result.add(ChipEntity(
              _cursor.getString(_cursorIndexOfId),
              _cursor.getString(_cursorIndexOfImageUrl),
              _cursor.getString(_cursorIndexOfTitle),
              _cursor.getString(_cursorIndexOfUrl),
              _cursor.getInt(_cursorIndexOfShowOnLockscreen) != 0,
              __dBTypeConverters.stringToList(_cursor.getString(_cursorIndexOfGradientColorList)),
            ))
          }
          // Each row has been mapped through the same converter used on insert, so the gradient
          // colours round-trip through it.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
