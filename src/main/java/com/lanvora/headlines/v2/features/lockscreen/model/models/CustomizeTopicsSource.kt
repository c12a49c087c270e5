package com.lanvora.headlines.v2.features.lockscreen.model.models

/** Where the customize-topics screen was opened from. */
enum class CustomizeTopicsSource { KEBAB_MENU, PENCIL_ICON, TOOL_TIP }
