/*
 * Runs the default lock screen as an Orbit MVI container: UI calls enter through onAction and the
 * web-view callbacks, each runs in an intent, and handleAction sends it to a handler that reduces
 * LockScreenViewState or posts a LockScreenSideEffects. On first use the container loads the
 * privacy string, the lock screen configuration and the first content, then starts long-lived
 * observers for onboarding, the kebab red dot, chips and the refresh trigger. Content reaches the
 * screen through getScreenModel, fetchAndTrack and the content loader. The loader's callbacks fill
 * the MPU and banner slots in separate intents. An ad that fails or times out is replaced from its
 * waterfall by processFallback. Several plain var flags are written by collectors on
 * Dispatchers.Default and read by the reducers, so reducers see whatever value was last written.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.features.common.webview.WebViewActionType
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.content.DefaultContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.toWebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.CustomizeTopicsSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdFrequencyCapTrackerRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.flashtalking.FlashTalkingPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.notifications.DynamicNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationsChangeListener
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.CustomizeTopicsToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.KebabMenuClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationEnableButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationMaybeLaterButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

/**
 * Hilt builds this view model. The state and side-effect types it exposes through ContainerHost
 * are the contract with the lock screen UI. Most logic lives in extensions on SimpleSyntax, so
 * those members can only be called from inside an intent block, where state, reduce and
 * postSideEffect are available.
 */
@HiltViewModel
internal class DefaultLockScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val flashTalkingPixelRepository: FlashTalkingPixelRepository,
    private val adFrequencyCapTrackerRepository: AdFrequencyCapTrackerRepository,
    private val eventsTracker: LockScreenEventsTracker,
    private val contentMixProcessor: DefaultContentMixProcessor,
    private val contentLoader: DefaultContentLoader,
    private val networkMonitor: NetworkMonitor,
    private val adLoadTimer: AdLoadTimer,
    private val throttler: ThrottleUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val intentHandlerUtil: AppIntentHandlerUtil,
    private val bottomScreenActionsUtil: BottomScreenActionsUtil,
    private val contentRequestTokenRefresher: ContentRequestTokenRefresher,
    private val onboardingRepository: OnboardingRepository,
    private val uriUtil: UriUtil,
    private val coroutineScope: CoroutineScope,
    private val dynamicNotificationsUtil: DynamicNotificationsUtil,
    private val notificationsChangeListener: NotificationsChangeListener,
    private val cmpCore: CMPCore,
    private val performanceTraces: FirebasePerformanceTraces,

    // Chips
    private val chipRepository: ChipsRepository,
    private val chipsEventTracker: ChipsEventTracker,
    val screenInteractionStore: ScreenInteractionStore,
    appInfoUtil: AppInfoUtil,
) : ViewModel(), ContainerHost<LockScreenViewState, LockScreenSideEffects> {

    // Read once, at construction, from the saved-state key "source". runCatching turns a failed
    // read, such as a value of another type, into null. It is only used to hide the customize hint
    // on the More News button when the screen was opened from the customize-content route.
    private val navigationSource: String? =
        runCatching { savedStateHandle.get<String>("source") }.getOrNull()

    // The initial state carries only camera availability. Orbit runs the onCreate block once, on
    // the first use of the container, so nothing is loaded before the UI collects or sends an
    // action.
    override val container = container<LockScreenViewState, LockScreenSideEffects>(
        initialState = LockScreenViewState(cameraAvailable = appInfoUtil.isCameraAvailable),
    ) {
        onCreate()
    }

    // The delay is chosen per emitted state. A state with both slots out of Loading and a camera
    // goes out at once. Any other state waits 50 ms and is dropped if a newer one arrives in that
    // time, so the short Loading frames between loads are usually never drawn.
    val debouncedViewState: Flow<LockScreenViewState> = container.refCountStateFlow.debounce(::getDebounceDelay)

    // Written by the connectivity collector started in onCreate and read by the error reducers. It
    // stays false until the first emission, so an error raised before that emission is classed
    // General rather than Offline.
    private var isDeviceOffline: Boolean = false

    // Set by the fast-click config stream and again by a successful configuration fetch; whichever
    // writes last wins. handleContentClick copies it into WebViewData.
    private var isFastClickWebViewEnabled: Boolean = false

    // Set by the visibility-URL stream and by a successful configuration fetch. It is passed as
    // removeAdValue on fallback impression events.
    private var shouldUseImpressionTrackerUrls: Boolean = false

    // Holds the intent that runs NotificationPermissionStateObserver.
    // GetLockscreenConfigurationAction starts a new one only when this is null or no longer
    // active.
    private var notificationPermissionObserverJob: Job? = null

    // Each call launches its own intent, so actions sent in quick succession are handled in
    // separate coroutines and are not guaranteed to finish in the order they were sent.
    fun onAction(action: LockScreenAction) {
        intent {
            handleAction(action)
        }
    }

    // Only reports the back navigation to the events tracker; state is untouched.
    fun onPageBack(webViewData: WebViewData, actionType: WebViewActionType) {
        intent {
            onPageBack(webViewData, actionType)
        }
    }

    // Wraps the close handling in an intent so it can post CloseWebView and, when asked, reload
    // content.
    fun onPageClose(webViewData: WebViewData, actionType: WebViewActionType, shouldReloadContent: Boolean) {
        intent {
            onPageClose(webViewData, actionType, shouldReloadContent)
        }
    }

    /*
     * private
     */
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleAction(
        action: LockScreenAction
    ) {
        // Any action type not listed falls into the final branch and is ignored without logging.
        when (action) {
            is AdContentEventAction -> handleAdEvent(action.adContentEvent, action.position)
            is LockScreenAction.User -> handleUserActions(action.action)
            is MpuClick -> handleContentClick(action.contentItem)
            is BannerClick -> handleContentClick(action.contentItem)
            is LockScreenAction.OpenUrl -> handleUrlClick(action.url, action.notificationBased)
            MoreNewsClick -> getMoreNews()
            UserInteraction -> onUserInteraction()
            NotificationMaybeLaterButtonClick -> handleMaybeLaterNotification()
            is NotificationsClick -> openNotifications(action.isEnabled)
            NotificationEnableButtonClick -> openNotificationSettings()
            KebabMenuClick -> showKebabMenu()
            LockScreenAction.HideBadge -> hideNotificationIconBadge()
            LockScreenAction.TrackHandPress -> eventsTracker.trackHandPress()
            BottomLeftIconClick -> handleBottomLeftAction()
            is UnlockAction -> unlock(action.unlockSliderType)
            CustomizeContentIconClick -> onCustomizeTopics(CustomizeTopicsSource.PENCIL_ICON)
            is KebabActionItemClick -> onMenuItemClick(action.actionItemType)
            is BottomRightIconClick -> {
                // The bottom-right action is read from the current state, as set by the last
                // configuration reducer; values other than CAMERA and BROWSER do nothing.
                val bottomRightAction = state.unlockMechanismModel.bottomRightAction
                when (bottomRightAction) {
                    BottomRightActionModel.CAMERA -> openCamera()
                    BottomRightActionModel.BROWSER -> openBrowser()
                    else -> Unit
                }
            }
            is UnlockSliderAction -> {
                // The slider uses the bottom-left action, but unlike handleBottomLeftAction it
                // only reacts to BROWSER and CAMERA, so DIAL does nothing here.
                val bottomLeftAction = state.unlockMechanismModel.bottomLeftAction
                when (bottomLeftAction) {
                    BottomLeftActionModel.BROWSER -> openBrowser()
                    BottomLeftActionModel.CAMERA -> openCamera()
                    else -> Unit
                }
            }
            is CustomizeTopicsToolTipClick -> onCustomizeTopics(
                source = CustomizeTopicsSource.TOOL_TIP,
            )
            is AdChoiceLogoClick -> {
                // With showOnLockscreen the AdChoices page opens in the lock-screen WebView.
                // Otherwise openLink is called with fastClick false, so the page opens in the
                // browser only when a default browser is available and falls back to the WebView
                // otherwise.
                val adChoicesLogoClicked = action.adChoiceConfig
                val webViewData = WebViewData(url = adChoicesLogoClicked.url)
                if (adChoicesLogoClicked.showOnLockscreen) {
                    postSideEffect(
                        OpenLinkOnLockScreen(webViewData),
                    )
                } else {
                    openLink(adChoicesLogoClicked.url, webViewData, false)
                }
            }
            is OnLockScreenActivityResume -> {
                // Marking the screen as locked feeds lockScreenState, which
                // observeRefreshContentState combines with onboarding to trigger a refresh; the
                // permission is rechecked because it may have changed while the app was away.
                lockScreenStateUtil.setScreenLocked(true)
                verifyNotificationReadPermissionState()
            }
            is ChipClicked -> {
                val item = action.chipModel
                val position = action.index
                // The chip click runs in a nested intent, so handleAction returns at once and the
                // tracking and side effect happen in their own coroutine.
                intent(registerIdling = true) { handleChipClickedBlock(this@DefaultLockScreenViewModel, item, position) }
            }
            else -> Unit
        }
    }

    /*
     * Init
     */
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onCreate() {
        // Connectivity is collected on viewModelScope so the loop never blocks this create block.
        // The next four calls run one after another inside the create intent, so the first content
        // load starts only after the configuration fetch has returned.
        viewModelScope.launch(Dispatchers.Default) {
            networkMonitor.observeConnectivity().collect { isDeviceOnline ->
                isDeviceOffline = !isDeviceOnline
            }
        }
        getPrivacyString()
        verifyNotificationReadPermissionState()
        fetchLockscreenConfig()
        // The first content load on create uses the POST_CLICK path, which is not throttled. Its
        // load trace is stopped under the more-news trace id.
        getPostClickContent()

        // These collectors run on viewModelScope, not in the container. Until each first
        // emission the flags keep their false defaults; connectivity is watched from the start.
        viewModelScope.launch(Dispatchers.Default) {
            lockscreenConfigurationRepository.fastClickWebViewEventStream().collect { enabled ->
                isFastClickWebViewEnabled = enabled
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            lockscreenConfigurationRepository.shouldTrackVisibilityUrls().collect { enabled ->
                shouldUseImpressionTrackerUrls = enabled
            }
        }
        // Observe notification changes
        observeNotifications()
        // Each observer gets its own intent because repeatOnSubscription suspends for as long as
        // the container is subscribed. Calling them directly here would stop the create block at
        // the first one.
        intent { OnBoardingCompleteObserver(this@DefaultLockScreenViewModel)(this) }
        intent { KebabRedDotStateObserver(this@DefaultLockScreenViewModel)(this) }
        intent { with(GetChipsAction(this@DefaultLockScreenViewModel)) { execute() } }
        intent { observeRefreshContentState(this@DefaultLockScreenViewModel) }
    }

    // Also called again by OnBoardingCompleteObserver when onboarding completes, so the value
    // stored in state follows consent given during onboarding.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getPrivacyString() {
        val privacyString = cmpCore.getUsPrivacyString()
        Timber.d("US privacy string $privacyString")
        reduce(PrivacyStringReducer(privacyString))
    }

    // Runs on create, on each activity resume and on each notification change, and stores the
    // current grant in the configuration repository.
    private suspend fun verifyNotificationReadPermissionState() {
        val isPermissionGranted = notificationsChangeListener.isPermissionGranted()
        lockscreenConfigurationRepository.setNotificationPermissionGranted(
            isPermissionGranted = isPermissionGranted,
        )
        Timber.d("isPermissionGranted: notification permission granted : $isPermissionGranted")
    }

    // The callback itself is not inside an intent. It starts one intent to recheck the permission
    // and hands the payload to NotificationsObserver, which starts another to store the icons, and
    // the two are not ordered against each other.
    private fun observeNotifications() {
        notificationsChangeListener.setOnNotificationsChangedListener {
            intent {
                verifyNotificationReadPermissionState()
            }
            NotificationsObserver(this)(it)
        }
    }

    // Runs the configuration action with the current intent's syntax as receiver, so its
    // reductions apply to this container.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.fetchLockscreenConfig() {
        with(GetLockscreenConfigurationAction(this@DefaultLockScreenViewModel)) { execute() }
    }

    // Goes through ThrottleUtil under the key pre_click with a 1000 ms timeout. The token is
    // refreshed before the screen model is requested, so the request carries a current token.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getPreClickContent() {
        throttler.throttle(
            throttleTime = PRE_CLICK_REQUEST_THROTTLE_TIMEOUT,
            key = PRE_CLICK_ACTION_ID,
        ) {
            refreshContentRequestToken()
            getScreenModel(
                actionModel = UserActionModel.PRE_CLICK,
            ) {
                contentMixProcessor.preClick()
            }
        }
    }

    // Only refreshes when the refresher judges the token expired; used before pre-click loads and
    // by clear().
    private suspend fun refreshContentRequestToken() {
        contentRequestTokenRefresher.refreshTokenIfExpired()
    }

    // Not throttled. It is reached from onCreate, the POST_CLICK user action, onPageClose with
    // reload and loadMoreNews.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getPostClickContent() {
        getScreenModel(actionModel = UserActionModel.POST_CLICK) {
            contentMixProcessor.postClick()
        }
    }

    // Throttled under the key more_news for 500 ms. The button is reset and the load runs first;
    // only after getPostClickContent returns is the button reduced again with loaded true.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getMoreNews() {
        throttler.throttle(
            key = MORE_NEWS_ACTION_ID,
            throttleTime = MORE_NEWS_THROTTLE_TIMEOUT,
        ) {
            loadMoreNews(this)
            reduceMoreNewsButton(loaded = true)
        }
    }

    // Does nothing when the state has no button or the button is hidden. Example: loaded true and
    // navigationSource null give showCustomizeHint true; loaded true with the source equal to the
    // customize-content route, or loaded false, give false.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.reduceMoreNewsButton(loaded: Boolean) {
        state.moreNewsButton?.let { button: MoreNewsButtonModel ->
            if (button.isVisible) {
                val updatedButton = button.copy(
                    showCustomizeHint = loaded && navigationSource != NavRoute.CustomizeContent.route,
                )

                reduce(ReduceMoreNewsButton(updatedButton))
            }
        }
    }

    // The badge is hidden both in state and in the repository on every notifications open. The
    // dismissal event is only sent when the open came from a notification.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openNotifications(notificationBased: Boolean) {
        eventsTracker.trackNotificationsClick()
        postSideEffect(LockScreenSideEffects.OpenNotifications(notificationBased = notificationBased))
        hideNotificationIconBadge()

        if (notificationBased) {
            eventsTracker.trackNotificationBadgeDismissed()
        }
    }

    // The repository call records the dialog as shown after the settings side effect is posted, so
    // the dialog is not offered again.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openNotificationSettings() {
        eventsTracker.trackDialogEnableClick()
        postSideEffect(LockScreenSideEffects.OpenNotificationSettings)
        lockscreenConfigurationRepository.setNotificationDialogDisplayed()
    }

    // Both slots go to Loading and the error is cleared before the content is requested. If the
    // loader yields nothing, the whole screen goes to the error state. Otherwise the slots are
    // filled later by the loader callbacks, while this method only sets errorState from what
    // fetchAndTrack returned. The screen model is handed back to the mix processor, and the load
    // trace for the action is stopped.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getScreenModel(
        actionModel: UserActionModel,
        contentDeferred: suspend () -> ScreenModel?,
    ) {
        reduce(LoadingStateReducer(this@DefaultLockScreenViewModel))
        eventsTracker.trackLockscreenContentLoadStart()

        // The suspend lambda supplies the screen model, from preClick or postClick of the mix
        // processor; null means no screen model could be built.
        val screenModel = contentDeferred.invoke()

        if (screenModel == null) {
            handleNullScreenModel(actionModel)
            return
        }

        // Both callbacks start their own intents, so the slot states may be written before or
        // after the error reduction below.
        val defaultContent = fetchAndTrack(
            screenModel = screenModel,
            trackFallbackMpu = PrimaryContentHandler(this@DefaultLockScreenViewModel),
            trackFallbackBanner = screenModelDefaultContentHandler(this@DefaultLockScreenViewModel),
        )
        // The error is shown only when both slots came back empty. For example, an MPU that is
        // null with a loaded banner gives showError false.
        val showError = defaultContent.mpuContent == null &&
                defaultContent.bannerContent == null

        reduce(ScreenModelErrorReducer(showError, this@DefaultLockScreenViewModel, screenModel))

        // The processor gets the model only after a usable model came back; the null path above
        // returns before this.
        contentMixProcessor.updateScreenModel(screenModel = screenModel)
        trackLoadPerformance(
            actionModel = actionModel,
            hasError = showError,
        )

        if (!showError) {
            eventsTracker.trackLockscreenLoadFinish()
        }
    }

    // Both slots are emptied by reduceErrorState, and the load trace is stopped as an error.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleNullScreenModel(
        actionModel: UserActionModel,
    ) {
        reduce(ErrorStateReducer(this@DefaultLockScreenViewModel))
        trackLoadPerformance(
            actionModel = actionModel,
            hasError = true,
        )
    }

    // The screenModel overload of logBlankScreen skips the Timber log when the model is null, so
    // both branches here only report the message to the events tracker.
    private fun SimpleContext<LockScreenViewState>.reduceErrorState(): LockScreenViewState {
        val errorState: ErrorState

        if (isDeviceOffline) {
            errorState = ErrorState.Offline
            logBlankScreen(message = OFFLINE_ERROR_MESSAGE, screenModel = null)
        } else {
            errorState = ErrorState.General
            logBlankScreen(message = LOCKSCREEN_SCREEN_FETCH_ERROR_MESSAGE, screenModel = null)
        }

        return state.copy(
            mpuState = ContentState.Empty,
            bannerState = ContentState.Empty,
            errorState = errorState,
        )
    }

    // The ad config depends on the ad count of the screen model. The loader receives
    // viewModelScope, and it calls the two fallback callbacks when content for the MPU or banner
    // slot is chosen.
    suspend fun fetchAndTrack(
        screenModel: ScreenModel,
        trackFallbackMpu: (ContentType) -> Unit,
        trackFallbackBanner: (ContentType) -> Unit,
    ): DefaultContent {
        val adConfig = contentMixProcessor.getAdConfig(adCount = screenModel.adCount)
        // the screen set's FlashTalking settings decide the pixel of the ads loaded from it
        flashTalkingPixelRepository.config = adConfig.flashTalkingConfig
        return contentLoader.loadContent(
            coroutineScope = viewModelScope,
            screenModel = screenModel,
            adConfig = adConfig,
            trackFallbackMpu = trackFallbackMpu,
            trackFallbackBanner = trackFallbackBanner,
        )
    }

    // Only PRE_CLICK and POST_CLICK start a load; any other value is ignored.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleUserActions(action: UserActionModel) {
        when (action) {
            UserActionModel.PRE_CLICK -> getPreClickContent()
            UserActionModel.POST_CLICK -> getPostClickContent()
            else -> {}
        }
    }

    // The fast-click flag is frozen into the WebViewData when clicked. Content marked
    // showOnLockscreen opens in the lock-screen WebView flagged as notificationBased. Other
    // content goes through openLink with the same fast-click value.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleContentClick(item: ContentItemModel) {
        val data = item.toWebViewData().copy(isFastClickEnabled = isFastClickWebViewEnabled)

        eventsTracker.trackContentClick(item, mapLayoutType(item.layoutItemTypeModel))

        if (item.showOnLockscreen) {
            val notificationBased = true
            postSideEffect(
                OpenLinkOnLockScreen(
                    webViewData = data,
                    notificationBased = notificationBased,
                ),
            )
        } else {
            openLink(
                url = item.clickUrl,
                webViewData = data,
                fastClick = data.isFastClickEnabled,
            )
        }
    }

    // There are three outcomes. A notification-based URL opens in the lock-screen WebView. A URL
    // that uriUtil rejects as a web URL is handed to another app. Any other web URL goes through
    // openLink without fast click, so the browser is used when one is available.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleUrlClick(
        url: String,
        notificationBased: Boolean,
    ) {
        val webViewData = WebViewData(
            url = url
        )

        if (notificationBased) {
            postSideEffect(
                OpenLinkOnLockScreen(
                    webViewData = webViewData,
                    notificationBased = true,
                ),
            )
        } else if (!uriUtil.isWebUrl(url)) {
            postSideEffect(OpenUriWithSuitableApp(url))
        } else {
            openLink(
                url = url,
                webViewData = webViewData,
                fastClick = false,
            )
        }
    }

    // Only MPU and BANNER slots have a waterfall. A ContentType from the loader is turned into a
    // ContentState, and null becomes Empty, which the ProcessFallback reducers treat as an error.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.processFallback(adContentItem: AdContentItemModel) {
        val layoutItemType = adContentItem.placement.layoutItemType
        when (layoutItemType) {
            LayoutItemTypeModel.INVALID -> return

            LayoutItemTypeModel.MPU -> {
                loadNextContentFromWaterfall(
                    adContentItem = adContentItem,
                    layoutItemType = layoutItemType,
                    fallbackDeferred = ProcessFallbackMpuLoading(this),
                    onFallbackContentFetched = { contentType ->
                        ProcessFallbackMpu(this, this@DefaultLockScreenViewModel, adContentItem)(contentType?.contentStateFor() ?: ContentState.Empty)
                    },
                )
            }

            LayoutItemTypeModel.BANNER -> {
                loadNextContentFromWaterfall(
                    adContentItem = adContentItem,
                    layoutItemType = layoutItemType,
                    fallbackDeferred = ProcessFallbackBannerLoading(this),
                    onFallbackContentFetched = { contentType ->
                        ProcessFallbackBanner(this, this@DefaultLockScreenViewModel, adContentItem)(contentType?.contentStateFor() ?: ContentState.Empty)
                    },
                )
            }

            else -> {}
        }
    }

    // The slot goes to Loading before the loader is asked for the next waterfall entry. A missing
    // entry is tracked with the ad's own shouldRemoveAdValue. The slot is then reduced with the
    // result, and a fallback impression is sent either way, with contentType possibly null.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.loadNextContentFromWaterfall(
        adContentItem: AdContentItemModel,
        layoutItemType: LayoutItemTypeModel,
        fallbackDeferred: () -> LockScreenViewState,
        onFallbackContentFetched: (ContentType?) -> LockScreenViewState,
    ) {
        reduce { fallbackDeferred() }

        val contentType = contentLoader.loadNextContent(adContentItem)

        if (contentType == null) {
            eventsTracker.trackFallbackContentMissing(
                replacementLayoutItemType = layoutItemType,
                fallbackLayoutItemType = mapLayoutType(layoutItemType),
                removeAdValue = adContentItem.shouldRemoveAdValue,
            )
        } else {
            eventsTracker.trackFallbackContentReplaced(
                contentType = contentType,
                replacedLayoutItemType = mapLayoutType(layoutItemType),
            )
        }

        reduce { onFallbackContentFetched(contentType) }

        eventsTracker.trackFallbackImpression(
            replacementLayoutItemType = contentType,
            fallbackLayoutItemType = mapLayoutType(layoutItemType),
            removeAdValue = shouldUseImpressionTrackerUrls,
        )
    }

    // Tracks the content that the initial load put in a slot. It sends the same events as the
    // waterfall path, but a missing entry always passes removeAdValue false. The callers are
    // showPrimaryContent for the MPU and screenModelDefaultContentBlock for the banner.
    private fun trackContentShown(
        contentType: ContentType?,
        layoutItemType: LayoutItemTypeModel,
    ) {
        if (contentType == null) {
            eventsTracker.trackFallbackContentMissing(
                replacementLayoutItemType = layoutItemType,
                fallbackLayoutItemType = mapLayoutType(layoutItemType),
                removeAdValue = false
            )
        } else {
            eventsTracker.trackFallbackContentReplaced(
                contentType = contentType,
                replacedLayoutItemType = mapLayoutType(layoutItemType),
            )
        }

        eventsTracker.trackFallbackImpression(
            replacementLayoutItemType = contentType,
            fallbackLayoutItemType = mapLayoutType(layoutItemType),
            removeAdValue = shouldUseImpressionTrackerUrls
        )
    }

    // Every ad event is sent to the tracker before it is handled, including types that have no
    // branch below. The layoutType parameter holds the position sent with the action.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleAdEvent(
        adEvent: AdContentEvent,
        layoutType: Int,
    ) {
        eventsTracker.trackAdContent(
            adContentEvent = adEvent,
            position = layoutType,
        )

        when (adEvent) {
            is AdContentEvent.OnAdStartedLoading -> handleAdLoadingTimeout(
                adContentItem = adEvent.adContentItem,
            )

            is AdContentEvent.OnAdLoaded -> handleOnAdLoaded(
                adContentItem = adEvent.adContentItem,
            )

            is AdContentEvent.OnAdOpened -> {
                // Opening an SDK ad from a frontend source other than Admob unlocks the device;
                // every other ad open is only tracked.
                val adContentItem = adEvent.adContentItem

                if (
                    adContentItem is SdkAdContentItemModel &&
                    adContentItem.adSource.sourceType is FrontendSourceModel &&
                    adContentItem.adSource.sourceType != FrontendSourceModel.Admob
                ) {
                    postSideEffect(Unlock)
                }
            }

            is AdContentEvent.OnAdClicked.Regular -> {
                // A native ad click opens its click URL through handleUrlClick. An SDK click from
                // a frontend source other than Admob unlocks, and any other ad type does nothing
                // beyond tracking.
                val adContentItem = adEvent.adContentItem

                when (adContentItem) {
                    is NativeAdContentItemModel -> handleUrlClick(
                        url = adContentItem.nativeAd.clickUrl,
                        notificationBased = adContentItem.isNotificationBased,
                    )

                    is SdkAdContentItemModel ->
                        if (
                            adContentItem.adSource.sourceType is FrontendSourceModel &&
                            adContentItem.adSource.sourceType != FrontendSourceModel.Admob
                        ) {
                            postSideEffect(Unlock)
                        }

                    else -> {
                    }
                }
            }

            is AdContentEvent.OnAdClicked.Mraid -> {
                // Only the Picture and Video MRAID clicks open their URL; other MRAID click types
                // are only tracked.
                if (
                    adEvent is AdContentEvent.OnAdClicked.Mraid.Picture ||
                    adEvent is AdContentEvent.OnAdClicked.Mraid.Video
                ) {
                    handleUrlClick(
                        url = adEvent.url,
                        notificationBased = adEvent.adContentItem.isNotificationBased,
                    )
                }
            }

            is AdContentEvent.OnAdFailedToLoad -> {
                // A failure with no item is dropped. The load timer is cancelled so it cannot fire
                // a second fallback for the same ad. An item that is already fallback content does
                // not start another fallback, so the waterfall is only walked from primary ads.
                val adContentItem = adEvent.adContentItem ?: return

                adLoadTimer.cancel(adContentItem)
                if (!adContentItem.isFallbackContent) {
                    processFallback(adContentItem)
                }
            }

            else -> {}
        }
    }

    // Only SDK and markup ads get a load timer, and a null item gets none. When the timer fires,
    // the slot falls back to the next content of its waterfall and the timeout is reported as a
    // synthetic failure through trackAdLoadTimeout.
    private suspend fun handleAdLoadingTimeout(adContentItem: AdContentItemModel?) {
        // The timer callback is built by handleAdLoadingTimeoutHandler and, when it fires,
        // re-enters the container through a new intent rather than this one.
        if (
            adContentItem != null &&
            (adContentItem is SdkAdContentItemModel || adContentItem is MarkupAdContentItemModel)
        ) {
            adLoadTimer.start(adContentItem, handleAdLoadingTimeoutHandler(this, adContentItem))
        }
    }

    // The synthetic failure has a null error and its position comes from mapLayoutType, 0 for an
    // MPU and 1 for a banner.
    private suspend fun trackAdLoadTimeout(adContentItem: AdContentItemModel) {
        eventsTracker.trackAdContent(
            adContentEvent = AdContentEvent.OnAdFailedToLoad(adContentItem, null),
            position = mapLayoutType(adContentItem.placement.layoutItemType),
        )
    }

    // Cancelling the timer first keeps a late timeout from replacing an ad that has already
    // loaded. The frequency cap is only counted for SDK ads, while the FlashTalking pixel is fired
    // for every loaded item.
    suspend fun handleOnAdLoaded(adContentItem: AdContentItemModel?) {
        adContentItem ?: return

        adLoadTimer.cancel(adContentItem)

        if (adContentItem is SdkAdContentItemModel) {
            adFrequencyCapTrackerRepository.trackAdLoaded(adContentItem.adSource.sourceType)
        }
        flashTalkingPixelRepository.firePixel(adContentItem)
    }

    // DIAL and BROWSER are the only values handled; any other value, CAMERA included, does nothing
    // here.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleBottomLeftAction() {
        val action = state.unlockMechanismModel.bottomLeftAction

        when (action) {
            BottomLeftActionModel.DIAL -> {
                eventsTracker.trackPhoneClick()
                postSideEffect(MakePhoneCall)
            }
            BottomLeftActionModel.BROWSER -> {
                openBrowser()
            }
            else -> {}
        }
    }

    // A dialog item opens the notification dialog and clears the badge in state and repository. An
    // action item opens topics or settings. Other item types and actions are ignored.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onMenuItemClick(kebabMenuItem: ActionItemType) {
        when (kebabMenuItem) {
            is DialogItem -> {
                eventsTracker.trackNewFeaturesClick()
                postSideEffect(LockScreenSideEffects.OpenNotificationDialog)
                eventsTracker.trackNotificationBadgeDismissed()
                hideNotificationIconBadge()
            }

            is ActionItem -> {
                when (kebabMenuItem.action) {
                    ItemAction.ACTION_TOPICS -> onCustomizeTopics(
                        source = CustomizeTopicsSource.KEBAB_MENU,
                    )

                    ItemAction.ACTION_SETTINGS -> {
                        eventsTracker.trackHeadlinesSettingsClick()
                        postSideEffect(Settings)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    // The when has no else, so it must cover every CustomizeTopicsSource value. The keyguard is
    // marked inactive before the customize screen is requested.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onCustomizeTopics(source: CustomizeTopicsSource) {
        when (source) {
            CustomizeTopicsSource.KEBAB_MENU -> eventsTracker.trackPersonalizeTopicsClick()
            CustomizeTopicsSource.PENCIL_ICON -> eventsTracker.trackTopicsClick()
            CustomizeTopicsSource.TOOL_TIP -> eventsTracker.trackTopicsTooltipClick()
        }

        lockScreenStateUtil.setKeyguardActive(false)
        postSideEffect(OpenCustomizeContent)
    }

    // The badge check is started in a separate intent, while the kebab red dot is cleared in state
    // only; the repository value is not changed here.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.showKebabMenu() {
        eventsTracker.trackSettingsKebabClick()
        setKebabRedDotState(shouldHideRedDot = false)
        reduceKebabRedDot(showRedDot = false)
    }

    // Returns the Job of a new intent, so the badge check runs apart from the caller and the
    // caller does not wait for it.
    private fun setKebabRedDotState(shouldHideRedDot: Boolean) = intent {
        handleNotificationIconBadgeDisplay(shouldHideRedDot)
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.reduceKebabRedDot(showRedDot: Boolean) {
        reduce(ReduceKebabRedDot(showRedDot))
    }

    // The badge is set, in state and repository, only when the argument is false and the
    // repository allows it. For example, NotificationPermissionStateObserver passes the permission
    // grant, so a granted permission never shows the badge from here.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleNotificationIconBadgeDisplay(shouldHideRedDot: Boolean) {
        if (shouldHideRedDot) return
        val shouldDisplay = lockscreenConfigurationRepository.shouldShowNotificationBadge()
        if (shouldDisplay) {
            reduce(showNotificationIconBadgeReducer)
            lockscreenConfigurationRepository.setNotificationBadgeShown(true)
        }
    }

    // State and repository are both cleared, so the badge stays hidden after a restart as long as
    // the repository value is used.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.hideNotificationIconBadge() {
        reduce(hideNotificationIconBadgeReducer)
        lockscreenConfigurationRepository.setNotificationBadgeShown(false)
    }

    // The left and right bottom actions are recomputed by BottomScreenActionsUtil from the given
    // model; every other field of the model is kept as is.
    fun updateUnlockMechanism(state: UnlockMechanismModel): UnlockMechanismModel {
        val rightAction = bottomScreenActionsUtil.getBottomRightAction(state)
        val leftAction = bottomScreenActionsUtil.getBottomLeftAction(state)

        return state.copy(
            bottomLeftAction = leftAction,
            bottomRightAction = rightAction,
        )
    }

    // The configuration is fetched again, but its result is not reduced into state here; the only
    // state change is hiding the tooltip.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onUserInteraction() {
        lockscreenConfigurationRepository.fetchConfiguration()
        reduce(ResetInteraction())
    }

    // The screen leaves the lock screen (unlocked): it is no longer shown over the keyguard and
    // the next screen-on refreshes its content again.
    fun onExitLockScreen() {
        lockScreenStateUtil.setKeyguardActive(false)
        resetLockScreenState()
    }

    // Only the refresh flag is cleared, so the next screen-on refreshes; nothing else changes.
    fun resetLockScreenState() {
        coroutineScope.launch { lockScreenStateUtil.setScreenLocked(false) }
    }

    // The dialog is closed and the badge is hidden before the repository records that the dialog
    // was shown.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleMaybeLaterNotification() {
        eventsTracker.trackDialogMaybeLaterClick()
        postSideEffect(LockScreenSideEffects.CloseNotificationDialog)
        hideNotificationIconBadge()
        lockscreenConfigurationRepository.setNotificationDialogDisplayed()
    }

    // Both slots must have left Loading. For example, a loaded banner ad with the MPU still
    // pending gives VIEW_STATE_DEBOUNCE (50), not 0. If cameraAvailable is false, every state gets
    // the 50 ms delay.
    private fun getDebounceDelay(state: LockScreenViewState): Long {
        // DebouncedViewStateFunction returns 0 only when neither slot is Loading, so this only
        // tests for zero.
        val everyContentLoaded = DebouncedViewStateFunction(this)(state) == 0L

        return if (everyContentLoaded && state.cameraAvailable) {
            0
        } else {
            VIEW_STATE_DEBOUNCE
        }
    }

    // The browser click is tracked before the intent is checked. Without a default browser intent,
    // a fixed page opens in the lock-screen WebView and a WebView fallback is tracked.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openBrowser() {
        val intent: Intent? = intentHandlerUtil.getDefaultBrowserIntent()
        eventsTracker.trackBrowserClick()

        if (intent != null) {
            postSideEffect(
                OpenBrowser(
                    intent = intent,
                ),
            )
        } else {
            eventsTracker.trackWebViewFallback()
            val data = WebViewData(url = "http://www.google.com")
            postSideEffect(OpenLinkOnLockScreen(data))
        }
    }

    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openCamera() {
        eventsTracker.trackCameraClick()
        postSideEffect(OpenCamera)
    }

    // Tracks the unlock type, then asks the UI to unlock; no state changes.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.unlock(type: UnlockType) {
        eventsTracker.trackUnlock(unlockType = type)
        postSideEffect(Unlock)
    }

    // Example: fastClick true but canOpenUrl false, with a default browser available, still opens
    // the browser through the second branch. Only when no default browser is available does the
    // link go to the lock-screen WebView, flagged notificationBased, after logging and tracking
    // the fallback.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openLink(
        url: String,
        webViewData: WebViewData,
        fastClick: Boolean,
    ) {
        if (fastClick && intentHandlerUtil.canOpenUrl(url)) {
            postSideEffect(OpenLinkOnBrowser(url = url))
        } else {
            val canOpen = intentHandlerUtil.isDefaultBrowserAvailable

            if (canOpen) {
                postSideEffect(OpenLinkOnBrowser(url = url))
            } else {
                Timber.e(
                    Throwable(
                        "App failed to resolve intent for ${webViewData.url}. Opened in WebView instead.",
                    ),
                )
                eventsTracker.trackWebViewFallback()
                postSideEffect(OpenLinkOnLockScreen(webViewData = webViewData, notificationBased = true))
            }
        }
    }

    // Tracking runs inside an intent, on the container's coroutine rather than the caller's
    // thread.
    fun trackWebViewLoadFinish(webViewData: WebViewData) {
        intent {
            eventsTracker.trackPageLoadFinish(webViewData)
        }
    }

    fun trackWebViewLoadError(webViewData: WebViewData) {
        intent {
            eventsTracker.trackWebViewError(webViewData)
        }
    }

    // PRE_CLICK stops the initial-load trace and POST_CLICK the more-news trace. Any other action
    // stops nothing.
    fun trackLoadPerformance(actionModel: UserActionModel, hasError: Boolean) {
        when (actionModel) {
            UserActionModel.PRE_CLICK -> performanceTraces.stopTrace(
                id = "lockscreen_initial_load",
                isError = hasError,
            )
            UserActionModel.POST_CLICK -> performanceTraces.stopTrace(
                id = "lockscreen_more_news_load",
                isError = hasError,
            )
            else -> {}
        }
    }

    // This overload always writes a Timber entry with the URL as well as reporting the message.
    fun logBlankScreen(message: String, url: String) {
        eventsTracker.reportError(message)
        Timber.d(Exception("Blank LockScreen - $url"), message)
    }

    // This overload always reports the message but writes the Timber entry only when a screen
    // model is given.
    fun logBlankScreen(message: String, screenModel: ScreenModel?) {
        eventsTracker.reportError(message)
        screenModel?.let {
            Timber.d(Exception("Blank LockScreen - $screenModel"), message)
        }
    }

    // Runs in the injected scope because viewModelScope is already cancelled by the time onCleared
    // is called, so work launched there would not run.
    override fun onCleared() {
        Timber.d("View Model is getting cleared")
        coroutineScope.launch {
            dynamicNotificationsUtil.cancelNotifications()
        }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onPageBack(
        webViewData: WebViewData,
        actionType: WebViewActionType,
    ) {
        eventsTracker.trackPageBack(webViewData, actionType)
    }

    // The web view is closed before any reload, and content is reloaded through the unthrottled
    // post-click path only when asked.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onPageClose(
        webViewData: WebViewData,
        actionType: WebViewActionType,
        shouldReloadContent: Boolean,
    ) {
        eventsTracker.trackPageClose(webViewData, actionType)

        postSideEffect(CloseWebView)
        if (shouldReloadContent) {
            getPostClickContent()
        }
    }

    // Replaces the whole icon list rather than appending to it.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.postNotifications(
        notificationsToDisplay: List<Drawable>,
    ) {
        reduce { state.copy(notificationIcons = notificationsToDisplay) }
    }

    // Hides the tooltip after a user interaction; every other field is kept.
    private class ResetInteraction : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
        override fun invoke(context: SimpleContext<LockScreenViewState>) = with(context) {
            state.copy(
                showToolTip = false,
            )
        }
    }

    // Sets only the kebab red-dot flag from the value given.
    private class ReduceKebabRedDot(
        private val showKebabRedDot: Boolean,
    ) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
        override fun invoke(context: SimpleContext<LockScreenViewState>) = with(context) {
            state.copy(showKebabRedDot = showKebabRedDot)
        }
    }

    // Replaces the More News button in state with the given model as is.
    private class ReduceMoreNewsButton(
        private val moreNewsWithoutBadge: MoreNewsButtonModel,
    ) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
        override fun invoke(context: SimpleContext<LockScreenViewState>) = with(context) {
            state.copy(moreNewsButton = moreNewsWithoutBadge)
        }
    }

    // Reads the state through the captured syntax when invoked inside reduce, so only the MPU slot
    // changes to Loading.
    private class ProcessFallbackMpuLoading(
        private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) : () -> LockScreenViewState {
        override fun invoke() = with(syntax) {
            state.copy(
                mpuState = ContentState.Loading
            )
        }
    }

    // Same as the MPU loading reducer, but for the banner slot.
    private class ProcessFallbackBannerLoading(
        private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) : () -> LockScreenViewState {
        override fun invoke() = with(syntax) {
            state.copy(
                bannerState = ContentState.Loading
            )
        }
    }

    // Stores the MPU load result and flags an error (logging it) when nothing could be loaded.
    private class ProcessFallbackMpu(
        private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        private val viewModel: DefaultLockScreenViewModel,
        private val adContentItem: AdContentItemModel,
    ) : (ContentState) -> LockScreenViewState {
        /**
         * Any non-Empty result sets errorState to None, which also clears an error set earlier by
         * the banner or the screen model.
         */
        override fun invoke(mpuState: ContentState) = with(syntax) {
            state.copy(
                mpuState = mpuState,
                errorState = when {
                    // Empty splits on isDeviceOffline. Online, it is a fetch failure logged with the
                    // ad URL; offline, it is a connectivity failure logged without one.
                    mpuState is ContentState.Empty && !viewModel.isDeviceOffline -> {
                        viewModel.logBlankScreen(
                            "Unable to fetch content - mpu",
                            adContentItem.url
                        )

                        ErrorState.General
                    }
                    // The offline message goes through the screenModel overload with null, so it
                    // is reported but not written to Timber.
                    mpuState is ContentState.Empty && viewModel.isDeviceOffline -> {
                        viewModel.logBlankScreen("Unable to connect to the internet", null)

                        ErrorState.Offline
                    }
                    else -> ErrorState.None
                }
            )
        }
    }

    // Stores the banner load result and flags an error (logging it) when nothing could be loaded.
    private class ProcessFallbackBanner(
        private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        private val viewModel: DefaultLockScreenViewModel,
        private val adContentItem: AdContentItemModel,
    ) : (ContentState) -> LockScreenViewState {
        /**
         * Mirrors the MPU reducer. A banner that is not Empty clears any earlier error, and Empty
         * splits on isDeviceOffline between General, logged with the ad URL, and Offline.
         */
        override fun invoke(bannerState: ContentState) = with(syntax) {
            state.copy(
                bannerState = bannerState,
                errorState = when {
                    bannerState is ContentState.Empty && !viewModel.isDeviceOffline -> {
                        viewModel.logBlankScreen(
                            "Unable to fetch content - banner",
                            adContentItem.url
                        )

                        ErrorState.General
                    }
                    bannerState is ContentState.Empty && viewModel.isDeviceOffline -> {
                        viewModel.logBlankScreen("Unable to connect to the internet", null)

                        ErrorState.Offline
                    }
                    else -> ErrorState.None
                }
            )
        }
    }

    // Runs with the view model as receiver so the private reduceErrorState extension can be
    // reached from outside the class body.
    class ErrorStateReducer(private val model: DefaultLockScreenViewModel) :
        (SimpleContext<LockScreenViewState>) -> LockScreenViewState {

        override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
            return with(model) { simpleContext.reduceErrorState() }
        }
    }

    // Only a Success result changes state; a Failure is only logged, and any other result type
    // leaves the chips as they were.
    internal class GetChipsAction(
        private val viewModel: DefaultLockScreenViewModel,
    ) {

        suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.execute() {
            val result = viewModel.chipRepository.fetchChips()
            if (result is DomainResult.Success) {
                reduce(GetChipsReducer(result))
            } else if (result is DomainResult.Failure) {
                Timber.w("Couldn't fetch chips ${result.error}")
            }
        }
    }

    // The cast requires a Success result, which GetChipsAction guarantees before building this.
    // Only the first two chips are kept. For example, five chips keep the first two, one chip
    // keeps one and an empty list keeps none.
    internal class GetChipsReducer(
        private val result: DomainResult<List<ChipModel>>,
    ) : Function1<SimpleContext<LockScreenViewState>, LockScreenViewState> {
        override operator fun invoke(state: SimpleContext<LockScreenViewState>): LockScreenViewState = with(state) {
            return state.state.copy(
                lockscreenChips = (result as DomainResult.Success).data.take(2),
            )
        }
    }

    // The item is marked timed out before the fallback starts, and the timeout is tracked only
    // after the fallback has been reduced into state.
    internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleAdLoadingTimeoutBlock(
        model: DefaultLockScreenViewModel,
        adContentItem: AdContentItemModel,
    ) {
        adContentItem.onLoadingTimedOut()
        processFallback(adContentItem = adContentItem)
        model.trackAdLoadTimeout(adContentItem)
    }

    // The returned lambda is what AdLoadTimer runs. Each run starts a new intent with idling
    // registration, so the fallback happens inside the container even though the timer calls from
    // outside it.
    internal fun handleAdLoadingTimeoutHandler(
        model: DefaultLockScreenViewModel,
        adContentItem: AdContentItemModel,
    ): () -> Unit = {
        model.intent(registerIdling = true) {
            handleAdLoadingTimeoutBlock(model = model, adContentItem = adContentItem)
        }
    }

    // Both tracking calls use the content types of the slots at the time of the click. The chip's
    // own flag then decides the target: the lock-screen WebView with the chip title shown, or the
    // browser.
    internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleChipClickedBlock(
        model: DefaultLockScreenViewModel,
        chipModel: ChipModel,
        index: Int,
    ) {
        model.chipsEventTracker.trackChipClick(chipModel = chipModel, index = index)
        model.chipsEventTracker.trackChipClickUrl(
            type = state.mpuState.toContentType(),
            bannerType = state.bannerState.toContentType(),
            position = index,
            chipModel = chipModel,
        )

        // Web view chips open inside the lock screen, the rest in the browser
        if (chipModel.isWebView) {
            postSideEffect(
                OpenLinkOnLockScreen(
                    webViewData = WebViewData(
                        url = chipModel.url,
                        title = chipModel.title,
                        showTitle = true,
                    ),
                ),
            )
        } else {
            postSideEffect(
                OpenLinkOnBrowser(
                    url = chipModel.url,
                ),
            )
        }
    }

    // Only the local-notification flag changes; the repository is updated by the callers.
    internal val hideNotificationIconBadgeReducer: (SimpleContext<LockScreenViewState>) -> LockScreenViewState = { context ->
        context.state.copy(shouldDisplayLocalNotification = false)
    }

    // The button is reset and the more-news trace is started before loading. The trace is stopped
    // by trackLoadPerformance inside getScreenModel, because the load uses the POST_CLICK path.
    internal suspend fun DefaultLockScreenViewModel.loadMoreNews(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) = with(simpleSyntax) {
        reduceMoreNewsButton(loaded = false)
        performanceTraces.startTrace("lockscreen_more_news_load", null)
        eventsTracker.trackMoreNewsClick()
        getPostClickContent()
    }

    // Puts both slots into Loading and clears any error; the model argument is not used.
    class LoadingStateReducer(private val model: DefaultLockScreenViewModel) :
        (SimpleContext<LockScreenViewState>) -> LockScreenViewState {

        override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
            return simpleContext.state.copy(
                mpuState = ContentState.Loading,
                bannerState = ContentState.Loading,
                errorState = ErrorState.None,
            )
        }
    }

    // Refreshes the token and refetches the configuration in a new intent; content is not reloaded
    // here.
    fun clear() = intent {
        refreshContentRequestToken()
        fetchLockscreenConfig()
    }

    internal class LockscreenConfigurationFailureReducer(
        private val viewModel: DefaultLockScreenViewModel,
        private val fallbackUnlockMechanism: UnlockMechanismModel,
    ) : Function1<SimpleContext<LockScreenViewState>, LockScreenViewState> {
        /**
         * Picks Offline when isDeviceOffline is set, otherwise General, and logs a blank-screen message
         * in both cases. The unlock mechanism still comes from the fallback.
         */
        override operator fun invoke(state: SimpleContext<LockScreenViewState>): LockScreenViewState = with(state) {
            // Both branches go through the screenModel overload with null, so the message is
            // reported but not written to Timber.
            val errorState = with(viewModel) {
                if (isDeviceOffline) {
                    logBlankScreen(message = "Unable to connect to the internet", screenModel = null)
                    ErrorState.Offline
                } else {
                    logBlankScreen(message = "Unable to fetch lockscreen config", screenModel = null)
                    ErrorState.General
                }
            }
            // The top-right item is cleared, so no kebab or other top-right variant is shown while
            // the configuration is missing.
            return state.state.copy(
                unlockMechanismModel = viewModel.updateUnlockMechanism(fallbackUnlockMechanism),
                errorState = errorState,
                topRightActionItemVariant = ItemNothing,
            )
        }
    }

    // Applied before each configuration fetch: the tooltip and top-right item stay hidden until a
    // success reducer sets them again.
    internal class LockscreenConfigurationLoadingReducer(
        private val viewModel: DefaultLockScreenViewModel,
    ) : Function1<SimpleContext<LockScreenViewState>, LockScreenViewState> {
        override operator fun invoke(state: SimpleContext<LockScreenViewState>): LockScreenViewState = with(state) {
            return state.state.copy(
                showToolTip = false,
                topRightActionItemVariant = ItemNothing,
            )
        }
    }

    // shouldShowTooltip comes from fetchConnectionState. For the instruction dialog, a kebab menu
    // with an action item followed by a dialog item holding dialogs A and B yields A. A variant
    // that is not a kebab menu yields an empty InstructionDialogModel.
    internal class LockscreenConfigurationSuccessReducer(
        private val viewModel: DefaultLockScreenViewModel,
        private val configuration: LockScreenConfigurationModel,
        private val shouldShowTooltip: Boolean,
    ) : Function1<SimpleContext<LockScreenViewState>, LockScreenViewState> {
        /**
         * Copies the loaded configuration into state and resets errorState to None, so a successful
         * reload clears an earlier Offline or General error.
         */
        override operator fun invoke(state: SimpleContext<LockScreenViewState>): LockScreenViewState = with(state) {
            return state.state.copy(
                customizeContentToolTip = configuration.customizeMenuToolTip,
                kebabMenuToolTip = configuration.kebabMenuToolTip,
                showToolTip = shouldShowTooltip,
                unlockMechanismModel = viewModel.updateUnlockMechanism(configuration.unlockMechanismModel),
                closeWebViewWhenScreenOff = configuration.closeWebViewWhenScreenOff,
                moreNewsButton = configuration.moreNewsButtonModel,
                errorState = ErrorState.None,
                topRightActionItemVariant = configuration.topRightActionItemVariant,
                displayNotificationsShortcut = configuration.displayNotificationsShortcut,
                // First instruction dialog found in the kebab menu, or an empty one.
                instructionDialogModel = (configuration.topRightActionItemVariant as? ItemKebabMenu)
                    ?.items
                    ?.filter { actionItem -> actionItem.actionItemType is DialogItem }
                    ?.flatMap { (it.actionItemType as DialogItem).items }
                    ?.firstOrNull() ?: InstructionDialogModel(),
            )
        }
    }

    // Collects only while the container has subscribers, and distinctUntilChanged skips repeated
    // values. When the notifications shortcut is disabled, each value is ignored. Otherwise a
    // false grant sets the stored kebab red dot, runs the badge check and shows the new-feature
    // menu item; a true grant does the opposite and skips the badge.
    class NotificationPermissionStateObserver(private val model: DefaultLockScreenViewModel) {
        suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
            syntax.repeatOnSubscription {
                model.lockscreenConfigurationRepository.notificationPermissionGrantedFlow()
                    .distinctUntilChanged()
                    .collect { isPermissionGranted ->
                        if (!syntax.state.displayNotificationsShortcut) return@collect

                        model.updateKebabRedDot(!isPermissionGranted)

                        with(model) { syntax.handleNotificationIconBadgeDisplay(isPermissionGranted) }

                        syntax.reduce {
                            state.copy(
                                grantedPermission = isPermissionGranted,
                                showNewFeatureMenuItem = isPermissionGranted.not()
                            )
                        }
                    }
            }
        }
    }

    // Re-collects the stored red-dot flag each time the container gains a subscriber and stops
    // when it loses them.
    class KebabRedDotStateObserver(private val model: DefaultLockScreenViewModel) {
        suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
            syntax.repeatOnSubscription {
                model.observeKebabRedDotState(syntax)
            }
        }
    }

    // The stored red-dot flag (the notification permission sets it) is drawn on the kebab.
    private suspend fun observeKebabRedDotState(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        lockscreenConfigurationRepository.observeKebabRedDot().collect { syntax.reduceKebabRedDot(it) }
    }

    // The privacy string is reloaded on each change to completed, and also on the first value when
    // it is already true. A change back to false does nothing.
    class OnBoardingCompleteObserver(private val model: DefaultLockScreenViewModel) {
        suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
            syntax.repeatOnSubscription {
                model.onboardingRepository.isOnboardingCompletedFlow()
                    .distinctUntilChanged()
                    .collect { isOnboardingComplete ->
                        if (isOnboardingComplete) with(model) { syntax.getPrivacyString() }
                    }
            }
        }
    }

    // The loader may call this outside any intent, so it opens a new one before reducing the MPU
    // slot and tracking what was shown.
    class PrimaryContentHandler(private val model: DefaultLockScreenViewModel) : (ContentType) -> Unit {
        override fun invoke(content: ContentType) {
            model.intent(registerIdling = true) { model.showPrimaryContent(content, this) }
        }
    }

    // Sets only the MPU slot, from the content type given.
    class PrimaryContentReducer(private val content: ContentType) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
        override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
            return simpleContext.state.copy(
                mpuState = content.contentStateFor()
            )
        }
    }

    // Stores the privacy string as returned by the CMP.
    class PrivacyStringReducer(private val usPrivacyString: String) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
        override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
            return simpleContext.state.copy(
                usPrivacyString = usPrivacyString
            )
        }
    }

    // Refreshes go through the throttled pre-click path, so triggers that follow each other within
    // the throttle time may be merged by ThrottleUtil.
    internal suspend fun DefaultLockScreenViewModel.refreshContent(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) {
        with(syntax) { getPreClickContent() }
    }

    // Only true values act. Each one launches three separate intents, for refresh, view tracking
    // and chip impressions. Chip impressions use the chips in state when that intent runs, not the
    // chips loaded by the refresh.
    internal class RefreshContentCollector(
        private val model: DefaultLockScreenViewModel,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                Timber.d("Refreshing Content")
                model.intent(registerIdling = true) { with(model) { refreshContent(this@intent) } }
                model.intent(registerIdling = true) { with(model) { trackLockscreenViewLoadFinish() } }
                model.intent(registerIdling = true) { with(model) { trackChipsView(this@intent) } }
            }
        }
    }

    // The refresh trigger is true only when onboarding is complete and the lock screen state is
    // on. distinctUntilChanged makes each change fire once. For example, with onboarding done, a
    // change from false to true refreshes, and a second true in a row does nothing.
    internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.observeRefreshContentState(
        model: DefaultLockScreenViewModel,
    ) {
        repeatOnSubscription {
            val combinedFlow = combine(
                model.onboardingRepository.isOnboardingCompletedFlow(),
                model.lockScreenStateUtil.lockScreenState,
            ) { isOnboardingCompleted, isOn ->
                isOnboardingCompleted && isOn
            }
            combinedFlow.distinctUntilChanged().collect(RefreshContentCollector(model))
        }
    }

    // Sets the banner slot from the loader's content and tracks it as shown in the BANNER layout.
    internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.screenModelDefaultContentBlock(
        model: DefaultLockScreenViewModel,
        content: ContentType,
    ) {
        reduce(SecondaryContentReducer(content))
        model.trackContentShown(contentType = content, layoutItemType = LayoutItemTypeModel.BANNER)
    }

    // Like PrimaryContentHandler, but for the banner slot; each call starts its own intent.
    internal fun screenModelDefaultContentHandler(
        model: DefaultLockScreenViewModel,
    ): (ContentType) -> Unit = { type ->
        model.intent(registerIdling = true) {
            screenModelDefaultContentBlock(model = model, content = type)
        }
    }

    // Sets only errorState. isError comes from getScreenModel, and when it is false any earlier
    // error is cleared.
    class ScreenModelErrorReducer(
        private val isError: Boolean,
        private val model: DefaultLockScreenViewModel,
        private val screenModel: ScreenModel?
    ) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {

        override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
            return simpleContext.state.copy(
                errorState = when {
                    isError && model.isDeviceOffline -> {
                        // Logged without a screen model, so this is reported to the tracker but
                        // not written to Timber.
                        model.logBlankScreen("Unable to connect to the internet", null)
                        ErrorState.Offline
                    }

                    isError && !model.isDeviceOffline -> {
                        // The screen model is passed, so this branch also writes a Timber entry
                        // containing the model.
                        model.logBlankScreen("Unable to fetch content - both", screenModel)
                        ErrorState.General
                    }

                    else -> ErrorState.None
                },
            )
        }

    }

    // Sets only the banner slot, from the content type given.
    class SecondaryContentReducer(private val content: ContentType) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
        override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
            return simpleContext.state.copy(
                bannerState = content.contentStateFor()
            )
        }
    }

    // Writes the red-dot flag to the repository; observeKebabRedDotState then moves it into state.
    private suspend fun updateKebabRedDot(showKebabRedDot: Boolean) {
        lockscreenConfigurationRepository.updateKebabRedDot(showKebabRedDot)
    }

    // Only the local-notification flag changes; the caller also records in the repository that the
    // badge was shown.
    internal val showNotificationIconBadgeReducer: (SimpleContext<LockScreenViewState>) -> LockScreenViewState = { context ->
        context.state.copy(shouldDisplayLocalNotification = true)
    }

    // The MPU slot is reduced before the tracking, so the events go out after the state has been
    // updated.
    private suspend fun showPrimaryContent(
        content: ContentType,
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) = with(simpleSyntax) {
        reduce(PrimaryContentReducer(content))
        trackContentShown(content, LayoutItemTypeModel.MPU)
    }

    // The index sent with each impression is the chip's position in the stored list, so at most 0
    // and 1 after GetChipsReducer.
    internal fun DefaultLockScreenViewModel.trackChipsView(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) {
        syntax.state.lockscreenChips.forEachIndexed { idx, chip ->
            chipsEventTracker.trackChipImpression(chip, idx)
        }
    }

    internal fun DefaultLockScreenViewModel.trackLockscreenViewLoadFinish() {
        eventsTracker.trackLockscreenView()
    }

    // The view model is only the receiver here and no member of it is read. For example, a banner
    // in Loading with a loaded MPU gives 50; neither slot in Loading gives 0.
    internal class DebouncedViewStateFunction(
        private val viewModel: DefaultLockScreenViewModel,
    ) : Function1<LockScreenViewState, Long> {
        // Delays state emission while either content slot is still loading.
        override operator fun invoke(input: LockScreenViewState): Long = with(viewModel) {
            return if (
                input.bannerState is ContentState.Loading ||
                input.mpuState is ContentState.Loading
            ) {
                50L
            } else {
                0L
            }
        }
    }

    // On success this reduces the configuration, resets the More News button, copies the two flags
    // and starts the permission observer once. On null it falls back to the repository's default
    // unlock mechanism with an error state.
    internal class GetLockscreenConfigurationAction(
        private val viewModel: DefaultLockScreenViewModel,
    ) {

        suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.execute() {
            // The loading reduction hides the tooltip and top-right item before the network
            // fetches, so they do not show stale values during the fetch.
            reduce(LockscreenConfigurationLoadingReducer(viewModel))
            val shouldShowTooltip = viewModel.lockscreenConfigurationRepository.fetchConnectionState()
            val configuration = viewModel.lockscreenConfigurationRepository.fetchConfiguration()
            if (configuration != null) {
                reduce(LockscreenConfigurationSuccessReducer(viewModel, configuration, shouldShowTooltip))
                // Runs after the success reducer has placed the new button in state, so the hint
                // is cleared on the button just loaded.
                with(viewModel) { reduceMoreNewsButton(loaded = false) }
                viewModel.shouldUseImpressionTrackerUrls = configuration.useImpressionTrackerUrls
                viewModel.isFastClickWebViewEnabled = configuration.isFastClickWebViewEnabled
                // The permission observer is started once and kept; the fallback below is skipped.
                if (viewModel.notificationPermissionObserverJob?.isActive != true) {
                    viewModel.notificationPermissionObserverJob = viewModel.observeNotificationPermissionState()
                }
                return
            }
            // No configuration available: fall back to the default unlock mechanism and show an error.
            val fallbackUnlockMechanism = viewModel.lockscreenConfigurationRepository.defaultUnlockMechanism()
            reduce(LockscreenConfigurationFailureReducer(viewModel, fallbackUnlockMechanism))
        }
    }

    // Payload entries that are not Strings are dropped before mapping. The mapping runs on the
    // listener's thread, and only the resulting icon list is posted into the container.
    class NotificationsObserver(private val model: DefaultLockScreenViewModel) {
        operator fun invoke(newsPayloadFlow: List<*>) {
            val newsPayload  = model.dynamicNotificationsUtil.mapNotifications(newsPayloadFlow.filterIsInstance<String>())

            model.intent { with(model) { postNotifications(newsPayload) } }
        }
    }

    // Returns the Job of the intent that runs the observer, which is how
    // GetLockscreenConfigurationAction checks whether it is still active.
    private fun observeNotificationPermissionState() = intent {
        NotificationPermissionStateObserver(this@DefaultLockScreenViewModel)(this)
    }

    companion object {

        private const val LOCKSCREEN_CONFIG_ERROR_MESSAGE = "Unable to fetch lockscreen config"
        private const val LOCKSCREEN_SCREEN_FETCH_ERROR_MESSAGE = "Unable to fetch screen model"
        private const val OFFLINE_ERROR_MESSAGE = "Unable to connect to the internet"
        private const val LOCKSCREEN_CONTENT_FETCH_ERROR_MESSAGE = "Unable to fetch content"

        /**
         * The delay used by getDebounceDelay while a slot is loading or no camera is available.
         */
        private const val VIEW_STATE_DEBOUNCE = 50L

        private const val MPU = "mpu"
        private const val BANNER = "banner"
        private const val BOTH_MPU_AND_BANNER = "both"

        /**
         * Keys and timeouts passed to ThrottleUtil; pre-click refreshes use 1000 ms and More News
         * clicks use 500 ms.
         */
        private const val PRE_CLICK_ACTION_ID = "pre_click"
        private const val MORE_NEWS_ACTION_ID = "more_news"
        private const val PRE_CLICK_REQUEST_THROTTLE_TIMEOUT = 1000L
        private const val MORE_NEWS_THROTTLE_TIMEOUT = 500L

        // Maps the layout item type to the index reported by the tracker
        @JvmStatic
        fun mapLayoutType(layoutType: LayoutItemTypeModel): Int? {
            // Example: MPU gives 0, BANNER gives 1, and INVALID or any other type gives null.
            return when (layoutType) {
                LayoutItemTypeModel.MPU -> 0
                LayoutItemTypeModel.BANNER -> 1
                else -> null
            }
        }
    }
}
