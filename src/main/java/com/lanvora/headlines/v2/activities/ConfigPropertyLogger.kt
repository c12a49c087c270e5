/*
 * Stores lockscreen configuration choices as Firebase user properties. The layout variant is saved
 * by its name under "layout_variant". The dynamic-notifications flag is saved as the text "true"
 * or "false" under the companion key.
 */
package com.lanvora.headlines.v2.activities

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

class ConfigPropertyLogger(private val firebasePropertyLogger: FirebaseUserPropertiesLogger) {

    fun logLayoutVariant(variant: LayoutVariantModel) {
        firebasePropertyLogger.setUserProperty(
            "layout_variant",
            variant.name,
        )
    }

    fun logDynamicNotificationsEnabled(enabled: Boolean) {
        firebasePropertyLogger.setUserProperty(
            DYNAMIC_NOTIFICATIONS_ENABLED,
            enabled.toString(),
        )
    }

    companion object {
        const val DYNAMIC_NOTIFICATIONS_ENABLED = "dynamic_notif_enabled"
    }
}
