/*
 * Stores and reads the privacy configuration in Room, flattening its single nested
 * state-suppression object into three columns. insert and clearAll each run in their own
 * transaction through CoroutinesRoom.execute. replace wraps the interface's clear-then-insert
 * default in withTransaction, so both steps commit or roll back together and other connections
 * never see the table empty between them. getConfiguration rebuilds the first row, or returns null
 * when the table has none.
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
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.StateSuppressionEntity
import java.util.concurrent.Callable

/** Room DAO for table privacy_configuration. */
public class PrivacyConfigurationDao_Impl(
  private val __db: RoomDatabase,
) : PrivacyConfigurationDao {
  /**
   * INSERT OR REPLACE overwrites only a row that conflicts on the key; a configuration that
   * differs in any column is added beside the old one.
   */
  private val __insertionAdapterOfPrivacyConfigurationEntity: EntityInsertionAdapter<PrivacyConfigurationEntity> =
      object : EntityInsertionAdapter<PrivacyConfigurationEntity>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `privacy_configuration` (`state_suppression_do_not_sell_data`,`state_suppression_expiry_time_in_millis`,`state_suppression_region`) VALUES (?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: PrivacyConfigurationEntity) {
      // The Boolean is stored as 1 or 0; getConfiguration maps any non-zero value back to true, so
      // a stored 0 reads as false.
      statement.bindLong(1, if (entity.stateSuppression.doNotSellData) 1L else 0L)
      // expiryTimeInMillis is already a Long and is bound unchanged; region is bound as non-null
      // text.
      statement.bindLong(2, entity.stateSuppression.expiryTimeInMillis)
      statement.bindString(3, entity.stateSuppression.region)
    }
  }

  /**
   * One compiled DELETE statement that is reused; clearAll acquires it and hands it back when
   * done.
   */
  private val __preparedStmtOfClearAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM privacy_configuration"
  }

  /**
   * super@PrivacyConfigurationDao_Impl calls the interface's default body (clearAll, then insert);
   * inside withTransaction the nested execute calls and their begin/end pairs join the outer
   * transaction, so nothing commits until both have run.
   */
  public override suspend fun replace(entity: PrivacyConfigurationEntity): Unit =
      __db.withTransaction { super@PrivacyConfigurationDao_Impl.replace(entity) }

  public override suspend fun insert(entity: PrivacyConfigurationEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPrivacyConfigurationEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The statement is acquired before the transaction and released in the outer finally, so it
   * returns to the shared pool even if the delete throws.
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

  public override suspend fun getConfiguration(): PrivacyConfigurationEntity? {
    // LIMIT 1 reads only the first row; if more than one row ever exists, the query does not fix
    // which one comes back.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM privacy_configuration LIMIT 1", 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PrivacyConfigurationEntity?> {
      public override fun call(): PrivacyConfigurationEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfDoNotSellData: Int = getColumnIndexOrThrow(_cursor, "state_suppression_do_not_sell_data")
          val _cursorIndexOfExpiryTimeInMillis: Int = getColumnIndexOrThrow(_cursor, "state_suppression_expiry_time_in_millis")
          val _cursorIndexOfRegion: Int = getColumnIndexOrThrow(_cursor, "state_suppression_region")
          // Returns null for an empty table; the column lookups above run first, so a table
          // lacking these columns throws even then.
          if (!_cursor.moveToFirst()) return null
          // The three columns rebuild the one nested StateSuppressionEntity in the same order they
          // were bound: flag, expiry time, region.
          return PrivacyConfigurationEntity(StateSuppressionEntity(
            _cursor.getInt(_cursorIndexOfDoNotSellData) != 0,
            _cursor.getLong(_cursorIndexOfExpiryTimeInMillis),
            _cursor.getString(_cursorIndexOfRegion),
          ))
        } finally {
          // Releasing the RoomSQLiteQuery returns it to Room's pool, so it must not be used after
          // this point.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
