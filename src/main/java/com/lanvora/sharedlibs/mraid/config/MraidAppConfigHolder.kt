package com.lanvora.sharedlibs.mraid.config

import com.lanvora.sharedlibs.mraid.model.AppInfo

/** The hosting app's identity, set when the SDK is initialised and read into each ad's MRAID_ENV. */
class MraidAppConfigHolder {
    @Volatile
    internal var appInfo: AppInfo? = null
}
