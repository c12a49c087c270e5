/*
 * Keeps session state in the session_preferences DataStore: tokens, the content token's receive
 * time and TTL, consent and session strings, and the session expiry. Each getter takes one
 * snapshot with first() and returns either a default or null when the key is absent. Each setter
 * is one suspending edit, except two: setContentRequestToken runs two edits, and
 * setInAppReviewAnswered launches its edit in scope and returns at once.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The delegate gives one DataStore per process for this file name. DataStore throws if two
 * instances are open on the same file in one process, so this stays a top-level property.
 */
private val Context.sessionDataStore: DataStore<Preferences> by preferencesDataStore(name = "session_preferences")

/**
 * The session preferences: auth and content-request tokens, consent strings, session expiry.
 * Times are epoch milliseconds. scope is the application scope the store lives in.
 */
class CacheSessionDataSource(
    context: Context,
    private val scope: CoroutineScope,
) {
    // The application context is used, so the store is not tied to whichever Activity or Service
    // built this class.
    private val dataStore: DataStore<Preferences> = context.applicationContext.sessionDataStore

    // Reads the current snapshot once rather than observing it; the result is null when the key
    // was never written.
    private suspend fun <T> read(key: Preferences.Key<T>): T? = dataStore.data.map { it[key] }.first()

    // An empty string stands for no stored token, as it does for the content-request token below.
    suspend fun getAuthToken(): String = read(authTokenKey()) ?: ""

    suspend fun setAuthToken(authToken: String) {
        // The edit object runs inside one DataStore transaction, and edit returns only after that
        // transaction is written.
        dataStore.edit(SetAuthTokenEdit(authToken))
    }

    suspend fun getContentRequestToken(): String = read(contentRequestTokenKey()) ?: ""

    /** Stores the token together with the time it was received. */
    suspend fun setContentRequestToken(token: String) {
        // These are two separate transactions, so a reader between them sees the new token paired
        // with the previous timestamp.
        dataStore.edit(SetContentRequestTokenEdit(token))
        // The timestamp is taken after the token write completes, in epoch milliseconds.
        dataStore.edit(SetContentRequestTimestampEdit(System.currentTimeMillis()))
    }

    // Returns 0 when no token was ever stored.
    suspend fun getContentRequestTimestamp(): Long = read(contentRequestTimestampKey()) ?: 0L

    // Falls back to DEFAULT_CONTENT_REQUEST_TTL, which is 60 × 60 × 1000 = 3,600,000 ms, until a
    // TTL is stored.
    suspend fun getContentRequestTtl(): Long = read(CONTENT_REQUEST_TTL) ?: DEFAULT_CONTENT_REQUEST_TTL

    suspend fun setContentRequestTtl(ttl: Long) {
        dataStore.edit { it[CONTENT_REQUEST_TTL] = ttl }
    }

    suspend fun getInstallReferrer(): String? = read(INSTALL_REFERRER)

    suspend fun getWifiConnectedDuration(): Long = read(WIFI_CONNECTED_DURATION) ?: 0L

    suspend fun setWifiConnectedDuration(duration: Long) {
        dataStore.edit { it[WIFI_CONNECTED_DURATION] = duration }
    }

    // This getter and the string getters around it return null, not an empty string, when the key
    // is absent.
    suspend fun getConsent(): String? = read(CONSENT)

    suspend fun getAlternativeConsent(): String? = read(ALTERNATIVE_CONSENT)

    suspend fun getSessionInfo(): String? = read(SESSION_INFO)

    suspend fun getSessionState(): String? = read(SESSION_STATE)

    // Ads count as allowed until a false value is stored.
    suspend fun isAdsAllowed(): Boolean = read(ADS_ALLOWED) ?: true

    /** The essential configurations were loaded and the session has not expired. */
    suspend fun isSessionActive(): Boolean =
        EssentialConfigsFlow(dataStore.data).first() &&
            UserSessionExpiryFlow(dataStore.data).first() > System.currentTimeMillis()

    /** The essential configurations were synced; the session lasts until expiry (epoch millis). */
    suspend fun setSessionActive(expiry: Long) {
        // One transaction writes both keys, so isSessionActive never sees the flag without its
        // expiry. For example, an expiry of now + 86,400,000 keeps the session active for one day.
        dataStore.edit {
            it[ESSENTIAL_CONFIGS] = true
            it[USER_SESSION_EXPIRY] = expiry
        }
    }

    // Stays false until the write from setInAppReviewAnswered has landed.
    suspend fun isInAppReviewAnswered(): Boolean = read(IN_APP_REVIEW_ANSWERED) ?: false

    /** Stored in the application scope, so the answer is kept when the screen that took it closes first. */
    fun setInAppReviewAnswered() {
        // Returns before the write happens, so a read made right after may still get false, and a
        // failure in the edit reaches the scope rather than the caller.
        scope.launch { dataStore.edit { it[IN_APP_REVIEW_ANSWERED] = true } }
    }

    // Takes the first value of the variant flow built over the current data stream.
    suspend fun getVariant(): String = VariantFlow(dataStore.data).first()

    suspend fun setDaysSinceNucCall(days: Int) {
        dataStore.edit(SetDaysSinceNucCallEdit(days))
    }

    suspend fun setDaysSinceNucSms(days: Int) {
        dataStore.edit(SetDaysSinceNucSmsEdit(days))
    }

    companion object {
        /** A content-request token is kept for an hour unless the backend says otherwise. */
        const val DEFAULT_CONTENT_REQUEST_TTL = 60 * 60 * 1000L

        /**
         * These string names are what the file stores, so renaming one leaves the old value under
         * its old name, unread.
         */
        private val AUTH_TOKEN = stringPreferencesKey("auth_token")
        private val CONTENT_REQUEST_TIMESTAMP = longPreferencesKey("content_request_timestamp")
        private val CONTENT_REQUEST_TOKEN = stringPreferencesKey("content_request_token")
        private val CONTENT_REQUEST_TTL = longPreferencesKey("content_request_ttl")
        private val DAYS_SINCE_NUC_CALL = intPreferencesKey("days_since_nuc_call")
        private val DAYS_SINCE_NUC_SMS = intPreferencesKey("days_since_nuc_sms")
        private val ESSENTIAL_CONFIGS = booleanPreferencesKey("essential_configs")
        private val USER_SESSION_EXPIRY = longPreferencesKey("user_session_expiry")
        private val VARIANT = stringPreferencesKey("variant")
        private val INSTALL_REFERRER = stringPreferencesKey("install_referrer")
        private val WIFI_CONNECTED_DURATION = longPreferencesKey("wifi_connected_duration")
        private val CONSENT = stringPreferencesKey("iab_consent")
        private val ALTERNATIVE_CONSENT = stringPreferencesKey("alternative_iab_consent")
        private val SESSION_INFO = stringPreferencesKey("session_info")
        private val SESSION_STATE = stringPreferencesKey("session_state")
        private val ADS_ALLOWED = booleanPreferencesKey("ads_allowed")
        private val IN_APP_REVIEW_ANSWERED = booleanPreferencesKey("in_app_review_answered")

        /**
         * These accessors hand the private keys to code outside this class without exposing the
         * backing vals.
         */
        fun authTokenKey(): Preferences.Key<String> = AUTH_TOKEN

        fun contentRequestTimestampKey(): Preferences.Key<Long> = CONTENT_REQUEST_TIMESTAMP

        fun contentRequestTokenKey(): Preferences.Key<String> = CONTENT_REQUEST_TOKEN

        fun daysSinceNucCallKey(): Preferences.Key<Int> = DAYS_SINCE_NUC_CALL

        fun daysSinceNucSmsKey(): Preferences.Key<Int> = DAYS_SINCE_NUC_SMS

        fun essentialConfigsKey(): Preferences.Key<Boolean> = ESSENTIAL_CONFIGS

        fun userSessionExpiryKey(): Preferences.Key<Long> = USER_SESSION_EXPIRY

        fun variantKey(): Preferences.Key<String> = VARIANT
    }
}
