package com.lanvora.headlines.v2.data.network.di.modules

/**
 * Module of the HTTP side: the OkHttp client for Retrofit and the Retrofit clients of the
 * native-ad trackers and the FlashTalking pixel (see its `NetworkModule_Provide*Factory` classes).
 */
class NetworkModule
