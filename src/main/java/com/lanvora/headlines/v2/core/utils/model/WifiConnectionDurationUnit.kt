package com.lanvora.headlines.v2.core.utils.model

/** The unit the Wi-Fi connected duration is reported in. */
enum class WifiConnectionDurationUnit { DAYS, MINUTES, SECONDS }
