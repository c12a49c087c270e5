package com.lanvora.analytics.firebase.di

/** Module of the default app's FirebaseAnalytics (`Firebase.analytics`), which the component inlines. */
class FirebaseAnalyticsModule
