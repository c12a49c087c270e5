package com.lanvora.analytics.core

/** Hands every event to each of its strategies, in the order [getStrategies] gives them. */
abstract class CombinedAnalyticsStrategy : AnalyticsStrategy {
    abstract fun getStrategies(): List<AnalyticsStrategy>

    override fun track(event: AnalyticsEvent) {
        getStrategies().forEach { it.track(event) }
    }
}
