/*
 * Holds the host app's name, package name and version as plain strings.
 */
package com.lanvora.sharedlibs.mraid.model

internal data class AppInfo(
    val appName: String,
    val appPackageName: String,
    val appVersion: String
)
