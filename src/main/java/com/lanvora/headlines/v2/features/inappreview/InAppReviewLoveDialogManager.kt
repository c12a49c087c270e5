package com.lanvora.headlines.v2.features.inappreview

import android.app.Activity
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager
import com.lanvora.sharedlibs.inappreview.model.InAppReviewCallbacks
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The review dialog's rules and its two answers: "yes" asks the store for its review flow, "no"
 * shows the feedback survey. An answer starts the wait until the dialog may show again.
 */
class InAppReviewLoveDialogManager(
    private val inAppReviewRepository: InAppReviewRepository,
    private val appInfoUtil: AppInfoUtil,
    private val timeUtil: TimeUtil,
    private val inAppReviewLibManager: InAppReviewLibManager,
) {
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getDialogUiModel(): InAppReviewLoveDialogUiModel? = inAppReviewRepository.getDialogUiModel()

    /** On, configured, installed long enough and not answered lately. */
    suspend fun isDialogAvailable(): Boolean {
        val config = inAppReviewRepository.getDialogConfig()
        if (!config.enabled || inAppReviewRepository.getDialogUiModel() == null) return false
        val now = timeUtil.currentTimeMillis
        return now - appInfoUtil.firstInstallTime >= TimeUnit.DAYS.toMillis(config.daysAfterInstall.toLong()) &&
            now - inAppReviewRepository.getLastAnswerTime() >= TimeUnit.DAYS.toMillis(config.daysBetweenDialogs.toLong())
    }

    /** "Yes": the store's review flow opens when the store can give one, else the answer is skipped. */
    fun reviewPositive(onSkipAction: () -> Unit, onOpenStoreReview: () -> Unit) {
        answered()
        inAppReviewLibManager.requestReviewFlow(onFail = { onSkipAction() }, onSuccess = onOpenStoreReview)
    }

    /** "No": the feedback survey over [activity]; nothing when no survey is configured. */
    fun show(activity: Activity, onDismiss: () -> Unit = {}) {
        answered()
        val survey = inAppReviewRepository.getSurvey() ?: return onDismiss()
        inAppReviewLibManager.showFeedbackDialog(activity, InAppReviewDialogModel(survey, callbacks = InAppReviewCallbacks()), onDismiss)
    }

    private fun answered() {
        scope.launch { inAppReviewRepository.setLastAnswerTime(timeUtil.currentTimeMillis) }
    }
}
