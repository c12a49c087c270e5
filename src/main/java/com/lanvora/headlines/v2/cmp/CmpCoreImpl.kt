package com.lanvora.headlines.v2.cmp

import android.content.SharedPreferences
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * The consent core. The US privacy string (IAB CCPA format "1" + notice + opt-out + LSPA, kept in
 * the default preferences under the IAB key) is what ads and web pages are told. The backend's
 * privacy state sets the opt-out while the user has made no choice of their own. The CMP
 * counts as initialized once the consent platform is ready and the privacy state has been read.
 */
class CmpCoreImpl(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val userCentrics: UserCentrics,
    private val timeUtil: TimeUtil,
    private val privacyConfigurationRepository: PrivacyConfigurationRepository,
    private val sharedPreferences: SharedPreferences,
    private val firebasePropertiesLogger: FirebaseUserPropertiesLogger,
    private val appInfoUtil: AppInfoUtil,
) : CMPCore {
    @Volatile private var privacyStateRead = false
    @Volatile private var region = ""
    private var timer: Timer? = null

    override suspend fun getIabString(): String = sharedPreferences.getString(US_PRIVACY_KEY, null) ?: US_PRIVACY_NOT_APPLICABLE

    override suspend fun getIabConsent(): String = getIabString()

    override suspend fun getUsPrivacyString(): String = getIabString()

    /** The backend placed the user in a region whose privacy rules apply. */
    override fun isEnabled(): Boolean = region.isNotEmpty()

    /** The privacy state has been read and the consent platform is ready (it has the user's id). */
    override fun isCmpInitialized(): Boolean = privacyStateRead && runBlocking { userCentrics.getControlId() }.isNotEmpty()

    override suspend fun setDoNotSell(doNotSell: Boolean, fromUser: Boolean) {
        val noticeGiven = fromUser || sharedPreferences.getBoolean(USER_CHOICE_KEY, false)
        val usPrivacy = "1${noticeGiven.flag()}${doNotSell.flag()}N"
        sharedPreferences.edit()
            .putString(US_PRIVACY_KEY, usPrivacy)
            .apply { if (fromUser) putBoolean(USER_CHOICE_KEY, true) }
            .apply()
        firebasePropertiesLogger.setUserProperty(DO_NOT_SELL_PROPERTY, doNotSell.toString())
    }

    /** Reads the privacy state now and again every [REFRESH_PERIOD_MILLIS], on a timer thread. */
    override fun startBackgroundTimer() {
        synchronized(this) {
            if (timer != null) return
            timer = Timer("cmp-refresh", true)
        }
        timer?.schedule(timerTask { runBlocking { refresh() } }, 0L, REFRESH_PERIOD_MILLIS)
    }

    private suspend fun refresh() {
        val suppression = privacyConfigurationRepository.getStateSuppression()
        if (suppression == null) {
            Timber.d("Privacy configuration not available")
        } else {
            region = suppression.region
            // The user's own choice wins; until there is one the backend's state is taken.
            if (!sharedPreferences.getBoolean(USER_CHOICE_KEY, false)) {
                setDoNotSell(suppression.doNotSellData, false)
            }
            privacyStateRead = true
        }
    }

    private fun Boolean.flag() = if (this) 'Y' else 'N'

    private companion object {
        const val US_PRIVACY_KEY = "IABUSPrivacy_String"
        const val US_PRIVACY_NOT_APPLICABLE = "1---"
        const val USER_CHOICE_KEY = "cmp_do_not_sell_user_choice"
        const val DO_NOT_SELL_PROPERTY = "do_not_sell"
        const val REFRESH_PERIOD_MILLIS = 60 * 60 * 1000L
    }
}
