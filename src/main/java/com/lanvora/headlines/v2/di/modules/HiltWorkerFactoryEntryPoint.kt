/*
 * Lets code outside injection fetch the singleton component's HiltWorkerFactory through a Hilt
 * entry point.
 */
package com.lanvora.headlines.v2.di.modules

import androidx.hilt.work.HiltWorkerFactory

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface HiltWorkerFactoryEntryPoint {
    fun getWorkerFactory(): HiltWorkerFactory
}
