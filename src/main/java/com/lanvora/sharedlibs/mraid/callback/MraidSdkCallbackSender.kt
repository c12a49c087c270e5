package com.lanvora.sharedlibs.mraid.callback

/**
 * Hands the ad's events on to the app; the controllers hold it.
 */
internal class MraidSdkCallbackSender
