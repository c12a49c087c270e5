package com.lanvora.headlines.v2.data.cache.di.modules

/** Provides StringResolver and DrawableResolver; the component builds them. */
object StaticResources
