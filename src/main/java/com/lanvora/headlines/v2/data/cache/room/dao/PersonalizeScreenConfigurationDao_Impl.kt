/*
 * Implements the customize-topics configuration store on Room by flattening the entity, including
 * its embedded action button, into six columns and mapping the first row back on read. Both
 * methods hand their SQL to CoroutinesRoom.execute. The insert runs inside an explicit
 * transaction, and the read carries a cancellation signal so a cancelled coroutine can abort the
 * query. The only state kept is the database and the insertion adapter built on it.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity
import java.util.concurrent.Callable

/** Room DAO for table personalize_screen_configuration. */
public class PersonalizeScreenConfigurationDao_Impl(
  private val __db: RoomDatabase,
) : PersonalizeScreenConfigurationDao {
  /**
   * The statement is INSERT OR REPLACE, so inserting an entity that conflicts on the table's key
   * overwrites that row instead of failing.
   */
  private val __insertionAdapterOfPersonalizeScreenConfigurationEntity:
      EntityInsertionAdapter<PersonalizeScreenConfigurationEntity> =
      object : EntityInsertionAdapter<PersonalizeScreenConfigurationEntity>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `personalize_screen_configuration` (`id`,`title`,`description`,`minimumTopicsSelected`,`action_button_label`,`action_button_url`) VALUES (?,?,?,?,?,?)"

    // Placeholder indexes are 1-based and follow the column order of the query above; the action
    // button's label and url become the flat columns in slots 5 and 6.
    protected override fun bind(statement: SupportSQLiteStatement, entity: PersonalizeScreenConfigurationEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, entity.title)
      statement.bindString(3, entity.description)
      // minimumTopicsSelected is an Int widened to Long because SQLite statements bind integers
      // only as 64-bit values.
      statement.bindLong(4, entity.minimumTopicsSelected.toLong())
      statement.bindString(5, entity.actionButton.label)
      statement.bindString(6, entity.actionButton.url)
    }
  }

  /**
   * The true flag tells Room the work is transactional; setTransactionSuccessful must run before
   * endTransaction, or the insert is rolled back.
   */
  public override suspend fun insert(entity: PersonalizeScreenConfigurationEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPersonalizeScreenConfigurationEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getConfiguration(): PersonalizeScreenConfigurationEntity? {
    // LIMIT 1 reads at most one row; with no ORDER BY, which row comes back if several exist is up
    // to SQLite.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM personalize_screen_configuration LIMIT 1", 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PersonalizeScreenConfigurationEntity?> {
      public override fun call(): PersonalizeScreenConfigurationEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name before the cursor moves, so a table lacking any
          // of these columns throws even when it is empty.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfMinimumTopicsSelected: Int = getColumnIndexOrThrow(_cursor, "minimumTopicsSelected")
          val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_cursor, "action_button_label")
          val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "action_button_url")
          // An empty table returns null instead of an entity.
          if (!_cursor.moveToFirst()) return null
          return PersonalizeScreenConfigurationEntity(
            _cursor.getInt(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfDescription),
            _cursor.getInt(_cursorIndexOfMinimumTopicsSelected),
            ActionButtonEntity(_cursor.getString(_cursorIndexOfLabel), _cursor.getString(_cursorIndexOfUrl)),
          )
        } finally {
          // Cursor and pooled query are released on every path, including the early null return
          // and any exception while mapping.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
