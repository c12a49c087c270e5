/*
 * Keeps the pickable topics in Room and tracks which are selected through the integer is_selected
 * column. Single-statement writes (clear all, clear the selection, set one topic) go through the
 * shared executeUpdate helper, each in its own transaction. replaceAll and selectOnly wrap the
 * interface's multi-step defaults in withTransaction so their steps commit together. getAll reads
 * once, observeAll returns a Flow that reruns the same query whenever Room reports a change to
 * topics, and both map rows through readTopics.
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
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Room DAO for table topics. */
public class TopicsDao_Impl(
  private val __db: RoomDatabase,
) : TopicsDao {
  /**
   * INSERT OR REPLACE overwrites a row that conflicts on the table's key, including its
   * is_selected value, so re-inserting a topic can reset its selection.
   */
  private val __insertionAdapterOfTopicEntity: EntityInsertionAdapter<TopicEntity> =
      object : EntityInsertionAdapter<TopicEntity>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `topics` (`id`,`name`,`icon`,`is_selected`) VALUES (?,?,?,?)"

    // isSelected is stored as 1 or 0; readTopics maps any non-zero value back to true.
    protected override fun bind(statement: SupportSQLiteStatement, entity: TopicEntity) {
      statement.bindString(1, entity.id)
      statement.bindString(2, entity.name)
      statement.bindString(3, entity.icon)
      statement.bindLong(4, if (entity.isSelected) 1L else 0L)
    }
  }

  private val __preparedStmtOfClearAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM topics"
  }

  /**
   * Clears every selection in one statement but keeps the rows.
   */
  private val __preparedStmtOfClearSelection: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "UPDATE topics SET is_selected = 0"
  }

  private val __preparedStmtOfSetSelected: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    // Placeholder 1 is the flag and placeholder 2 the topic id; an id with no matching row updates
    // nothing and raises no error.
    public override fun createQuery(): String = "UPDATE topics SET is_selected = ? WHERE id = ?"
  }

  public override suspend fun replaceAll(topics: List<TopicEntity>): Unit =
      __db.withTransaction { super@TopicsDao_Impl.replaceAll(topics) }

  /**
   * Clears every flag, then sets each given id, all in one transaction, so a failure rolls back to
   * the previous selection. For example, ids ["a", "c"] with a and b selected leaves only a and c
   * selected. Unknown ids are skipped silently, and an empty list deselects everything.
   */
  public override suspend fun selectOnly(ids: List<String>): Unit =
      __db.withTransaction { super@TopicsDao_Impl.selectOnly(ids) }

  /**
   * The adapter inserts each topic in turn inside this one transaction, so a failure part-way
   * keeps none of them.
   */
  public override suspend fun insertAll(topics: List<TopicEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTopicEntity.insert(topics)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The empty bind lambda fits these statements, which have no placeholders.
   */
  public override suspend fun clearAll(): Unit = executeUpdate(__preparedStmtOfClearAll) {}

  public override suspend fun clearSelection(): Unit = executeUpdate(__preparedStmtOfClearSelection) {}

  public override suspend fun setSelected(id: String, isSelected: Boolean): Unit =
      executeUpdate(__preparedStmtOfSetSelected) {
        it.bindLong(1, if (isSelected) 1L else 0L)
        it.bindString(2, id)
      }

  /**
   * This is the shared write path: it acquires the pooled statement, binds it, then runs it in its
   * own transaction, and the outer finally returns the statement to the pool.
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
   * A fresh query is acquired for each call and released in finally once readTopics has mapped all
   * rows.
   */
  public override suspend fun getAll(): List<TopicEntity> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM topics", 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TopicEntity>> {
      public override fun call(): List<TopicEntity> = try {
        readTopics(_statement)
      } finally {
        _statement.release()
      }
    })
  }

  /**
   * The query is acquired once and reused for every emission, so it is released only in finalize,
   * not after each read; createFlow calls call() again whenever the topics table is invalidated.
   */
  public override fun observeAll(): Flow<List<TopicEntity>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM topics", 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("topics"), object : Callable<List<TopicEntity>> {
      public override fun call(): List<TopicEntity> = readTopics(_statement)

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * This shared row mapper closes the cursor but not the query, leaving the query's release to the
   * caller. An empty table gives an empty list, never null, and rows come in whatever order SQLite
   * returns because the query has no ORDER BY.
   */
  private fun readTopics(_statement: RoomSQLiteQuery): List<TopicEntity> {
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
      val _cursorIndexOfIsSelected: Int = getColumnIndexOrThrow(_cursor, "is_selected")
      // Pre-sizes the list to the cursor's row count.
      val _result: MutableList<TopicEntity> = ArrayList(_cursor.count)
      while (_cursor.moveToNext()) {
        _result.add(TopicEntity(
          _cursor.getString(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfName),
          _cursor.getString(_cursorIndexOfIcon),
          _cursor.getInt(_cursorIndexOfIsSelected) != 0,
        ))
      }
      return _result
    } finally {
      _cursor.close()
    }
  }
}
