package com.lanvora.headlines.v2.data.di.modules

/** Provides the data layer's utilities (device, telephony, user info); the component builds them. */
class UtilsModule
