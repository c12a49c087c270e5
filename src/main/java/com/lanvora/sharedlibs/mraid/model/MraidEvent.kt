/*
 * Describes one event for the ad page as a name plus typed arguments, and builds the arguments
 * into a bracketed list text when the event is created. The factories build exposureChange events,
 * which carry the percent and an optional position object, and error events, which carry a message
 * and an action as strings.
 */
package com.lanvora.sharedlibs.mraid.model

internal data class MraidEvent(
    val name: String,
    val arguments: List<EventArgument>
) {
    val label: String = name
    /**
     * Each argument is formatted by EventArgumentFormatter and joined with a comma and space, so a
     * STRING a and an INT 3 give ["a", 3].
     */
    val argumentsText: String =
        "[" + arguments.joinToString(", ", transform = EventArgumentFormatter.FORMATTER::invoke) + "]"

    companion object {
        fun exposureChangeEvent(
            exposurePercent: Int,
            details: String?
        ): MraidEvent {
            // Without details the event holds only the percent, which is how a zero exposure is
            // sent.
            return if (details != null) {
                MraidEvent(
                    "exposureChange",
                    listOf(
                        EventArgument(exposurePercent.toString(), EventArgumentType.INT),
                        EventArgument(details, EventArgumentType.JS_OBJECT)
                    )
                )
            } else {
                MraidEvent(
                    "exposureChange",
                    listOf(
                        EventArgument(exposurePercent.toString(), EventArgumentType.INT)
                    )
                )
            }
        }

        /**
         * Both values are typed STRING, so each is quoted in argumentsText.
         */
        fun errorEvent(message: String, action: String) = MraidEvent(
            "error",
            listOf(
                EventArgument(message, EventArgumentType.STRING),
                EventArgument(action, EventArgumentType.STRING)
            )
        )
    }
}
