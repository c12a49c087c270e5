package com.lanvora.headlines.v2.features.lockscreen.model.models.flashtalking

/** FlashTalking in-lock-screen pixel settings of a screen set; empty and enabled when unset. */
data class FlashTalkingConfigModel(
    val providerId: String = "",
    val publicIp: String = "",
    val isDisabled: Boolean = false
)
