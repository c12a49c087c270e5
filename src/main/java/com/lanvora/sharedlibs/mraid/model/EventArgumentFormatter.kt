/*
 * Renders one event argument as JavaScript source text: STRING values are wrapped in double
 * quotes, and the other types are passed through unchanged. A single shared instance, FORMATTER,
 * is used by MraidEvent.
 */
package com.lanvora.sharedlibs.mraid.model

internal class EventArgumentFormatter : (EventArgument) -> String {

    companion object {
        val FORMATTER = EventArgumentFormatter()
    }

    override fun invoke(argument: EventArgument): String = when (argument.type) {
        // The value goes between the quotes unchanged, so default becomes "default".
        EventArgumentType.STRING -> "\"" + argument.value + "\""
        EventArgumentType.JS_OBJECT, EventArgumentType.INT, EventArgumentType.BOOLEAN -> argument.value
    }
}
