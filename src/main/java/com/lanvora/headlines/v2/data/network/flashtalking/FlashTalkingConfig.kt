package com.lanvora.headlines.v2.data.network.flashtalking

import android.content.Context

/** Configuration of the FlashTalking pixel client, made from the application context. */
class FlashTalkingConfig(context: Context)
