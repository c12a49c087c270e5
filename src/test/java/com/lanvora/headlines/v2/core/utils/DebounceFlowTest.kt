/*
 * Checks debounceFlow, which drops an item when another item with the same key passed within the
 * period.
 */
package com.lanvora.headlines.v2.core.utils

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DebounceFlowTest {

    @Test
    fun anItemIsDroppedOnlyWhileItsKeyPassedWithinThePeriod() = runBlocking {
        val effects = flowOf("open:a", "open:b", "close", "close")
        // The keys are "open", "open", "close", "close", so within 60 s the second of each is
        // dropped, while a period of 0 drops none.
        assertEquals(listOf("open:a", "close"), effects.debounceFlow(debouncePeriod = 60_000) { it.substringBefore(':') }.toList())
        assertEquals(listOf("open:a", "open:b", "close", "close"), effects.debounceFlow(debouncePeriod = 0) { it }.toList())
    }
}
