/*
 * Immutable analytics event made of a name and string params, empty by default.
 */
package com.lanvora.analytics.core

data class AnalyticsEvent(val name: String, val params: Map<String, String> = emptyMap())
