/*
 * Hosts the app's single Compose navigation graph and controls how the activity appears over the
 * device lock screen. The launch intent decides through the view model whether the lock screen is
 * the start destination, and later intents either do the same or are queued as deep links. The
 * composable content collects the view model's state and side effects, builds the NavHost once a
 * start destination exists, and consumes any pending deep link. Lifecycle callbacks keep the
 * navigation-bar visibility, the ad exposure tracking and the finish-after-unlock flags in step
 * with the current route and whether the activity is in the foreground.
 */
package com.lanvora.headlines.v2.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.lanvora.headlines.v2.activities.ActivityInfoUtil
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.prefs.ActivityPrefs
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.customizeContent.view.CustomizeContentScreenView
import com.lanvora.headlines.v2.features.landing.model.LandingPageVariantModel
import com.lanvora.headlines.v2.features.landing.view.CustomLandingScreen
import com.lanvora.headlines.v2.features.landing.view.GenericLandingScreen
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.AdsHolder
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.NativeAdsHolder
import com.lanvora.headlines.v2.features.settings.view.DisableScreenView
import com.lanvora.headlines.v2.features.settings.view.PrivacySettingsScreenView
import com.lanvora.headlines.v2.features.settings.view.SettingsScreenView
import com.lanvora.headlines.v2.inappupdate.view.InAppUpdateView
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import com.lanvora.headlines.v2.model.notification.NotificationTrackerModel
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import com.lanvora.headlines.v2.navigation.AppNavigator
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.receivers.ScreenEvent
import com.lanvora.headlines.v2.receivers.ScreenEventHandler
import com.lanvora.headlines.v2.views.MainActivityLockScreenView
import com.lanvora.headlines.v2.views.OnboardingDialogView
import com.lanvora.sharedlibs.mraid.MraidSdkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
internal class MainActivity : Hilt_MainActivity() {

    /**
     * Scoped to this activity; its container supplies both the state the NavHost is built from and
     * the one-off lock screen visibility side effects.
     */
    val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var transitionsManager: TransitionsManager

    @Inject
    lateinit var navigatorFactory: AppNavigationFactory

    @Inject
    lateinit var screenInteractionStore: ScreenInteractionStore

    @Inject
    lateinit var appInfoUtil: AppInfoUtil

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var userCentrics: UserCentrics

    @Inject
    lateinit var deviceInfoUtil: DeviceInfoUtil

    @Inject
    lateinit var deviceUnlocker: DeviceUnlocker

    @Inject
    lateinit var stringResolver: StringResolver

    @Inject
    lateinit var remoteConfig: HeadlinesRemoteConfig

    @Inject
    lateinit var fullScreenNotificationManager: FullScreenNotificationManager

    @Inject
    lateinit var landingPageVariantModel: LandingPageVariantModel

    /**
     * Set in onResume and cleared in onPause, so a ScreenOn event can tell whether the activity
     * was in the foreground when the screen came on.
     */
    private var isResumed = false
    /**
     * Armed only by a ScreenOn event that arrives while the activity is not resumed, and disarmed
     * on every resume, so the following ScreenUserPresent finishes the task only if the user never
     * returned to it in between.
     */
    private var isActivityReadyToBeKilled = false

    val deepLinkPrefix: String
        get() = "${stringResolver.string(R.string.deep_link_scheme)}://"

    /**
     * Filled in at the end of each HeadlinesApp composition; until then it is null, so the route
     * read below is null and the navigation bar is shown.
     */
    private var navController: NavController? = null

    /**
     * Called from onResume, from window focus changes and on every composition of the lock screen
     * destination, so the bars follow whichever route is current.
     */
    fun updateWindowAppearance() {
        val currentRoute = navController?.currentDestination?.route
        // Matches the edge-to-edge call in onCreate, so from Android Q on content is drawn behind
        // the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, !appInfoUtil.isAndroidQOrLater())
        // Only the lock screen route hides the navigation bar, and a swipe brings it back just for
        // a moment; every other route, including a null route, shows it again.
        if (currentRoute == NavRoute.LockScreen.route) {
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            WindowInsetsControllerCompat(
                window,
                window.decorView,
            ).show(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /**
     * Only an ACTION_MAIN intent carrying the launcher category leaves the lock screen out; any
     * other intent, including one with no action, asks for the lock screen.
     */
    fun handleLaunchIntent(intent: Intent) {
        @Suppress("DEPRECATION")
        if (Intent.ACTION_MAIN == intent.action && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            Timber.d("Launched via launcher, starting launcher activity")
            viewModel.updateDestinationAndActivityState(showLockScreen = false)
        } else {
            Timber.d("Launched via intent, starting lockscreen activity")
            viewModel.updateDestinationAndActivityState(showLockScreen = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On Android O and older the window type and flags are applied before super.onCreate,
        // which lets the window appear over the keyguard; newer versions use the side effects
        // handled in HeadlinesApp.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            window.apply {
                setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG)
                setFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                    -3,
                )
            }
        }
        // Injection only happens in super.onCreate, so the SDK version is read directly here
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        AppCompatDelegate.getApplicationLocales()
        // Saving the preferences runs on the injected IO dispatcher, so the disk work stays off
        // the main thread while onCreate continues.
        lifecycleScope.launch(ioDispatcher) {
            ActivityPrefs.saveActivity(this@MainActivity.getPreferences(Context.MODE_PRIVATE))
        }

        // Lock the orientation to portrait if not a tablet
        if (deviceInfoUtil.getDeviceType() != "tablet") requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // This runs before setContent so the view model can already pick a start destination;
        // until it has one, HeadlinesApp composes no NavHost.
        handleLaunchIntent(intent = this@MainActivity.intent)
        setContent {
            val navController = rememberNavController()
            HeadlinesApp(appNavigator = navigatorFactory.create(navController, transitionsManager))
        }
        // The safe cast yields null when the extra is missing or holds some other type, and in
        // that case no notification event is tracked.
        @Suppress("DEPRECATION")
        val pushNotification = intent.extras?.get(
            PUSH_NOTIFICATION_PRESSED_KEY,
        ) as? NotificationTrackerModel
        if (pushNotification != null) {
            viewModel.notificationEventTracker(
                pushNotification.utmContent,
                pushNotification.utmSource,
                pushNotification.utmTerm,
            )
        }
        // Kill the lock screen if user is unlocked.
        if (remoteConfig.shouldKillLockscreenAfterUnlock()) {
            // Only registered when the remote config asks for it; the collection is bound to the
            // lifecycle scope, so it ends when the activity is destroyed.
            lifecycleScope.launch {
                ScreenEventHandler.screenEventFlow.collect { screenEvent ->
                    // Set activity ready to be killed when screen on
                    when (screenEvent) {
                        is ScreenEvent.ScreenOn -> {
                            isActivityReadyToBeKilled = !isResumed
                        }

                        is ScreenEvent.ScreenUserPresent -> {
                            if (isActivityReadyToBeKilled) {
                                Timber.d("Finishing activity, as activity is ready to be killed")
                                finishAndRemoveTask()
                            }
                        }

                        else -> {
                            /** NO OP **/
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomposes whenever the view model state or the transition changes; each pass rebuilds the
     * graph from the current start destination and consumes at most one pending deep link.
     */
    @Composable
    fun HeadlinesApp(
        appNavigator: AppNavigator,
    ) {
        val state = viewModel.container.refCountStateFlow.collectAsState()

        // Starts with the lock screen transition and is then replaced by each value the
        // transitions manager emits, which recomposes the NavHost with the new animations.
        val transitions = remember { mutableStateOf(transitionsManager.getLockScreenTransition()) }

        // Because the key is constant, this collection starts once, when HeadlinesApp first enters
        // the composition, and is not restarted on recomposition.
        LaunchedEffect(key1 = null) {
            transitionsManager.transitionFlow.collect { transitionEffect ->
                transitions.value = transitionEffect
            }
        }
        LaunchedEffect(key1 = Unit) {
            viewModel.container.sideEffectFlow.collect { sideEffect ->
                when (sideEffect) {
                    ShowActivityOnLockScreen -> {
                        // Android O itself is left out, because there the window type and flags
                        // set in onCreate already put the activity over the keyguard.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                            ActivityInfoUtil.showOnLockScreen(
                                this@MainActivity,
                            )
                        }
                    }

                    HideActivityOnLockScreen -> {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                            ActivityInfoUtil.removeFromLockScreen(this@MainActivity)
                        }
                    }
                }
            }
        }
        // While the start destination is null the graph is not built at all, so routes and deep
        // links cannot resolve until the view model has decided.
        state.value.startDestination?.let { startDestination ->
            NavHost(
                navController = appNavigator.route(),
                startDestination = startDestination,
                enterTransition = transitions.value.enterTransition,
                exitTransition = transitions.value.exitTransition,
                popEnterTransition = transitions.value.popEnterTransition,
                popExitTransition = transitions.value.popExitTransition,
            ) {
                composable(
                    route = NavRoute.LockScreen.route,
                    arguments = listOf(
                        navArgument("source") {
                            type = NavType.StringType
                            nullable = true
                        },
                    ),
                    deepLinks = listOf(
                        navDeepLink {
                            uriPattern =
                                "${deepLinkPrefix}lockscreen"
                        },
                    ),
                ) {
                    // These flags live in this destination's composition, and the onboarding state
                    // object is shared by the lock screen view and the dialog so either of them
                    // can change what the other sees.
                    val onboardingDialogState = remember { mutableStateOf(false) }
                    val lockScreenState = remember { mutableStateOf(false) }
                    val lockScreenExtraState = remember { mutableStateOf(false) }
                    MainActivityLockScreenView(
                        viewState = state,
                        navigator = appNavigator,
                        deviceUnlocker = deviceUnlocker,
                        lockScreenState,
                        onboardingDialogState,
                        lockScreenExtraState,
                    )
                    OnboardingDialogView(state, onboardingDialogState, userCentrics)
                    // Called during composition, so the window is updated on every recomposition
                    // of the lock screen while the route is current.
                    updateWindowAppearance()
                }
                composable(
                    route = NavRoute.CustomizeContent.route,
                    deepLinks = listOf(
                        navDeepLink {
                            uriPattern =
                                "${deepLinkPrefix}customize_topics"
                        },
                    ),
                ) {
                    CustomizeContentScreenView(
                        navigator = appNavigator,
                    )
                }
                composable(
                    route = NavRoute.AppLanding.route,
                    deepLinks = listOf(
                        navDeepLink {
                            uriPattern =
                                "${deepLinkPrefix}home"
                        },
                    ),
                ) { navBackStackEntry: NavBackStackEntry ->
                    val currentLandingPageVariant = landingPageVariantModel.getLandingPageVariant()

                    when (currentLandingPageVariant) {
                        LandingPageVariantModel.LandingPageVariant.CUSTOM_METRO_PLAY -> {
                            CustomLandingScreen(
                                navigator = appNavigator,
                            )
                        }

                        else -> {
                            GenericLandingScreen(
                                navigator = appNavigator,
                            )
                        }
                    }
                }
                composable(
                    route = NavRoute.Settings.route,
                    deepLinks = listOf(
                        navDeepLink {
                            uriPattern =
                                "${deepLinkPrefix}settings"
                        },
                    ),
                ) {
                    SettingsScreenView(
                        navigator = appNavigator,
                    )
                }
                composable(
                    route = NavRoute.PrivacySettings.route,
                    deepLinks = listOf(
                        navDeepLink {
                            uriPattern =
                                "${deepLinkPrefix}privacy_settings"
                        },
                    ),
                ) {
                    PrivacySettingsScreenView(
                        navigator = appNavigator,
                        userCentrics = userCentrics,
                    )
                }
                composable(
                    route = NavRoute.DisableWithFeedbackSettings.route,
                    deepLinks = listOf(
                        navDeepLink {
                            uriPattern =
                                "${deepLinkPrefix}disable_headlines"
                        },
                    ),
                ) {
                    DisableScreenView(
                        navigator = appNavigator,
                    )
                }
                composable(
                    route = NavRoute.InAppUpdate.route,
                    deepLinks = listOf(
                        navDeepLink {
                            uriPattern = "${deepLinkPrefix}inapp_update"
                        },
                    ),
                ) {
                    InAppUpdateView()
                }
            }
        }
        // A deep link is handled once: it is marked consumed straight after navigation, so later
        // recompositions that read the same state do not navigate again.
        val deepLinkIntent = state.value.deepLinkIntent
        val controller = appNavigator.route()
        deepLinkIntent?.let {
            // With CLEAR_TASK added, the navigation controller rebuilds the back stack for the
            // deep link and does not stack it on the current screens.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            controller.handleDeepLink(it)
            viewModel.setDeepLinkIntentConsumed()
        }

        navController = controller
    }

    /**
     * The ad holders and screen interactions are released, and the view model is told the launcher
     * state, before super.onDestroy tears the activity down.
     */
    override fun onDestroy() {
        AdsHolder.destroy()
        NativeAdsHolder.destroy()
        screenInteractionStore.clearInteractions()
        viewModel.setAppLaunchedByLauncher()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("New Intent received $intent")
        // An intent counts as a deep link only when its data string contains the scheme prefix; it
        // is handed to the view model and then navigated by HeadlinesApp, while any other intent
        // goes through the launch check again.
        if (intent.data != null && intent.data.toString().contains(deepLinkPrefix)) {
            // Passing deeplink intent to the view model
            viewModel.passDeepLinkIntent(intent)
        } else {
            handleLaunchIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // The safe-call chain makes this a no-op when the SDK or its controllers are absent;
        // onResume forwards the matching resume call.
        MraidSdkManager.sdk?.adController?.exposureController?.onPause()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Any kill armed while the activity was in the background is cancelled once the user is
        // back in it.
        isActivityReadyToBeKilled = false
        updateWindowAppearance()
        fullScreenNotificationManager.initOrientation()

        MraidSdkManager.sdk?.adController?.exposureController?.onResume()
    }

    override fun onStop() {
        // Clearing the unlock flag before super.onStop means the flag does not carry over into the
        // next time the activity starts.
        deviceUnlocker.resetUnlockFlag()
        super.onStop()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Pressing Home or switching away reports the same launcher state as onDestroy does.
        viewModel.setAppLaunchedByLauncher()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus can bring the system bars back, so the route-based bar visibility is
        // applied again.
        updateWindowAppearance()
    }

    companion object {
        /**
         * The extras key under which a tapped push notification's tracking model is read in
         * onCreate.
         */
        const val PUSH_NOTIFICATION_PRESSED_KEY = "PUSH_NOTIFICATION_PRESSED_KEY"
    }
}
