/*
 * Room entity for one stored analytics event; with id 0 the database assigns the key on insert.
 * hashCode and toString are hand-written and use a different field order from the constructor.
 */
package com.lanvora.analytics.backend.data.cache.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EventEntity(
  @PrimaryKey(autoGenerate = true)
  val id: Int,
  val timeStampInSeconds: Long,
  val eventName: String,
  val params: Map<String, Any>,
) {
  // Hash and text use the order id, eventName, params, timeStampInSeconds.
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = result * 31 + eventName.hashCode()
    result = result * 31 + params.hashCode()
    // Each step multiplies the running value by 31 before adding the next field's hash, so the
    // same field values always give the same hash.
    return result * 31 + timeStampInSeconds.hashCode()
  }

  override fun toString(): String =
      "EventEntity(id=$id, eventName=$eventName, params=$params, timeStampInSeconds=$timeStampInSeconds)"
}
