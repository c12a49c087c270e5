/*
 * Starts `StubBackendServer` on a free local port and points the backend setting at it over
 * plaintext. It then builds the gRPC coroutine stub, the app-context factory and the authenticator
 * through the same providers the app uses. The order of construction matters: the two system
 * properties are saved and overwritten in `init` before `stub` is initialized, so the provider is
 * built against the local server. `stop()` must run after each test, because it shuts the channel,
 * stops the server and puts both properties back. The device utilities are interface proxies that
 * answer from a name-to-value table.
 */
package com.lanvora.headlines.v2.data.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule_ProvideAPIServiceStubFactory
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.stubserver.StubBackendServer
import io.grpc.ManagedChannel
import java.io.File
import java.lang.reflect.Proxy
import javax.net.ssl.SSLContext

/**
 * The stand-in server on a free port of this machine, and the app's network objects wired as the
 * Dagger component wires them, pointed at the server through the `headlines.backend` setting.
 * The device utilities (their implementations belong to the data layer) answer from a table.
 */
class StubBackend(dataDir: File = File("stubs/data")) {
    /**
     * Port 0 lets the server take any free port, and `server.port` then reports the chosen one.
     */
    val server = StubBackendServer(dataDir, 0).start()

    // the build's setting, put back by stop()
    private val setting = System.getProperty(BackendConfig.SETTING)
    /**
     * This is read before `init` overwrites it. A null here means the property was unset, and
     * `restore` turns that back into a cleared property.
     */
    private val plaintextSetting = System.getProperty(BackendConfig.PLAINTEXT_SETTING)

    /**
     * Kotlin runs property initializers and `init` blocks in textual order, so this block runs
     * after the old values are saved and before `stub` is built.
     */
    init {
        System.setProperty(BackendConfig.SETTING, "localhost:${server.port}")
        System.setProperty(BackendConfig.PLAINTEXT_SETTING, "true")
    }

    val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * This is built only after `init` has set the properties, so anything the provider reads from
     * them already names `localhost` and the server's port. The channel it opens is shut down in
     * `stop()`.
     */
    val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub =
        ApiServiceModule_ProvideAPIServiceStubFactory.provideApiServiceStub(
            ApiServiceModule(),
            SSLContext.getDefault(),
            context,
            BackendConfig("api.viper.carrier.backend.example"),
            null,
        )

    /**
     * Each call builds a new object graph. The tables fix a screen density of 2.0, a device type
     * of "phone", a Wi-Fi connection and a package name. `TelephonyInfoUtil` has no entries and
     * gets only default answers.
     */
    fun createAppContextFactory() = AppContextFactory(
        UserInfoFactory(
            context,
            DeviceInfoFactory(
                answering<DeviceInfoUtil>("getScreenDensity" to 2.0f, "getDeviceType" to "phone"),
                answering<ConnectionTypeUtil>("getConnectionType" to NetworkConnectionType.WIFI),
                answering<TelephonyInfoUtil>(),
            ),
            answering<AppInfoUtil>("getPackageName" to "com.lanvora.headlines.v2"),
            answering<AdvertisingInfoUtil>("isLimitedAdTracking" to false),
            answering<FirebaseUtil>("getInstallationId" to "installation-1"),
            answering<UserCentrics>("getControlId" to "control-1"),
            answering<UserInfoUtil>("getCcpaIabPrivacy" to "1---"),
        )
    )

    /**
     * The authenticator shares this class's `stub`, so its calls go to the same local server.
     */
    fun createAuthenticator() = NetworkCallAuthenticator<Any>(stub, createAppContextFactory())

    fun stop() {
        (stub.channel as ManagedChannel).shutdownNow()
        server.stop()
        // Each property goes back to the value it had before this instance was built, or is
        // cleared if it had none.
        restore(BackendConfig.SETTING, setting)
        restore(BackendConfig.PLAINTEXT_SETTING, plaintextSetting)
    }

    private fun restore(name: String, value: String?) {
        if (value == null) System.clearProperty(name) else System.setProperty(name, value)
    }

    /**
     * Returns a dynamic proxy for interface `T`. A method whose name is in the table returns the
     * table's value whatever its arguments. Any other method returns the zero of its primitive
     * return type, and `""` for non-primitive types. For example, `getScreenDensity` answers 2.0f,
     * an unlisted method returning `int` answers 0, and an unlisted method returning `String`
     * answers `""`.
     */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any>): T {
        val table = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            table[method.name] ?: when (method.returnType) {
                // The `TYPE` constants are the primitive classes, so only primitive return types
                // match these branches.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                java.lang.Float.TYPE -> 0f
                else -> ""
            }
        } as T
    }
}
