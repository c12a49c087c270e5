package com.lanvora.headlines.v2.features.inappreview.model.repository

import com.google.gson.Gson
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogConfig
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewSurveyConfig
import timber.log.Timber

/**
 * The love dialog's texts, rule and survey from the remote config; what cannot be read is absent.
 * Whether it was answered is kept in the session preferences.
 */
class InAppReviewRepository(
    private val headlinesRemoteConfig: HeadlinesRemoteConfig,
    private val cacheSessionDataSource: CacheSessionDataSource,
) {
    private val gson = Gson()

    /** The dialog's texts; null while the remote config names no dialog. */
    fun getDialogUiModel(): InAppReviewLoveDialogUiModel? =
        parse(headlinesRemoteConfig.getInAppReviewDialogUi(), InAppReviewLoveDialogUiModel::class.java)?.takeIf { it.id.isNotBlank() }

    fun getDialogConfig(): InAppReviewLoveDialogConfig =
        parse(headlinesRemoteConfig.getInAppReviewDialogConfig(), InAppReviewLoveDialogConfig::class.java) ?: InAppReviewLoveDialogConfig()

    fun getSurveyConfig(): InAppReviewSurveyConfig =
        parse(headlinesRemoteConfig.getInAppReviewLibSurvey(), InAppReviewSurveyConfig::class.java) ?: InAppReviewSurveyConfig()

    suspend fun isDialogAnswered(): Boolean = cacheSessionDataSource.isInAppReviewAnswered()

    fun setDialogAnswered() = cacheSessionDataSource.setInAppReviewAnswered()

    private fun <T> parse(json: String, type: Class<T>): T? =
        runCatching { gson.fromJson(json, type) }.onFailure { Timber.d(it, "Unreadable in-app review config") }.getOrNull()
}
