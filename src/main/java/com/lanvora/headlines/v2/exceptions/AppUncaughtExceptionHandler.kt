/*
 * Wraps a default uncaught exception handler. It logs and swallows one exception type, matched by
 * name, and forwards every other throwable unchanged.
 */
package com.lanvora.headlines.v2.exceptions

import timber.log.Timber

class AppUncaughtExceptionHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Let everything else pass through to default handler
        when (throwable::class.simpleName) {
            "CannotDeliverBroadcastException" -> {
                Timber.d(throwable, "Suppressing uncaught exception: ${throwable::class.simpleName}")
            }

            else -> {
                defaultHandler.uncaughtException(thread, throwable)
            }
        }
    }
}
