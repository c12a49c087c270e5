/*
 * Implements the ad frequency-cap store on a Room database. Inserts and deletes use statements
 * built once per DAO instance and run inside an explicit write transaction on Room's coroutine
 * executor. countViews uses a pooled one-shot query that runs read-only and can be cancelled. Each
 * call acquires its statement, binds arguments and releases it in a finally block, so the
 * statement goes back to the pool when the SQL throws. Because of INSERT OR REPLACE, a row whose
 * key clashes with a stored one overwrites it instead of failing.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdFrequencyCapTrackerEntity
import java.util.concurrent.Callable

/** Room DAO for table ad_frequency_cap_tracker. */
public class AdFrequencyCapTrackerDao_Impl(
  private val __db: RoomDatabase,
) : AdFrequencyCapTrackerDao {
  /**
   * Binds id and timeViewed in the column order of the INSERT, so recording a view whose key is
   * already stored replaces that row rather than throwing.
   */
  private val __insertionAdapterOfAdFrequencyCapTrackerEntity: EntityInsertionAdapter<AdFrequencyCapTrackerEntity> =
      object : EntityInsertionAdapter<AdFrequencyCapTrackerEntity>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `ad_frequency_cap_tracker` (`id`,`timeViewed`) VALUES (?,?)"

    // Bind positions are 1-based and must match the placeholder order in createQuery.
    protected override fun bind(statement: SupportSQLiteStatement, entity: AdFrequencyCapTrackerEntity) {
      statement.bindString(1, entity.id)
      statement.bindLong(2, entity.timeViewed)
    }
  }

  /**
   * The comparison is a strict less-than, so a view stamped exactly at the cutoff survives. For
   * example, time 1000 removes a row at 999 but keeps one at 1000, which lines up with the >=
   * bound in countViews.
   */
  private val __preparedStmtOfDeleteViewsBefore: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM ad_frequency_cap_tracker WHERE timeViewed < ?"
  }

  private val __preparedStmtOfClearAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM ad_frequency_cap_tracker"
  }

  /**
   * The true flag marks this as a write. The begin/setTransactionSuccessful/end sequence commits
   * only if insert returns without throwing.
   */
  public override suspend fun insert(entity: AdFrequencyCapTrackerEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAdFrequencyCapTrackerEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteViewsBefore(time: Long): Unit = executeUpdate(__preparedStmtOfDeleteViewsBefore) {
    it.bindLong(1, time)
  }

  public override suspend fun clearAll(): Unit = executeUpdate(__preparedStmtOfClearAll) {}

  /**
   * Shared by both deletes. bind runs after acquire and before the transaction opens, and the
   * outer finally releases the statement even when executeUpdateDelete throws. clearAll passes an
   * empty lambda because its DELETE has no placeholders.
   */
  private suspend fun executeUpdate(statement: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = statement.acquire()
      bind(_stmt)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        statement.release(_stmt)
      }
    }
  })

  /**
   * Counts rows for id whose timeViewed is at or after fromTime. For example, views at 100, 200
   * and 300 with fromTime 200 give 2.
   */
  public override suspend fun countViews(id: String, fromTime: Long): Int {
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ad_frequency_cap_tracker WHERE id = ? AND timeViewed >= ?", 2)
    _statement.bindString(1, id)
    _statement.bindLong(2, fromTime)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // COUNT(*) always returns one row, and the moveToFirst guard falls back to 0 if none is
          // present.
          return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
          // The cursor is closed before the pooled query is released, so the query is not reused
          // while still being read.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
