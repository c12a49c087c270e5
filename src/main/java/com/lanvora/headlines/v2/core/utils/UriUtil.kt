package com.lanvora.headlines.v2.core.utils

import android.net.Uri

/** Reads the parts of a link that trackers report and that decide how a link is opened. */
class UriUtil {
    fun isWebUrl(url: String?): Boolean {
        val scheme = url?.let { Uri.parse(it).scheme }?.lowercase() ?: return false
        return scheme == "http" || scheme == "https"
    }

    fun getHost(url: String?): String = url?.let { Uri.parse(it).host }.orEmpty()

    fun getPath(url: String?): String = url?.let { Uri.parse(it).path }.orEmpty()
}
