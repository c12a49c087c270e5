/*
 * Asks an external content provider to launch this app's activity through a query whose selection
 * arguments name the package, app name and type, then maps the outcome to an AdaptRequestStatus.
 */
package com.lanvora.headlines.v2.data.network.adapt

import android.content.Context
import androidx.core.net.toUri
import com.lanvora.headlines.v2.core.utils.AppInfoUtil

class AdaptRequestHandler(
    private val context: Context,
    private val appInfoUtil: AppInfoUtil
) {

    fun launchActivity() = runCatching {
        val cursor = context.contentResolver.query(
            CONTENT_LAUNCH_URI.toUri(),
            null,
            null,
            buildLaunchArguments(),
            null
        )
        // A non-null cursor means success and is closed at once; a null cursor throws, so
        // getOrElse returns Failure with that message.
        cursor?.use {
            AdaptRequestStatus.Success()
        } ?: error("Launch query - Cursor is null")
    }.getOrElse {
        AdaptRequestStatus.Failure(it.message, it)
    }

    fun buildLaunchArguments(): Array<String> {
        return arrayOf(
            "package_name=${context.packageName}",
            "class_name=${appInfoUtil.appName}",
            "type=activity"
        )
    }

    companion object {
        private const val CONTENT_LAUNCH_URI = "content://com.tmobile.pr.adapt.provider/launch"
    }
}
