/*
 * Hilt entry point installed in the service component, through which LockScreenService gets its
 * dependencies injected; the annotations tie it to that service.
 */
package com.lanvora.headlines.v2.services

import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.internal.GeneratedEntryPoint

@OriginatingElement(topLevelClass = LockScreenService::class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent::class)
interface LockScreenService_GeneratedInjector {
    fun injectLockScreenService(lockScreenService: LockScreenService)
}
