/*
 * Packs the screen's diagonal in inches, its width and height in dp, and its density dpi into one
 * screen_dimensions property. Its value is a list of key=value pairs separated by semicolons.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import javax.inject.Singleton
import kotlin.math.pow
import kotlin.math.round

@Singleton
class ScreenDimensionUserPropertyFactory(
    private val deviceInfoUtil: DeviceInfoUtil
) {
    /**
     * A typical value reads d=6.7;wdp=411;hdp=914;dpi=420, where only the diagonal is rounded.
     */
    fun getScreenDimensionProperty(): Pair<String, String> = "screen_dimensions" to
        "$DIAGONAL_IN_INCHES_KEY=${getRounding(deviceInfoUtil.getScreenDiagonalInches(), 1)}" +
            "$DELIMITER$WIDTH_IN_DP_KEY=${deviceInfoUtil.getScreenWidthDp()}" +
            "$DELIMITER$HEIGHT_IN_DP_KEY=${deviceInfoUtil.getScreenHeightDp()}" +
            "$DELIMITER$DENSITY_DPI=${deviceInfoUtil.getScreenDensityDpi()}"

    /**
     * Scales by ten to the power of place, rounds to the nearest whole number (ties go to the even
     * neighbour), and scales back. With place 1, 6.6789 becomes 66.789, rounds to 67.0, then 6.7.
     */
    private fun getRounding(value: Double, place: Int) = (10.0.pow(place) * value).run {
        round(this) / 10.0.pow(place)
    }

    companion object {
        private const val DIAGONAL_IN_INCHES_KEY = "d"
        private const val WIDTH_IN_DP_KEY = "wdp"
        private const val HEIGHT_IN_DP_KEY = "hdp"
        private const val DENSITY_DPI = "dpi"
        private const val DELIMITER = ";"
    }
}
