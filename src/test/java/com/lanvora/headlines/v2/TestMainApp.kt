package com.lanvora.headlines.v2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.lanvora.headlines.v2.data.network.BackendConfig
import com.lanvora.stubserver.StubBackendServer
import java.io.File
import java.nio.file.Files
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app as the start tests run it (`@Config(application = TestMainApp::class)`): the manifest's
 * MainApp after what a device does before it. On a device Firebase's init provider sets the default
 * FirebaseApp up before the Application starts, and the device has an ANDROID_ID; Robolectric creates
 * manifest providers only after Application.onCreate and leaves ANDROID_ID unset, so this does both
 * first, and puts the device on Wi-Fi. WorkManager's instance of an earlier test in this JVM is
 * dropped, so this app's configuration (the Hilt worker factory) builds the next one. Everything else
 * is MainApp's.
 */
class TestMainApp : MainApp() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        FirebaseApp.initializeApp(this)
        dropTestWorkManager()
        // on Wi-Fi with internet: the stand-in server on this machine is reachable
        val connectivity = getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        super.onCreate()
    }
}

/**
 * For a test class: the stand-in server on a free port of this machine, the app's backend setting pointed at it.
 * It serves a copy of stubs/data, with [change] made to it (the app starts against it as changed).
 */
class StubBackendRule(private val change: (dataDir: File) -> Unit = {}) : ExternalResource() {
    private lateinit var server: StubBackendServer
    private val dataDir: File = Files.createTempDirectory("stub-data").toFile()

    override fun before() {
        File("stubs/data").copyRecursively(dataDir, overwrite = true)
        change(dataDir)
        server = StubBackendServer(dataDir, 0).start()
        System.setProperty(BackendConfig.SETTING, "localhost:${server.port}")
        System.setProperty(BackendConfig.PLAINTEXT_SETTING, "true")
    }

    override fun after() {
        server.stop()
        dataDir.deleteRecursively()
        System.clearProperty(BackendConfig.SETTING)
        System.clearProperty(BackendConfig.PLAINTEXT_SETTING)
    }
}
