package com.lanvora.headlines.v2.core.models.configuration

/** The device screen as the screen on/off broadcasts last reported it. */
enum class DeviceScreenState {
    UNSPECIFIED,
    SCREEN_ON,
    SCREEN_OFF,
}
