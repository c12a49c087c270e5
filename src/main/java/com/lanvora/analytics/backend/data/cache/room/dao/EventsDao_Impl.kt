/*
 * Room DAO implementation over the analytics_events table: it inserts one event, deletes all rows,
 * rows older than a timestamp or one row by id, and reads events filtered or limited by
 * timeStampInSeconds. Writes go through CoroutinesRoom.execute with inTransaction true, and each
 * wraps its statement in begin, setTransactionSuccessful and end, so a failure rolls the change
 * back. Reads bind their arguments on the caller's thread, then map each cursor row to an
 * EventEntity on Room's executor. The insertion adapter reads typeConverters back from this
 * object, so params are encoded and decoded with one Gson.
 */
package com.lanvora.analytics.backend.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.analytics.backend.data.cache.room.DBTypeConverters
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity
import java.util.concurrent.Callable

public class EventsDao_Impl(
  __db: EventsDatabase,
) : EventsDao {
  public val __db: RoomDatabase

  /**
   * Writes with INSERT OR REPLACE and is built with this DAO so it can reach typeConverters at
   * bind time.
   */
  public val __insertionAdapterOfEventEntity: EntityInsertionAdapter<EventEntity>

  public val __deletionAdapterOfEventEntity: EntityDeletionOrUpdateAdapter<EventEntity>

  /**
   * Each SharedSQLiteStatement keeps one compiled statement for reuse; callers acquire it and must
   * release it in a finally block so it can be handed out again.
   */
  public val __preparedStmtOfDeleteAllEvents: SharedSQLiteStatement

  public val __preparedStmtOfDeleteOlderThan: SharedSQLiteStatement

  public val __preparedStmtOfDeleteEventById: SharedSQLiteStatement

  /**
   * Declared above init, so it is set before the insertion adapter is constructed there.
   */
  public val typeConverters: DBTypeConverters = DBTypeConverters()

  init {
    this.__db = __db
    this.__insertionAdapterOfEventEntity = EventInsertionAdapter(this, __db)
    this.__deletionAdapterOfEventEntity = EventEntityDeletionAdapter(__db)
    this.__preparedStmtOfDeleteAllEvents = object : SharedSQLiteStatement(__db) {
        public override fun createQuery(): String = "DELETE FROM analytics_events"
      }

    this.__preparedStmtOfDeleteOlderThan = object : SharedSQLiteStatement(__db) {
        public override fun createQuery(): String = "DELETE FROM analytics_events WHERE timeStampInSeconds < ?"
      }

    this.__preparedStmtOfDeleteEventById = object : SharedSQLiteStatement(__db) {
        public override fun createQuery(): String = "DELETE FROM analytics_events WHERE id = ?"
      }

  }

  /**
   * Runs in a write transaction: an event with id 0 gets a newly generated key, and any other id
   * overwrites that row.
   */
  public override suspend fun insertEvent(event: EventEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfEventEntity.insert(event)
        // Without this call, endTransaction rolls the insert back instead of committing it.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Clears every row of analytics_events, not only recent ones; the statement is released in the
   * outer finally even when the transaction fails.
   */
  public override suspend fun deleteLastEvents(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllEvents.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAllEvents.release(_stmt)
      }
    }
  })

  /**
   * Removes rows whose timeStampInSeconds is strictly below timestamp: with timestamp 100, a row
   * at 99 is deleted and a row at 100 stays.
   */
  public override suspend fun deleteOlderThan(timestamp: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOlderThan.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, timestamp)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteOlderThan.release(_stmt)
      }
    }
  })

  /**
   * Deletes at most one row because id is the primary key; an unknown id changes nothing and
   * raises no error.
   */
  public override suspend fun deleteEventById(id: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteEventById.acquire()
      _stmt.bindLong(1, id)
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteEventById.release(_stmt)
      }
    }
  })

  /**
   * Returns events with timeStampInSeconds at or below timestamp, oldest first; unlike
   * getEventsBeforeTimestamp, a row exactly at timestamp is included.
   */
  public override suspend fun getEventsUpToTimestamp(timestamp: Long): List<EventEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM analytics_events 
        |        where timeStampInSeconds <=? 
        |        ORDER BY timeStampInSeconds ASC
        |        
        """.trimMargin()
    // Takes a query from Room's shared pool, sized for one argument; it goes back to the pool in
    // finalize below, once the callable is collected, not right after the read.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, timestamp)
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<EventEntity>>
        {
      public override fun call(): List<EventEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are found by name, so the mapping does not depend on column order; a missing
          // column makes the lookup throw.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfEventName: Int = getColumnIndexOrThrow(_cursor, "eventName")
          val _cursorIndexOfParams: Int = getColumnIndexOrThrow(_cursor, "params")
          val _cursorIndexOfTimeStampInSeconds: Int = getColumnIndexOrThrow(_cursor, "timeStampInSeconds")
          // cursor.count only presizes the list; rows are still added one at a time in the loop.
          val _result: MutableList<EventEntity> = ArrayList<EventEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpEventName: String?
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName)
            }
            val _tmpParams: Map<String, Any>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParams)
            }
            // A NULL params column makes !! throw NullPointerException and ends the whole read;
            // otherwise the JSON text is decoded with Gson.
            _tmpParams = typeConverters.fromStringToMaps(_tmp!!)
            val _tmpTimeStampInSeconds: Long
            _tmpTimeStampInSeconds = _cursor.getLong(_cursorIndexOfTimeStampInSeconds)
            // The constructor order is id, timestamp, name, params; a NULL eventName also throws
            // here through !!.
            _result.add(EventEntity(_tmpId, _tmpTimeStampInSeconds, _tmpEventName!!, _tmpParams))
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Hands the pooled query back when the callable is garbage collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Returns at most 499 rows, newest first: with 600 stored events, the 101 oldest are left out.
   */
  public override suspend fun getLatestEvents(): List<EventEntity> {
    val _sql: String = "SELECT * FROM analytics_events ORDER BY timeStampInSeconds DESC LIMIT 499"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<EventEntity>>
        {
      public override fun call(): List<EventEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfEventName: Int = getColumnIndexOrThrow(_cursor, "eventName")
          val _cursorIndexOfParams: Int = getColumnIndexOrThrow(_cursor, "params")
          val _cursorIndexOfTimeStampInSeconds: Int = getColumnIndexOrThrow(_cursor, "timeStampInSeconds")
          val _result: MutableList<EventEntity> = ArrayList<EventEntity>(_cursor.count)
          // This loop maps rows the same way as getEventsUpToTimestamp, including the throw on
          // NULL params or eventName.
          while (_cursor.moveToNext()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpEventName: String?
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName)
            }
            val _tmpParams: Map<String, Any>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParams)
            }
            _tmpParams = typeConverters.fromStringToMaps(_tmp!!)
            val _tmpTimeStampInSeconds: Long
            _tmpTimeStampInSeconds = _cursor.getLong(_cursorIndexOfTimeStampInSeconds)
            _result.add(EventEntity(_tmpId, _tmpTimeStampInSeconds, _tmpEventName!!, _tmpParams))
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Same as getEventsUpToTimestamp but with a strict <, so it selects exactly the rows that
   * deleteOlderThan removes for the same timestamp.
   */
  public override suspend fun getEventsBeforeTimestamp(timestamp: Long): List<EventEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM analytics_events 
        |        where timeStampInSeconds < ? 
        |        ORDER BY timeStampInSeconds ASC
        |        
        """.trimMargin()
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, timestamp)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<EventEntity>>
        {
      public override fun call(): List<EventEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfEventName: Int = getColumnIndexOrThrow(_cursor, "eventName")
          val _cursorIndexOfParams: Int = getColumnIndexOrThrow(_cursor, "params")
          val _cursorIndexOfTimeStampInSeconds: Int = getColumnIndexOrThrow(_cursor, "timeStampInSeconds")
          val _result: MutableList<EventEntity> = ArrayList<EventEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpEventName: String?
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName)
            }
            val _tmpParams: Map<String, Any>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParams)
            }
            _tmpParams = typeConverters.fromStringToMaps(_tmp!!)
            val _tmpTimeStampInSeconds: Long
            _tmpTimeStampInSeconds = _cursor.getLong(_cursorIndexOfTimeStampInSeconds)
            _result.add(EventEntity(_tmpId, _tmpTimeStampInSeconds, _tmpEventName!!, _tmpParams))
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
