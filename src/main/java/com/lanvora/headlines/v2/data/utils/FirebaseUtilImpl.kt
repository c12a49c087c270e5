/*
 * Wraps Firebase Analytics and Installations. On construction it starts two asynchronous lookups
 * whose completion listeners fill pseudoId and installationId, and it sets the analytics user ID
 * from the device ID supplied by DeviceInfoUtil. Until those tasks complete, both properties read
 * as empty strings, and a failed lookup leaves them empty. Analytics consent and FCM enabling are
 * separate calls made by callers; each use fetches the FirebaseAnalytics instance from the context
 * instead of keeping it.
 */
package com.lanvora.headlines.v2.data.utils

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ConsentBuilder
import com.google.firebase.analytics.ktx.setConsent
import com.google.firebase.installations.FirebaseInstallations
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import timber.log.Timber

@SuppressLint
class FirebaseUtilImpl(
    private val context: Context,
    private val deviceInfoUtil: DeviceInfoUtil
) : FirebaseUtil {

    /**
     * Written only by onPseudoIdFetched after a successful, non-null result, so callers must
     * handle "" before that completes.
     */
    override var pseudoId: String = ""
        private set

    override var installationId: String = ""
        private set

    override val analyticsInstanceId: String
        get() = FirebaseAnalytics.getInstance(context).firebaseInstanceId

    /**
     * Both fetches are asynchronous, so the constructor returns before either ID is set; only
     * updateUserId takes effect synchronously.
     */
    init {
        FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener {
            onPseudoIdFetched(it)
        }

        FirebaseInstallations.getInstance().id.addOnCompleteListener {
            onInstallationIdFetched(it)
        }

        updateUserId()
    }

    /**
     * Only analytics storage consent is set here; other consent types are left as they are.
     */
    override fun setAnalyticsConsent(granted: Boolean) {
        FirebaseAnalytics.getInstance(context).setConsent {
            analyticsStorage =
                if (granted) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        }
    }

    override fun updateUserId() {
        val userId = deviceInfoUtil.getDeviceId()
        // An empty device ID skips setUserId and logs at debug level with an exception attached
        // for its stack trace.
        if (userId.isNotEmpty()) FirebaseAnalytics.getInstance(context)
            .setUserId(userId)
        else Timber.d(Exception("Device ID is blank"), "Setting user ID failed for firebase analytics")
    }

    /**
     * Firebase Cloud Messaging initialises itself (fetches its registration token) only while the
     * app's data-collection default is on, unless it was set for messaging alone; this turns the
     * default on.
     */
    override fun enableFcm() {
        FirebaseApp.getInstance().setDataCollectionDefaultEnabled(true)
    }

    /**
     * A null result counts as a failure and logs the task's exception or a synthetic one; pseudoId
     * keeps its previous value.
     */
    private fun onPseudoIdFetched(task: Task<String?>) {
        if (task.isSuccessful && task.result != null) {
            Timber.d("Pseudo ID Fetch is successful ${task.result}")
            pseudoId = task.result.toString()
        } else {
            Timber.d("Couldn't fetch Pseudo ID: ${task.exception ?: java.lang.Exception("`Task<String>.result` came in null")}")
        }
    }

    /**
     * On failure installationId is left unchanged and an error is logged.
     */
    private fun onInstallationIdFetched(task: Task<String>) {
        if (task.isSuccessful && task.result != null) {
            Timber.d("Installation ID: ${task.result}")
            installationId = task.result
        } else {
            Timber.e("Unable to get Installation ID")
        }
    }
}
