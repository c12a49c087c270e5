/*
 * Room type converter that decodes the JSON text kept in the params column into a map, using one
 * Gson created on first use.
 */
package com.lanvora.analytics.backend.data.cache.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DBTypeConverters {
    val gson by lazy { Gson() }
    //For Room
    @TypeConverter
    fun fromStringToMaps(value: String): Map<String, Any> {
        return this.gson.fromJson(value, object : TypeToken<Map<String, String>>() {}.type)
    }


}
