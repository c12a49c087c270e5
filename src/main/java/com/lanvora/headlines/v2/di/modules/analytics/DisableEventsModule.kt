package com.lanvora.headlines.v2.di.modules.analytics

/** Module of the disabled-events list and its preferences file, which the component inlines. */
class DisableEventsModule
