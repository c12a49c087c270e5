/*
 * Each answer comes from ContextCompat at the moment it is asked, so a grant or a revocation
 * counts on the next call; the requested list decides which permissions the missing and granted
 * lists split between them.
 */
package com.lanvora.headlines.v2.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil

/**
 * Runtime permissions as the system reports them now. Notifications need no permission before
 * Android 13 (Tiramisu); storage is the media-images permission from 13 on.
 */
class PermissionUtilImpl(
    private val context: Context,
    private val androidVersionUtil: AndroidVersionUtil,
) : PermissionUtil {

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Rebuilt on each read, with POST_NOTIFICATIONS first (only from Android 13) and then
     * READ_PHONE_STATE; on Android 12, for example, the list is just READ_PHONE_STATE.
     */
    private val requestedPermissions: List<String>
        get() = buildList {
            if (androidVersionUtil.isPostTiramisuVersionApi) add(Manifest.permission.POST_NOTIFICATIONS)
            add(Manifest.permission.READ_PHONE_STATE)
        }

    /**
     * A new ArrayList on each read, holding the requested permissions not yet granted, in request
     * order; it is empty when all are granted.
     */
    override val missingPermissions: ArrayList<String>
        get() = ArrayList(requestedPermissions.filterNot(::isGranted))

    /**
     * The complement of missingPermissions over the same requested list, in the same order.
     */
    override val grantedPermissions: List<String>
        get() = requestedPermissions.filter(::isGranted)

    override fun hasNotificationPermission(): Boolean =
        !androidVersionUtil.isPostTiramisuVersionApi || isGranted(Manifest.permission.POST_NOTIFICATIONS)

    override fun hasStoragePermission(): Boolean =
        if (androidVersionUtil.isPostTiramisuVersionApi) isGranted(Manifest.permission.READ_MEDIA_IMAGES)
        else isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Either grant counts, so approximate location on its own gives true.
     */
    override fun hasLocationPermission(): Boolean =
        isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    override fun hasMicrophonePermission(): Boolean = isGranted(Manifest.permission.RECORD_AUDIO)

    override fun hasContactsPermission(): Boolean = isGranted(Manifest.permission.READ_CONTACTS)

    override fun hasPhonePermission(): Boolean = isGranted(Manifest.permission.READ_PHONE_STATE)
}
