/*
 * Four fixed error kinds. NOTHING is an ordinary constant, not null.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

enum class Error {
    NOTHING,
    OFFLINE,
    PARTIAL_CONTENT,
    BACKEND_ERROR
}
