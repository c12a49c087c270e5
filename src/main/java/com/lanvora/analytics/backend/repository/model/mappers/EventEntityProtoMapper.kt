/*
 * Converts a cached event entity into the event service's protobuf Event by turning each param
 * into a string entry of a Struct and the seconds count into a Timestamp whose nanos stay at zero.
 */
package com.lanvora.analytics.backend.repository.model.mappers

import com.google.protobuf.Struct
import com.google.protobuf.Timestamp
import com.google.protobuf.Value
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity
import lanvora.services.event.api.EventServiceApi

fun EventEntity.toEventProto(): EventServiceApi.Event {
    val fields = HashMap<String, Value>()
    for ((key, value) in this@toEventProto.params) {
        // toString() turns every param into text, so a numeric param such as 5 arrives as the
        // string "5".
        fields[key] = Value.newBuilder().setStringValue(value.toString()).build()
    }
    val paramsStruct = Struct.newBuilder().putAllFields(fields).build()
    val timestampProto = Timestamp.newBuilder().setSeconds(this@toEventProto.timeStampInSeconds).build()
    return EventServiceApi.Event.newBuilder()
        .setName(this@toEventProto.eventName)
        .setParams(paramsStruct)
        .setTimestamp(timestampProto)
        .build()
}
