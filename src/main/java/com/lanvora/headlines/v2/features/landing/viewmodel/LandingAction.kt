package com.lanvora.headlines.v2.features.landing.viewmodel

import com.lanvora.headlines.v2.core.models.configuration.ItemAction

/** What the landing screens ask of their view-model. */
sealed interface LandingAction

data class LandingItemClick(val itemAction: ItemAction, val title: String? = null) : LandingAction

data class HeadlinesButtonClick(val isEnabled: Boolean) : LandingAction

data object RetryClick : LandingAction
