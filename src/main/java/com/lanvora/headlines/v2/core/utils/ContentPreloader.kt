package com.lanvora.headlines.v2.core.utils

/** Loads the lock screen's content ahead of its showing. */
interface ContentPreloader {
    suspend fun preload()
}
