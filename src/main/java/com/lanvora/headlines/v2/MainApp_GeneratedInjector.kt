/*
 * The singleton component is cast to this entry point so that Hilt_MainApp can inject MainApp's
 * fields once.
 */
package com.lanvora.headlines.v2

import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedEntryPoint

@OriginatingElement(topLevelClass = MainApp::class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent::class)
interface MainApp_GeneratedInjector {
    fun injectMainApp(mainApp: MainApp)
}
