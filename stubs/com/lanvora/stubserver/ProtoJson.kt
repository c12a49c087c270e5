// Stand-in backend (not app code): reads the stand-in server's data files (JSON, field names as
// in the .proto files) into the generated lite messages, which have no JSON support of their own.
package com.lanvora.stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.protobuf.MessageLite
import java.lang.reflect.Method

object ProtoJson {
    /** Builds a message of [type] from [json] through the generated builder's setters. */
    fun <T : MessageLite> build(type: Class<T>, json: JsonObject): T {
        val builder = type.getMethod("newBuilder").invoke(null)
        val methods = builder.javaClass.methods
        for ((key, value) in json.entrySet()) {
            // A data-file key such as "content_items" becomes "ContentItems", so the builder
            // methods looked up are addContentItems, putContentItems or setContentItems.
            val name = key.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
            when {
                value.isJsonArray -> {
                    val add = methods.single("add$name", 1)
                    value.asJsonArray.forEach { add.invoke(builder, convert(add.parameterTypes[0], it)) }
                }
                value.isJsonObject && methods.any { it.name == "put$name" } -> {
                    val put = methods.single("put$name", 2)
                    value.asJsonObject.entrySet().forEach { (k, v) ->
                        put.invoke(builder, k, convert(put.parameterTypes[1], v))
                    }
                }
                else -> {
                    val set = methods.single("set$name", 1)
                    set.invoke(builder, convert(set.parameterTypes[0], value))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return builder.javaClass.getMethod("build").invoke(builder) as T
    }

    /**
     * Builder-typed overloads are skipped, so a message field always gets a message built by
     * convert.
     */
    private fun Array<Method>.single(name: String, params: Int): Method =
        firstOrNull { m ->
            m.name == name && m.parameterCount == params &&
                m.parameterTypes.none { it.name.endsWith("\$Builder") }
        } ?: throw IllegalArgumentException("no field for $name")

    @Suppress("UNCHECKED_CAST")
    private fun convert(type: Class<*>, value: JsonElement): Any = when {
        type == String::class.java -> value.asString
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> value.asInt
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> value.asLong
        type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType -> value.asFloat
        type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> value.asDouble
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> value.asBoolean
        type.isEnum -> java.lang.Enum.valueOf(type as Class<out Enum<*>>, value.asString)
        MessageLite::class.java.isAssignableFrom(type) ->
            build(type as Class<out MessageLite>, value.asJsonObject)
        else -> throw IllegalArgumentException("unsupported field type ${type.name}")
    }
}
