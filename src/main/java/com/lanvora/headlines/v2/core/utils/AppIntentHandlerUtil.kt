package com.lanvora.headlines.v2.core.utils

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import timber.log.Timber

/**
 * Utility to handle various system intents and query system capabilities. This handler provides
 * methods to check if certain apps or actions (like opening a dialer, camera, or browser) are
 * available on the device.
 */
class AppIntentHandlerUtil(
    private val context: Context,
    private val keyguardManager: KeyguardManager
) {

    /**
     * BROWSER_DEFAULT_URI is shared by isDefaultBrowserAvailable and getDefaultBrowserIntent, so
     * both resolve the same web VIEW intent and agree on which browser counts.
     */
    companion object {
        private const val VIDEO_MIME_TYPE = "video/*"
        const val BROWSER_DEFAULT_URI = "http://www.google.com"
    }

    /**
     * Checks if the system has a default browser app available to handle the [BROWSER_DEFAULT_URI].
     *
     * @return `true` if a default browser is available, `false` otherwise.
     */
    val isDefaultBrowserAvailable: Boolean
        get() {
            val pm = context.packageManager
            val info =
                Intent(Intent.ACTION_VIEW, Uri.parse(BROWSER_DEFAULT_URI))
                    .resolveActivityInfo(pm, 0)
            // This app cannot start a non-exported activity, so a resolved but non-exported match
            // counts as no browser.
            return info != null && info.exported
        }

    /**
     * Checks if the system can handle a VIEW intent for a specific URL.
     *
     * @param url The URL or URI to check.
     * @return `true` if there is an app that can handle the URL, `false` otherwise.
     */
    fun canOpenUrl(url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val pm = context.packageManager
        val list: List<ResolveInfo> =
            pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        // MATCH_ALL turns off any platform filtering, so this is true when any handler exists, not
        // only the default.
        return list.isNotEmpty()
    }

    /**
     * Checks if the device has a camera app capable of capturing images. Uses the secure camera
     * action while the keyguard is locked.
     *
     * @return `true` if a camera app is available, `false` otherwise.
     */
    val isCameraAvailable: Boolean
        get() =
            if (keyguardManager.isKeyguardLocked) {
                // While the keyguard is locked, only the secure camera action can launch over it,
                // so that action decides availability.
                Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE)
                    .resolveActivity(context.packageManager) != null
            } else {
                Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
                    .resolveActivity(context.packageManager) != null
            }

    /**
     * Checks if an exported app can handle the dial action.
     *
     * @return `true` if a dialer is available, `false` otherwise.
     */
    val isDialerAvailable: Boolean
        get() {
            val packageManager = context.packageManager
            val intent = Intent(Intent.ACTION_DIAL)
            // intent.flags is 0 on this new intent, the same query flags as the browser check.
            val info = intent.resolveActivityInfo(packageManager, intent.flags)
            return info != null && info.exported
        }

    /**
     * Returns an [Intent] to open the system's default web browser.
     *
     * @return A [Intent] for the default browser, or `null` if none is found.
     */
    fun getDefaultBrowserIntent(): Intent? {
        val packageManager = context.packageManager

        val info =
            Intent(Intent.ACTION_VIEW, Uri.parse(BROWSER_DEFAULT_URI))
                .resolveActivityInfo(packageManager, 0)

        return if (info != null && info.exported) {
            // This can still be null when the resolved browser package has no launch entry.
            context.packageManager.getLaunchIntentForPackage(info.packageName)
        } else {
            Timber.Forest.d("Can't open default browser - there's none!")
            null
        }
    }
}
