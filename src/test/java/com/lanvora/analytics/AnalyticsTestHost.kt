package com.lanvora.analytics

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.measurement.AppMeasurementService
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvora.analytics.backend.data.network.EventServiceConfig
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule_ProvideAPIServiceStubFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideEventServiceConfigFactory
import java.lang.reflect.Proxy
import javax.net.ssl.SSLContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Firebase's default app as a device without Play services runs it (the in-process measurement
 * service bound), and what Firebase Analytics took in, read from its own log lines.
 */
object AnalyticsTestHost {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun startFirebase(): FirebaseAnalytics {
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE")
        val service = ComponentName(app, AppMeasurementService::class.java)
        val binder = Robolectric.buildService(AppMeasurementService::class.java).create().get().onBind(Intent("com.google.android.gms.measurement.START").setComponent(service))
        shadowOf(app).setComponentNameAndServiceForBindService(service, binder)
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-id-1")
        FirebaseApp.initializeApp(app)
        return FirebaseAnalytics.getInstance(app)
    }

    /** Firebase's own log line of an app event: its name and params as stored. */
    fun loggedEvent(name: String): String? =
        ShadowLog.getLogsForTag("FA").map { it.msg }.firstOrNull { it.startsWith("Logging event: origin=app,name=$name,") }

    /** The user properties Firebase Analytics set, from its own log lines. */
    fun userProperties(): Map<String, String> = ShadowLog.getLogsForTag("FA").map { it.msg }
        .filter { it.startsWith("Setting user property: ") }
        .associate { it.removePrefix("Setting user property: ").substringBefore(", ") to it.substringAfter(", ", "") }

    /** The event collector's stub as the component builds it, sent to [port] on this machine. */
    fun eventServiceStub(port: Int) = run {
        System.setProperty("headlines.backend", "localhost:$port")
        System.setProperty("headlines.backend.plaintext", "true")
        val config: EventServiceConfig = AnalyticsModule_ProvideEventServiceConfigFactory.provideEventServiceConfig(AnalyticsModule())
        EventServiceAPIModule_ProvideAPIServiceStubFactory.provideAPIServiceStub(EventServiceAPIModule(), SSLContext.getDefault(), app, config)
    }

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: " + ShadowLog.getLogs().joinToString("\n") { it.tag + ": " + it.msg + " " + it.throwable } }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A device utility (their implementations belong to the app shell) answering from a table. */
    inline fun <reified T> answering(vararg answers: Pair<String, Any>): T {
        val table = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            table[method.name] ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> if (method.returnType == java.util.ArrayList::class.java) ArrayList<String>() else ""
            }
        } as T
    }
}
