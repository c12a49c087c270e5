/*
 * Removes two legacy foreground-service notification channels by their ids. The removal runs on
 * Oreo and later, launched in the provided IO coroutine scope, so deleteLegacyChannels returns
 * before any channel is removed. Each deletion is attempted on its own and logs its result, which
 * makes repeated calls harmless.
 */
package com.lanvora.headlines.v2.utils

import android.app.NotificationManager
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class NotificationsUtil internal constructor(
    private val notificationManager: NotificationManager,
    private val androidVersionUtil: AndroidVersionUtil,
    private val coroutineScopeIo: CoroutineScope,
) {
    // Deletes the legacy foreground service notification channels
    fun deleteLegacyChannels() {
        // Notification channels exist only from API 26, so older devices skip the deletion
        // entirely.
        if (androidVersionUtil.isPostOreoApi) {
            // The coroutine is fire-and-forget, so callers cannot wait on it or observe failures.
            coroutineScopeIo.launch {
                deleteChannel(FOREGROUND_SERVICE_LEGACY_CHANNEL_ID_1)
                deleteChannel(FOREGROUND_SERVICE_LEGACY_CHANNEL_ID_2)
            }
        }
    }

    private fun deleteChannel(id: String) {
        // Catching each deletion separately means a failure on the first id still lets the second
        // id be attempted.
        kotlin.runCatching {
            notificationManager.deleteNotificationChannel(id)
        }.onSuccess {
            Timber.i("Successfully deleted the channel $id")
        }.onFailure {
            Timber.e(it, "Failed to delete channel $id")
        }
    }

    companion object {
        // legacy foreground service notification channel ids
        const val FOREGROUND_SERVICE_LEGACY_CHANNEL_ID_1 = "lockscreen_service"
        /**
         * This id differs from the first only in spelling and spacing, and both forms are deleted.
         */
        const val FOREGROUND_SERVICE_LEGACY_CHANNEL_ID_2 = "LockScreen Service"
    }
}
