package com.lanvora.headlines.v2

import android.provider.Settings
import com.google.firebase.FirebaseApp

/**
 * The app as the start tests run it (`@Config(application = TestMainApp::class)`): the manifest's
 * MainApp after what a device does before it. On a device Firebase's init provider sets the default
 * FirebaseApp up before the Application starts, and the device has an ANDROID_ID; Robolectric creates
 * manifest providers only after Application.onCreate and leaves ANDROID_ID unset, so this does both
 * first. WorkManager's instance of an earlier test in this JVM is dropped, so this app's configuration
 * (the Hilt worker factory) builds the next one. Everything else is MainApp's.
 */
class TestMainApp : MainApp() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        FirebaseApp.initializeApp(this)
        dropTestWorkManager()
        super.onCreate()
    }
}
