/*
 * Room insertion adapter that turns an EventEntity into the bound arguments of one INSERT OR
 * REPLACE on analytics_events; EventsDao_Impl.insertEvent calls it inside a transaction.
 */
package com.lanvora.analytics.backend.data.cache.room.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity

@Suppress(names = ["UNCHECKED_CAST", "LocalVariableName"])
class EventInsertionAdapter(
  daoImpl: EventsDao_Impl,
  database: EventsDatabase,
) : EntityInsertionAdapter<EventEntity>(database) {
  val daoImpl: EventsDao_Impl

  init {
    this.daoImpl = daoImpl
  }

  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `analytics_events` (`id`,`eventName`,`params`,`timeStampInSeconds`) VALUES (nullif(?, 0),?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, value: EventEntity) {
    statement.bindLong(1, value.id.toLong())
    if (value.eventName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, value.eventName)
    }
    // params is written as JSON through the DAO's converter Gson, the same instance that decodes
    // it on read.
    val _tmp: String = daoImpl.typeConverters.gson.toJson(value.params)
    statement.bindString(3, _tmp)
    statement.bindLong(4, value.timeStampInSeconds.toLong())
  }
}
