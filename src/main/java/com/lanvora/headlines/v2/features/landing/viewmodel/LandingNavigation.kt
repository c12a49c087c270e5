package com.lanvora.headlines.v2.features.landing.viewmodel

/** Where the landing screens lead; the app navigator implements it. */
interface LandingNavigation {
    fun moveToLockscreen()

    fun moveToCustomizeContent()

    fun moveToSettings()
}
