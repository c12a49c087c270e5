package com.lanvora.headlines.v2.features.lockscreen.navigation

/**
 * A model of the different navigation methods required for LockScreen
 */
interface LockScreenNavigation {

    /**
     * Open settings screen
     */
    fun openSettings()

    /**
     * Like the other methods, this takes no arguments, so any target must come from the
     * implementation's own state.
     */
    fun openHeadlines()

    /**
     * Show the home screen state for the lock screen app
     */
    fun showHome()

    /**
     * Open the application privacy policy url
     */
    fun openPrivacyPolicy()

    /**
     * Open the system's notification access settings
     */
    fun openNotificationSettings()

    /**
     * Finish/Exit out of the app
     */
    fun finishLockScreen()

    /**
     * Open the camera that may run over the keyguard
     */
    fun openCamera()

    /**
     * Close the device lock screen
     */
    fun closeLockScreen()

    /**
     * Open the in-app update, which starts the store's update flow
     */
    fun openInAppUpdate()

}
