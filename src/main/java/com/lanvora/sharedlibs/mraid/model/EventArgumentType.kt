/*
 * The kinds of value an EventArgument can carry.
 */
package com.lanvora.sharedlibs.mraid.model

internal enum class EventArgumentType {
    STRING,
    JS_OBJECT,
    INT,
    BOOLEAN
}
