package com.lanvora.headlines.v2.core.utils

/** Utility interface for retrieving telephony-related information. */
interface TelephonyInfoUtil {

  /** Gets the carrier/network operator name (e.g., "Verizon", "AT&T"). */
  suspend fun getNetworkOperator(): String?

  /** Gets the Mobile Network Code (MNC) and Mobile Country Code (MCC). */
  suspend fun getSimOperator(): String?

  /** Gets the user's phone number if available. */
  suspend fun getPhoneNumber(): String?

  /** Gets the SIM country code (e.g., "US", "IN"). */
  fun getSimCountryIso(): String

  /** Gets the carrier ID. */
  fun getCarrierId(): String
}
