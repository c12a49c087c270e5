package com.lanvora.headlines.v2.model.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a push notification that opens MainActivity carries for tracking (the intent extra
 * `PUSH_NOTIFICATION_PRESSED_KEY`): its UTM content, source and term, reported as the clicked
 * notification's title, message and destination.
 */
@Parcelize
data class NotificationTrackerModel(
    val utmContent: String,
    val utmSource: String,
    val utmTerm: String,
) : Parcelable
