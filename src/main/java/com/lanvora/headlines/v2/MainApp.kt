/*
 * Starts the app process and wires up its services at launch: logging, crash handling, push
 * messaging, the lock screen service, ad and measurement SDKs, consent, remote config and
 * background work. Most SDK setup is launched on coroutineScopeIo, so onCreate returns without
 * waiting for it. Separate launches have no fixed order among themselves; only steps inside one
 * launch, and the consent form that waits for the MobileAds callback, run in sequence. The class
 * also gives WorkManager a Hilt-backed worker factory and supplies Coil's app-wide image loader.
 */
package com.lanvora.headlines.v2

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import com.adsbynimbus.ViewabilityProvider
import com.google.android.gms.ads.MobileAds
import com.lanvora.analytics.backend.utils.EventsRecoveryWorkerUtil
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesTracker
import com.lanvora.headlines.v2.analytics.IntegrationMethodLogger
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.di.modules.HiltWorkerFactoryEntryPoint
import com.lanvora.headlines.v2.exceptions.AppUncaughtExceptionHandler
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgListener
import com.lanvora.headlines.v2.listeners.ActivityLifecycleListener
import com.lanvora.headlines.v2.logging.CrashlyticsTree
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.sdks.admob.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.sdks.nimbus.NimbusSdk
import com.lanvora.headlines.v2.update.UpgradeManager
import com.lanvora.headlines.v2.utils.NotificationsUtil
import com.lanvora.headlines.v2.utils.WorkersUtil
import com.lanvora.headlines.v2.wifi.duration.NetworkStateLogger
import com.lanvora.sharedlibs.mraid.MraidSdkManager
import com.lanvora.sharedlibs.mraid.model.AppInfo
import com.lanvora.sharedlibs.mraid.utils.SdkStatus
import com.lanvora.sharedlibs.omsdk.OpenMeasurementSdk
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltAndroidApp
open class MainApp: Hilt_MainApp(), Configuration.Provider, ImageLoaderFactory {
    @Inject
    lateinit var deviceUnlocker: DeviceUnlocker

    @Inject
    lateinit var userCentrics: UserCentrics

    @Inject
    lateinit var lockScreenServiceUtil: LockScreenServiceUtil

    /**
     * Every background startup job below is launched on this scope and none is awaited, so
     * onCreate neither sees their failures nor controls their relative order.
     */
    @Inject
    lateinit var coroutineScopeIo: CoroutineScope

    @Inject
    lateinit var upgradeManager: UpgradeManager

    @Inject
    lateinit var lockscreenStartReceiver: LockScreenStartReceiver

    @Inject
    lateinit var crashlyticsTree: CrashlyticsTree

    @Inject
    lateinit var firebaseUtil: FirebaseUtil

    @Inject
    lateinit var notificationsUtil: NotificationsUtil

    @Inject
    lateinit var googleNativeAdWrapper: GoogleNativeAdWrapper

    @Inject
    lateinit var nimbusSdk: NimbusSdk

    @Inject
    lateinit var appInfoUtil: AppInfoUtil

    @Inject
    lateinit var workersUtil: WorkersUtil

    @Inject
    lateinit var inAppMsgListener: InAppMsgListener

    @Inject
    lateinit var networkStateLogger: NetworkStateLogger

    @Inject
    lateinit var integrationMethodLogger: IntegrationMethodLogger

    @Inject
    lateinit var remoteConfig: HeadlinesRemoteConfig

    @Inject
    lateinit var cmpCore: CMPCore

    @Inject
    lateinit var eventsRecoveryWorkerUtil: EventsRecoveryWorkerUtil

    @Inject
    lateinit var userPropertiesTracker: FirebaseUserPropertiesTracker

    /**
     * A new Configuration is built on each read. The worker factory comes from the Hilt component
     * through an entry point, so workers can receive injected dependencies.
     */
    override val workManagerConfiguration: Configuration get() {
        val configBuilder = Configuration.Builder()

        val entryPoint = EntryPoints.get(
            this,
            HiltWorkerFactoryEntryPoint::class.java
        )
        configBuilder.setWorkerFactory(entryPoint.getWorkerFactory())

        return configBuilder.build()
    }

    override fun onCreate() {
        // Hilt's generated base class injects the lateinit fields here, so no field may be read
        // before this call or it throws UninitializedPropertyAccessException.
        super.onCreate()

        // Planted first so every later Timber call in this method already reaches the crashlytics
        // tree.
        Timber.plant(crashlyticsTree)
        Timber.i("App is getting initialised")

        // The existing handler is wrapped so it can still be delegated to. If no default handler
        // is installed, the app handler is not installed either.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(AppUncaughtExceptionHandler(defaultHandler))
        }

        firebaseUtil.enableFcm()
        lockScreenServiceUtil.startLockScreenService()

        coroutineScopeIo.launch {
            // The completion callback runs once the Mobile Ads SDK finishes initialising. Only
            // then is the consent form started, in a new coroutine.
            MobileAds.initialize(this@MainApp) {
                // Once the Mobile Ads SDK reports back, continue the native ad setup
                coroutineScopeIo.launch {
                    googleNativeAdWrapper.initializeGoogleConsentForm()
                }
            }
        }

        coroutineScopeIo.launch {
            nimbusSdk.initialize()
        }

        @Suppress("DEPRECATION")
        coroutineScopeIo.launch {
            Timber.i("Initialize mraidSdk")
            // Only SUCCESS and FAILED statuses are logged; any other status is ignored.
            MraidSdkManager.initializeSdk(
                context = applicationContext,
                appInfo = AppInfo(
                    appName = appInfoUtil.appName,
                    appPackageName = appInfoUtil.packageName,
                    appVersion = appInfoUtil.versionName,
                )
            ) { status ->
                when (status) {
                    is SdkStatus.SUCCESS -> Timber.i("mRaid SDK successfully initialized")
                    is SdkStatus.FAILED -> Timber.e(status.throwable, status.message)
                    else -> {}
                }
            }
        }


            // Runs synchronously on the thread calling onCreate, unlike the launched jobs around
            // it.
            appInfoUtil.prepare()


        // User Centrics SDK
        coroutineScopeIo.launch {
            // Catching here keeps a User Centrics failure from escaping the coroutine to the
            // scope; it is only logged.
            runCatching {
                userCentrics.initialize()
            }.onFailure {
                Timber.e(it, "User centrics initialisation error")
            }
        }

        // Nimbus can use OMSDK to support viewability. This line of code just enables it.
        runCatching {
            // Guarded so that a failure to set this flag is logged instead of aborting app
            // startup.
            ViewabilityProvider.thirdPartyViewabilityEnabled = true
        }.onFailure {
            Timber.e(it, "Error in enabling OMSDK via Nimbus")
        }

        OpenMeasurementSdk.start(applicationContext, appInfoUtil.versionName)

        coroutineScopeIo.launch {
            remoteConfig.resetConfig()
        }

        // These calls run one after another in a single coroutine. The CMP background timer starts
        // only after the upgrade, worker and tracker steps before it have returned.
        coroutineScopeIo.launch {
            upgradeManager.init()
            workersUtil.cancelGoogleDisplayAdsTest()
            workersUtil.disableOldDefaultAdAndContentRotation()

            eventsRecoveryWorkerUtil.schedule()

            userPropertiesTracker.initializeTracker()
            cmpCore.startBackgroundTimer()
        }

        coroutineScopeIo.launch{
            // This is a separate job from the MobileAds.initialize call above, and no order
            // between the two is set.
            googleNativeAdWrapper.mobileAdsInitialize()
        }        

        notificationsUtil.deleteLegacyChannels()

        // The receiver gets screen off/on, user-present and dream-stopped broadcasts. It is
        // registered on the Application, so it stays registered for the process lifetime, and
        // nothing in this method unregisters it.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        intentFilter.addAction("android.intent.action.DREAMING_STOPPED")
        registerReceiver(lockscreenStartReceiver, intentFilter)

        // One listener instance receives lifecycle events for every activity in the process.
        registerActivityLifecycleCallbacks(ActivityLifecycleListener(
            inAppMsgListener = inAppMsgListener,
            deviceUnlocker = deviceUnlocker
        ))

        networkStateLogger.startListeningNetworkState()
        workersUtil.disableOldForceRotationWorker()

        integrationMethodLogger.logIntegrationMethod()
    }

    /**
     * Coil asks the ImageLoaderFactory for the singleton loader. SVG decoding is always added. On
     * API 28 and above, animated images go through ImageDecoderDecoder; on API 27 and below,
     * GifDecoder is used instead.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .components {
                add(SvgDecoder.Factory())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
    }
}
