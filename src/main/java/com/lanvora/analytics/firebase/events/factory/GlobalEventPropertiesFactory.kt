package com.lanvora.analytics.firebase.events.factory

/** Properties sent with every Firebase event. */
interface GlobalEventPropertiesFactory {
    fun getGlobalEventProperties(): Map<String, String>
}
