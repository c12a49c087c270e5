/*
 * Checks GoogleNativeUtils.isEligible for native ad configs whose fetch window is given in seconds
 * of the local day, from 0 to 86399. A window around the current second must be eligible, as must
 * a 0-to-0 window. A window an hour away must not be eligible. Once the connection reports no
 * network, even the 0-to-0 window is ineligible. Network availability is read from the `online`
 * field on each call.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.googleads

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.NativeAdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FetchDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.toNativeAdConfigModel
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GoogleNativeEligibilityTest {
    private var online = true
    private val utils = GoogleNativeUtils(
        object : ConnectionTypeUtil {
            override fun getConnectionType() = NetworkConnectionType.WIFI
            override fun isNetworkAvailable() = online
        },
        TimeUtilImpl(),
    )

    private fun config(start: Int, end: Int) = NativeAdConfigEntity(
        FrontendSourceEntity.NativeGAM, "gam-1", FetchDurationEntity(start, end), 3600, 60, true, LayoutItemTypeEntity.MPU,
    ).toNativeAdConfigModel()

    @Test
    fun fetchAheadOnlyOnlineAndInsideItsTimeWindow() {
        val now = Calendar.getInstance()
        // Seconds since local midnight. At 14:30:05 this is 14*3600 + 30*60 + 5 = 52205.
        val second = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND)
        // With that example the window is 51605 to 52805. Near midnight, coercion clips it to 0 or
        // 86399 and it still contains the current second.
        val around = config((second - 600).coerceAtLeast(0), (second + 600).coerceAtMost(86399))
        // Before noon, the window starts an hour later and its end stays below 46900. After noon,
        // it ends an hour earlier and its start stays above 39500. Either way the window never
        // wraps past midnight.
        val elsewhere = if (second < 43200) config(second + 3600, second + 3700) else config(second - 3700, second - 3600)

        assertEquals(FrontendSourceModel.NativeGAM, around.source)
        assertTrue(utils.isEligible(around))
        assertTrue(utils.isEligible(config(0, 0)))
        assertFalse(utils.isEligible(elsewhere))
        online = false
        // The same config accepted above is refused once the connection reports no network.
        assertFalse(utils.isEligible(config(0, 0)))
    }
}
