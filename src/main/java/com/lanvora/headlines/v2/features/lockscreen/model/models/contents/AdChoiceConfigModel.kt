package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * Data class that contains the configuration for AdChoice icon.
 * [showOnLockscreen] flag tells us if we should show AdChoice icon on the lockscreen.
 * [url] is the link of the AdChoice icon.
 */
data class AdChoiceConfigModel(val url: String, val showOnLockscreen: Boolean)
