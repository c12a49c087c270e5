package com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit

import android.content.Context

/** Configuration of the native-ad tracker client, made from the application context. */
class NativeAdTrackerConfig(context: Context)
