/*
 * Reports device facts from Android platform APIs: identifiers, OS and build strings, locale, root
 * signals, keyguard state and screen geometry. Every screen query goes through getScreenSize,
 * which uses the current WindowMetrics on Android R or newer and the display's real size before
 * that. The dp, pixel and diagonal values are derived from that size together with the display
 * metrics. getDeviceType builds on the diagonal, so a failed diagonal calculation reports a phone.
 * No state is held, and the platform is read on each call.
 */
package com.lanvora.headlines.v2.data.utils

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import android.webkit.WebSettings
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.model.Size
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.sqrt

@SuppressLint
class DeviceInfoUtilImpl(
    private val context: Context,
    private val keyguardManager: KeyguardManager,
    private val androidVersionUtil: AndroidVersionUtil
) : DeviceInfoUtil {

    /**
     * ANDROID_ID is read fresh on every call; FirebaseUtilImpl.updateUserId uses this value as the
     * analytics user ID.
     */
    override fun getDeviceId(): String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

    /**
     * The threshold is inclusive. For example, 1200x1920 px at 213 dpi gives about 5.63 by 9.01
     * inches, a diagonal of about 10.6, so "tablet"; exactly 7.0 also counts as a tablet.
     */
    override fun getDeviceType(): String =
            if ((getScreenDiagonalInches() >= TABLET_DIAGONAL_LENGTH_IN_INCHES))
                LIVE_SERVICE_TABLET_TYPE
            else
                LIVE_SERVICE_PHONE_TYPE

    override fun getLanguage(): String = Locale.getDefault().displayLanguage

    override fun getLocale(): String = Locale.getDefault().toLanguageTag()

    override fun getOsName(): String = "Android"

    override fun getOsVersion(): String = Build.VERSION.RELEASE

    /**
     * Either signal alone is enough: build tags containing "test-keys", or a file named su in any
     * PATH directory. A null tag string or a null PATH counts as not rooted for that check.
     */
    override fun isRooted(): Boolean = Build.TAGS?.contains("test-keys") == true || hasSuBinary()

    private fun hasSuBinary(): Boolean =
            System.getenv("PATH")?.split(":")?.any { File(it, "su").exists() } == true

    /**
     * Pixel height is divided by the density scale, then rounded to the nearest integer: 2400 px
     * at density 2.75 gives 872.7, reported as 873.
     */
    override fun getScreenHeightDp(): Int = (getScreenSize().height / context.resources.displayMetrics.density).roundToInt()

    /**
     * On R and newer this is the current window's bounds, while older versions report the whole
     * display's real size, so in split-screen the two paths can give different values.
     */
    override fun getScreenSize(): Size = if (androidVersionUtil.isAndroidRorNewer()) {
            with(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
                val metrics = currentWindowMetrics
                Size(metrics.bounds.width(), metrics.bounds.height())
            }
        } else {
            val size = Point()
            with(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
                defaultDisplay.getRealSize(size)
                Size(size.x, size.y)
            }
        }

    override fun getScreenWidthDp(): Int = (getScreenSize().width / context.resources.displayMetrics.density).roundToInt()

    override fun getScreenDensityDpi(): Int = context.resources.displayMetrics.densityDpi

    override fun getScreenDiagonalInches(): Double {
            return try {
                val metrics = context.resources.displayMetrics
                // Separate vertical and horizontal dpi give the physical inches per side, and the
                // diagonal follows from Pythagoras; each side makes its own getScreenSize call.
                val yInches = getScreenSize().height / metrics.ydpi
                val xInches = getScreenSize().width / metrics.xdpi
                sqrt((yInches * yInches + xInches * xInches).toDouble())
            } catch (throwable: Throwable) {
                DIAGONAL_LENGTH_IN_INCHES_FALLBACK_VALUE
            }
        }

    override fun getApiLevel(): Int = Build.VERSION.SDK_INT

    override fun getManufacturer(): String = Build.MANUFACTURER

    override fun isKeyguardLocked(): Boolean = keyguardManager.isKeyguardLocked

    override fun getCarrierName(): String = Build.MODEL

    override fun getScreenHeightInPixels(): Int = getScreenSize().height

    override fun getScreenWidthInPixels(): Int = getScreenSize().width

    override fun getScreenDensity(): Float = context.resources.displayMetrics.density

    override fun isKeyguardSecure(): Boolean = keyguardManager.isKeyguardSecure

    override fun getModel(): String = Build.MODEL

    /**
     * Any throwable from the WebView lookup gives an empty string rather than propagating to the
     * caller.
     */
    override fun getUserAgent(): String = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (throwable: Throwable) {
            ""
        }

    companion object {
        /**
         * These are the exact strings reported by getDeviceType().
         */
        private const val LIVE_SERVICE_TABLET_TYPE = "tablet"
        private const val LIVE_SERVICE_PHONE_TYPE = "phone"
        /**
         * Inclusive lower bound, in inches of screen diagonal, for reporting "tablet".
         */
        private const val TABLET_DIAGONAL_LENGTH_IN_INCHES = 7.0
        private const val DIAGONAL_LENGTH_IN_INCHES_FALLBACK_VALUE = 0.0
    }
}
