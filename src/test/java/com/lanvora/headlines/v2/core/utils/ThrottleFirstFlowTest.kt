/*
 * Checks throttleFirst: within one window only the first item passes, except items that the
 * predicate exempts.
 */
package com.lanvora.headlines.v2.core.utils

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ThrottleFirstFlowTest {

    @Test
    fun onlyTheFirstTapOfAWindowPassesUnlessExempt() = runBlocking {
        assertEquals(listOf("a"), flowOf("a", "b", "c").throttleFirst(60_000).toList())
        // "b" falls inside the window and is dropped, while "exempt" passes because of the
        // predicate.
        assertEquals(
            listOf("a", "exempt"),
            flowOf("a", "b", "exempt").throttleFirst(60_000) { it == "exempt" }.toList()
        )
    }
}
