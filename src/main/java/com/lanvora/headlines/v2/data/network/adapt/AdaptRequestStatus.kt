/*
 * Outcome of a launch request: Success holds a fixed message, while Failure holds the error
 * message and throwable.
 */
package com.lanvora.headlines.v2.data.network.adapt

sealed class AdaptRequestStatus {
    class Success : AdaptRequestStatus() {
        val message = "Launch command successful"
        override fun toString(): String {
            return "Success(message=$message)"
        }

        /**
         * Equality compares only the fixed message, so any two Success instances are equal and
         * share one hash code.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Success

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }
    }

    data class Failure(val errorMessage: String?, val throwable: Throwable?) :
        AdaptRequestStatus()
}
