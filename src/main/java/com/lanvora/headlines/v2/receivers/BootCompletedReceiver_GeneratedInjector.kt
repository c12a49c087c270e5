/*
 * Entry point in the singleton component through which Hilt_BootCompletedReceiver fills
 * BootCompletedReceiver's injected fields.
 */
package com.lanvora.headlines.v2.receivers

import dagger.hilt.InstallIn
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedEntryPoint

@OriginatingElement(topLevelClass = BootCompletedReceiver::class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent::class)
interface BootCompletedReceiver_GeneratedInjector {
    fun injectBootCompletedReceiver(bootCompletedReceiver: BootCompletedReceiver)
}
