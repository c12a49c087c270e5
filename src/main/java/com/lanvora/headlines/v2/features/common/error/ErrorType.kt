/*
 * Names three error kinds that the feature code can tell apart.
 */
package com.lanvora.headlines.v2.features.common.error

enum class ErrorType {
    NO_INTERNET_CONNECTION, GENERIC_ERROR, NOTHING
}
