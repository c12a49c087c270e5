/*
 * Combines exactly two analytics strategies by returning them to the base class as a list, with A
 * always listed before B.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy

internal class CombinedAnalyticsStrategyImpl(
    private val analyticsStrategyA: AnalyticsStrategy,
    private val analyticsStrategyB: AnalyticsStrategy,
) : CombinedAnalyticsStrategy() {
    override fun getStrategies(): List<AnalyticsStrategy> = listOf(analyticsStrategyA, analyticsStrategyB)
}
