/*
 * Converts entity fields that SQLite cannot hold (nested objects, lists and a string map) to JSON
 * text and back, using one Gson instance. Room chooses a converter by matching parameter and
 * return types, so each pair takes and returns exactly one field type. Writers call gson.toJson
 * directly. Every list and map reader goes through fromJson, which turns a NULL column or the JSON
 * literal null into an empty collection; the BackendSourceEntity reader returns null instead.
 */
package com.lanvora.headlines.v2.data.cache.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvora.headlines.v2.data.cache.room.entities.landing.ListItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.AdaptiveBannerEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.KebabMenuItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.NativeAdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentDirectiveEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentSourceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.LinkItemEntity

/**
 * Converters of the headlines database: lists, maps and nested objects are stored as JSON text.
 * A NULL column reads back as an empty list or map (or a null object).
 */
class DBTypeConverters {
    /**
     * Default Gson settings apply. Fields are matched by their declared names, so renaming a field
     * of a stored class leaves its value unread in JSON already written, and null fields are left
     * out of the JSON.
     */
    private val gson = Gson()

    /**
     * Because the function is inline and T is reified, the anonymous TypeToken captures the full
     * type, such as List<LinkItemEntity>, so Gson builds elements of that class rather than
     * generic maps. Example: value null returns empty without parsing, and the text null parses to
     * null and also falls back to empty. Malformed JSON is not caught, so Gson's exception reaches
     * the query.
     */
    private inline fun <reified T> fromJson(value: String?, empty: T): T =
        if (value == null) empty else gson.fromJson<T>(value, object : TypeToken<T>() {}.type) ?: empty

    /**
     * A null entity becomes the text null, not SQL NULL; the reader below parses that text back to
     * null.
     */
    @TypeConverter
    fun fromBackendSourceObjectToString(value: BackendSourceEntity?): String = gson.toJson(value)

    /**
     * No empty default applies here: a NULL column and the stored text null both read back as
     * null.
     */
    @TypeConverter
    fun fromBackendSourceStringToObject(value: String?): BackendSourceEntity? =
        value?.let { gson.fromJson(it, BackendSourceEntity::class.java) }

    @TypeConverter
    fun fromStringListToString(value: List<String>): String = gson.toJson(value)

    @TypeConverter
    fun fromStringToStringList(value: String?): List<String> = fromJson(value, emptyList())

    @TypeConverter
    fun fromContentDirectives(value: List<ContentDirectiveEntity>): String = gson.toJson(value)

    @TypeConverter
    fun toContentDirectives(value: String?): List<ContentDirectiveEntity> = fromJson(value, emptyList())

    @TypeConverter
    fun fromContentSourceConfigs(value: List<ContentSourceConfigEntity>): String = gson.toJson(value)

    @TypeConverter
    fun toContentSourceConfigs(value: String?): List<ContentSourceConfigEntity> = fromJson(value, emptyList())

    @TypeConverter
    fun shortcutButtonListToString(value: List<ShortcutButtonEntity>): String = gson.toJson(value)

    @TypeConverter
    fun stringToShortcutButtonList(value: String?): List<ShortcutButtonEntity> = fromJson(value, emptyList())

    @TypeConverter
    fun kebabMenuItemsToString(value: List<KebabMenuItemEntity>): String = gson.toJson(value)

    @TypeConverter
    fun stringToKebabMenuItems(value: String?): List<KebabMenuItemEntity> = fromJson(value, emptyList())

    @TypeConverter
    fun nativeAdConfigListToString(value: List<NativeAdConfigEntity>): String = gson.toJson(value)

    @TypeConverter
    fun stringToNativeAdConfigList(value: String?): List<NativeAdConfigEntity> = fromJson(value, emptyList())

    @TypeConverter
    fun adaptiveBannerListToString(value: List<AdaptiveBannerEntity>): String = gson.toJson(value)

    @TypeConverter
    fun stringToAdaptiveBannerList(value: String?): List<AdaptiveBannerEntity> = fromJson(value, emptyList())

    @TypeConverter
    fun listToString(value: List<String>): String = gson.toJson(value)

    @TypeConverter
    fun stringToList(value: String?): List<String> = fromJson(value, emptyList())

    @TypeConverter
    fun mapToString(value: Map<String, String>): String = gson.toJson(value)

    @TypeConverter
    fun stringToMap(value: String?): Map<String, String> = fromJson(value, emptyMap())

    @TypeConverter
    fun listItemsToString(value: List<ListItemEntity>): String = gson.toJson(value)

    @TypeConverter
    fun stringToListItems(value: String?): List<ListItemEntity> = fromJson(value, emptyList())

    @TypeConverter
    fun linkItemsToString(value: List<LinkItemEntity>): String = gson.toJson(value)

    @TypeConverter
    fun stringToLinkItems(value: String?): List<LinkItemEntity> = fromJson(value, emptyList())
}
