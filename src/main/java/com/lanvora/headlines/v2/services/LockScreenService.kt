/*
 * Runs as a sticky started service that, given the start action on Android 8 and later, creates a
 * minimum-importance channel and promotes itself to the foreground with an ongoing notification;
 * other starts only keep it running. Its collaborators arrive through the Hilt base's onCreate, so
 * they are set before onStartCommand uses them.
 */
package com.lanvora.headlines.v2.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Keeps the process alive so that the screen receiver MainApp registers keeps hearing screen off and
 * on. Started with the action "start_foreground" it runs in the foreground with a quiet notification.
 */
@AndroidEntryPoint
class LockScreenService : Hilt_LockScreenService() {
    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var stringResolver: StringResolver

    @Inject
    lateinit var androidVersionUtil: AndroidVersionUtil

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Any other action, a null intent (a sticky restart can redeliver none), or an older
        // Android leaves the service started in the background.
        if (intent?.action == ACTION_START_FOREGROUND && androidVersionUtil.isPostOreoApi) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    stringResolver.string(R.string.lockscreen_service_channel_name),
                    NotificationManager.IMPORTANCE_MIN,
                )
            )
            // From Android 14 a foreground start names a service type; special use is passed
            // there, and 0 below it.
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            } else {
                0
            }
            ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(), type)
        }
        // The system recreates the service after killing it, which keeps the process alive.
        return START_STICKY
    }

    private fun buildNotification(): Notification =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(stringResolver.string(R.string.lockscreen_service_notification_title))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)
            .build()

    companion object {
        const val ACTION_START_FOREGROUND = "start_foreground"
        const val CHANNEL_ID = "lockscreen_foreground_service"
        // The ongoing notification's id; repeated foreground starts reuse it, so they replace one
        // notification rather than adding more.
        const val NOTIFICATION_ID = 1001
    }
}
