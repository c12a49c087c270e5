/*
 * Converts a raw list with the dynamic notifications utility and posts the result to the view
 * model.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

class NotificationsObserver(private val model: DefaultLockScreenViewModel) {
    operator fun invoke(newsPayloadFlow: List<*>) {
        val newsPayload  = model.dynamicNotificationsUtil.a(newsPayloadFlow)

        model.postNotifications(newsPayload)
    }
}
