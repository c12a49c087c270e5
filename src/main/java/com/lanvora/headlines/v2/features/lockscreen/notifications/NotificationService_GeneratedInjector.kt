/*
 * Entry point installed in the service component; calling injectNotificationService fills the
 * @Inject fields of a NotificationService.
 */
package com.lanvora.headlines.v2.features.lockscreen.notifications

import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.internal.GeneratedEntryPoint

@OriginatingElement(topLevelClass = NotificationService::class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent::class)
interface NotificationService_GeneratedInjector {
    fun injectNotificationService(notificationService: NotificationService)
}
