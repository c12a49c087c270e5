package com.lanvora.headlines.v2.features.landing.viewmodel

/** Navigation the landing view-models ask the screen for. */
sealed interface AppLandingSideEffects

data object MoveToCustomizeContent : AppLandingSideEffects

data object MoveToSettings : AppLandingSideEffects

data object MoveToLockscreen : AppLandingSideEffects
