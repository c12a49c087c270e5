package com.lanvora.headlines.v2.features.inappreview.model.repository

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.sharedlibs.inappreview.model.FeedbackOption
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import org.json.JSONObject

/**
 * The review dialog's remote configuration (when it may show, its texts, the survey behind "no")
 * and when the user last answered it. A configuration without its texts turns the dialog off.
 */
class InAppReviewRepository(
    private val remoteConfig: HeadlinesRemoteConfig,
    private val cacheSessionDataSource: CacheSessionDataSource,
) {
    /** Whether the dialog is on, and how many days after install and after the last answer it waits. */
    data class DialogConfig(val enabled: Boolean, val daysAfterInstall: Int, val daysBetweenDialogs: Int)

    fun getDialogConfig(): DialogConfig = json(remoteConfig.getInAppReviewDialogConfig()).let {
        DialogConfig(it.optBoolean("enabled", false), it.optInt("days_after_install", 0), it.optInt("days_between_dialogs", 0))
    }

    fun getDialogUiModel(): InAppReviewLoveDialogUiModel? = json(remoteConfig.getInAppReviewDialogUi()).let {
        val title = it.optString("title")
        if (title.isEmpty()) return null
        InAppReviewLoveDialogUiModel(
            id = it.optString("id"),
            title = title,
            subtitle = it.optString("subtitle"),
            positiveText = it.optString("positive_text"),
            negativeText = it.optString("negative_text"),
        )
    }

    fun getSurvey(): InAppReviewDataModel? = json(remoteConfig.getInAppReviewLibSurvey()).let {
        val title = it.optString("title")
        if (title.isEmpty()) return null
        val options = it.optJSONArray("options")
        InAppReviewDataModel(
            headerText = it.optString("header_text"),
            title = title,
            options = (0 until (options?.length() ?: 0)).map { index -> FeedbackOption(options!!.getString(index)) },
            message = it.optString("message"),
        )
    }

    suspend fun getLastAnswerTime(): Long = cacheSessionDataSource.getInAppReviewDialogTime()

    suspend fun setLastAnswerTime(time: Long) = cacheSessionDataSource.setInAppReviewDialogTime(time)

    private fun json(value: String): JSONObject = runCatching { JSONObject(value) }.getOrDefault(JSONObject())
}
