package com.lanvora.headlines.v2.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Lets an item through unless an item with the same key ([selector]) went through less than
 * [debouncePeriod] milliseconds before; items of other keys pass. Each collection keeps its own
 * record of the keys' last times.
 */
fun <T> Flow<T>.debounceFlow(debouncePeriod: Long, selector: (T) -> Any?): Flow<T> = flow {
    val lastTimes = HashMap<Any?, Long>()
    collect { value ->
        val key = selector(value)
        val now = System.currentTimeMillis()
        val last = lastTimes[key]
        if (last == null || now - last >= debouncePeriod) {
            lastTimes[key] = now
            emit(value)
        }
    }
}
