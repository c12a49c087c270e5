package com.lanvora.headlines.v2.features.inappreview

import android.app.Activity
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager
import com.lanvora.sharedlibs.inappreview.model.FeedbackOption
import com.lanvora.sharedlibs.inappreview.model.InAppReviewCallbacks
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import java.util.concurrent.TimeUnit

/**
 * The love dialog: offered once the remote config names a dialog and the app has been installed for
 * the configured days, until it has been answered. "Yes" leads to the store's review flow, "no" to
 * the feedback survey.
 */
class InAppReviewLoveDialogManager(
    private val inAppReviewRepository: InAppReviewRepository,
    private val appInfoUtil: AppInfoUtil,
    private val timeUtil: TimeUtil,
    private val inAppReviewLibManager: InAppReviewLibManager,
) {
    fun getDialogUiModel(): InAppReviewLoveDialogUiModel? = inAppReviewRepository.getDialogUiModel()

    suspend fun isDialogAvailable(): Boolean {
        if (getDialogUiModel() == null || inAppReviewRepository.isDialogAnswered()) return false
        val installedDays = TimeUnit.MILLISECONDS.toDays(timeUtil.currentTimeMillis - appInfoUtil.firstInstallTime)
        return installedDays >= inAppReviewRepository.getDialogConfig().daysAfterInstall
    }

    /** "Yes": the store's review flow is prepared; onOpenStoreReview runs once it can be shown. */
    fun reviewPositive(onSkipAction: () -> Unit, onOpenStoreReview: () -> Unit) {
        inAppReviewRepository.setDialogAnswered()
        inAppReviewLibManager.requestReviewFlow(onFail = { onSkipAction() }, onSuccess = onOpenStoreReview)
    }

    /** Shows the store's review flow over [activity]. */
    fun openStoreReview(activity: Activity, onFinish: () -> Unit = {}) {
        inAppReviewLibManager.launchReviewFlow(activity, getDialogUiModel()?.title.orEmpty(), onFinish)
    }

    /** "No": the feedback survey over [activity]. */
    fun show(activity: Activity, onDismiss: () -> Unit = {}) {
        inAppReviewRepository.setDialogAnswered()
        val survey = inAppReviewRepository.getSurveyConfig()
        inAppReviewLibManager.showFeedbackDialog(
            activity,
            InAppReviewDialogModel(
                data = InAppReviewDataModel(survey.headerText, survey.title, survey.options.map { FeedbackOption(it) }, survey.message),
                callbacks = InAppReviewCallbacks(onClose = onDismiss),
            ),
            onDismiss,
        )
    }
}
