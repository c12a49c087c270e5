package com.lanvora.headlines.v2.core.analytics

/** The kind of element a click event reports (its "type" parameter). */
enum class ClickEventType(val title: String) {
    Button("button"),
    Icon("icon"),
    Kebab("kebab"),
    ListItem("list_item"),
    Tooltip("tooltip"),
}
