package com.lanvora.headlines.v2.core.analytics

/** Firebase Performance traces by id, switched on and off by remote config. */
interface FirebasePerformanceTraces {
    fun startTrace(id: String, attribute: String?)

    fun stopTrace(id: String, isError: Boolean)
}
