package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.content.Intent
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
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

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

    // runCatching turns a failed read of "source" into null, for example an entry of another type.
    // A null source never equals the customize-content route, so the customize hint can still
    // show.
    private val navigationSource: String? =
        runCatching { savedStateHandle.get<String>("source") }.getOrNull()

    override val container = container<LockScreenViewState, LockScreenSideEffects>(
        initialState = LockScreenViewState(cameraAvailable = appInfoUtil.isCameraAvailable()),
    ) {
        onCreate()
    }

    // Each state is held back by getDebounceDelay before it reaches the UI. A state is emitted at
    // once only when both ad slots are settled and the camera is available. Any other state waits
    // 50 ms, so a newer state arriving in that window replaces it.
    val debouncedViewState: Flow<LockScreenViewState> = container.stateFlow.debounce(::getDebounceDelay)

    private var isDeviceOffline: Boolean = false

    private var isFastClickWebViewEnabled: Boolean = false

    private var shouldUseImpressionTrackerUrls: Boolean = false

    fun onAction(action: LockScreenAction) {
        intent {
            handleAction(action)
        }
    }

    fun onPageBack(webViewData: WebViewData, actionType: WebViewActionType) {
        intent {
            eventsTracker.trackPageBack(
                webViewData = webViewData,
                clickedActionType = actionType,
            )
        }
    }

    fun onPageClose(webViewData: WebViewData, actionType: WebViewActionType, success: Boolean) {
        intent {
            eventsTracker.trackPageClose(
                webViewData = webViewData,
                clickedActionType = actionType,
                success = success,
            )

            // Closing a page always resets fastClick, whether or not it succeeded.
            reduce { state.copy(fastClick = false) }
        }
    }

    /*
     * private
     */
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleAction(
        action: LockScreenAction
    ) {
        when (action) {
            is LockScreenAction.Ad -> handleAdEvent(action.adContent, action.itemType)
            is LockScreenAction.User -> handleUserActions(action.action)
            is LockScreenAction.ContentClick -> handleContentClick(action.item)
            is LockScreenAction.OpenUrl -> openLink(action.url, action.webViewData, action.notificationBased)
            LockScreenAction.MoreNews -> getMoreNews()
            LockScreenAction.UserInteraction -> onUserInteraction()
            is LockScreenAction.NotificationClosed -> handleMaybeLaterNotification()
            is LockScreenAction.NotificationOpened -> openNotifications(true)
            LockScreenAction.NotificationSettings -> openNotificationSettings()
            LockScreenAction.KebabMenu -> showKebabMenu()
            LockScreenAction.HideBadge -> hideNotificationIconBadge()
            LockScreenAction.TrackHandPress -> eventsTracker.trackHandPress()
            LockScreenAction.BottomLeftAction -> handleBottomLeftAction()
            LockScreenAction.Camera -> openCamera()
            is LockScreenAction.Unlock -> unlock(action.type)
            is LockScreenAction.CustomizeTopics -> onCustomizeTopics(action.source)
            is LockScreenAction.KebabMenuItemClick -> onMenuItemClick(action.type)
        }
    }

    /*
     * Init
     */
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onCreate() {
        // Startup order is: privacy string into state, notification permission synced,
        // configuration fetched, then post-click content requested. Each step finishes before the
        // next starts.
        getPrivacyString()
        verifyNotificationReadPermissionState()
        fetchLockscreenConfig()
        getPostClickContent()

        // These collectors run on the injected scope, not in the container. Until each first
        // emission the three flags keep their false defaults.
        coroutineScope.launch {
            networkMonitor.isOnline.collect { isDeviceOnline ->
                isDeviceOffline = !isDeviceOnline
            }
        }
        coroutineScope.launch {
            lockscreenConfigurationRepository.fastClickWebViewEventStream().collect { enabled ->
                isFastClickWebViewEnabled = enabled
            }
        }
        coroutineScope.launch {
            lockscreenConfigurationRepository.shouldTrackVisibilityUrls().collect { enabled ->
                shouldUseImpressionTrackerUrls = enabled
            }
        }
        // Observe notification changes
        observeNotifications()
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getPrivacyString() {
        val privacyString = cmpCore.getUsPrivacyString()
        Timber.a("US privacy string $privacyString")
        reduce { state.copy(usPrivacyString = privacyString) }
    }

    private suspend fun verifyNotificationReadPermissionState() {
        val isPermissionGranted = notificationsChangeListener.isPermissionGranted()
        lockscreenConfigurationRepository.setNotificationPermissionGranted(
            isPermissionGranted = isPermissionGranted,
        )
        Timber.a("isPermissionGranted: notification permission granted : $isPermissionGranted")
    }

    private fun observeNotifications() {
        // The callback goes back through intent so the permission re-check runs inside the
        // container, like any other intent.
        notificationsChangeListener.setOnNotificationsChangedListener {
            intent {
                verifyNotificationReadPermissionState()
            }
        }
    }

    private suspend fun fetchLockscreenConfig() {
        lockscreenConfigurationRepository.fetchConfiguration()
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getPreClickContent() {
        // Pre-click requests share the PRE_CLICK_ACTION_ID key with a 1000 ms window. The token is
        // refreshed before the request so the content call uses the new token.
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

    private suspend fun refreshContentRequestToken() {
        contentRequestTokenRefresher.refresh()
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getPostClickContent() {
        getScreenModel(actionModel = UserActionModel.POST_CLICK) {
            contentMixProcessor.postClick()
        }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getMoreNews() {
        // More-news requests share their own key with a 500 ms window, separate from pre-click.
        // The button hint is updated only after the post-click content request returns.
        throttler.throttle(
            key = MORE_NEWS_ACTION_ID,
            throttleTime = MORE_NEWS_THROTTLE_TIMEOUT,
        ) {
            getPostClickContent()
            reduceMoreNewsButton(loaded = true)
        }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.reduceMoreNewsButton(loaded: Boolean) {
        // Only a button that exists and is visible is updated. The hint appears only after content
        // has loaded and when the screen was not opened from the customize-content route.
        state.moreNewsButton?.let { button: MoreNewsButtonModel ->
            if (button.isVisible) {
                val updatedButton = button.copy(
                    showCustomizeHint = loaded && navigationSource != NavRoute.CustomizeContent.route,
                )

                reduce { state.copy(moreNewsButton = updatedButton) }
            }
        }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openNotifications(notificationBased: Boolean) {
        // The badge is always hidden when notifications open, but its dismissal is tracked only
        // for notification-based opens.
        eventsTracker.trackNotificationsOpened()
        postSideEffect(LockScreenSideEffects.OpenNotifications(notificationBased = notificationBased))
        hideNotificationIconBadge()

        if (notificationBased) {
            eventsTracker.trackNotificationBadgeDismissed()
        }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openNotificationSettings() {
        eventsTracker.trackNotificationSettingsOpened()
        postSideEffect(LockScreenSideEffects.OpenNotificationSettings)
        // The notification dialog is recorded as displayed once settings are opened.
        lockscreenConfigurationRepository.setNotificationDialogDisplayed()
    }

    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getScreenModel(
        actionModel: UserActionModel,
        contentDeferred: suspend () -> ScreenModel?,
    ) {
        // The offline flag is copied into the state before each request. Until networkMonitor
        // first emits, isDeviceOffline is false and the device is treated as online.
        reduce { state.copy(isOffline = isDeviceOffline) }
        eventsTracker.trackContentRequested()

        val screenModel = contentDeferred.invoke()

        // A null screen model empties both slots, sets an error, and stops the performance trace
        // with hasError = true. updateScreenModel and trackContentLoaded are then skipped.
        if (screenModel == null) {
            handleNullScreenModel(actionModel)
            return
        }

        val defaultContent = fetchAndTrack(
            screenModel = screenModel,
            trackFallbackMpu = { contentType ->
                trackContentShown(contentType, LayoutItemTypeModel.MPU)
            },
            trackFallbackBanner = { contentType ->
                trackContentShown(contentType, LayoutItemTypeModel.BANNER)
            },
        )
        // The error state is set only when both the MPU and the banner came back null. One filled
        // slot is enough to clear any earlier error.
        val showError = defaultContent.mpuContent == null &&
                defaultContent.bannerContent == null

        reduce {
            if (showError) {
                logBlankScreen(message = LOCKSCREEN_CONTENT_FETCH_ERROR_MESSAGE, screenModel = screenModel)
                state.copy(error = ErrorState.General)
            } else {
                state.copy(error = null)
            }
        }

        // The processor gets the new screen model even when the content failed to load. Only the
        // content-loaded event depends on success.
        contentMixProcessor.updateScreenModel(screenModel = screenModel)
        trackLoadPerformance(
            actionModel = actionModel,
            hasError = showError,
        )

        if (!showError) {
            eventsTracker.trackContentLoaded()
        }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleNullScreenModel(
        actionModel: UserActionModel,
    ) {
        reduce { reduceErrorState() }
        trackLoadPerformance(
            actionModel = actionModel,
            hasError = true,
        )
    }

    private fun SimpleContext<LockScreenViewState>.reduceErrorState(): LockScreenViewState {
        val errorState: ErrorState

        // The last known connectivity value decides the error kind. Offline gives
        // ErrorState.Offline; otherwise a general screen-fetch error is logged and shown.
        if (isDeviceOffline) {
            errorState = ErrorState.Offline
            logBlankScreen(message = OFFLINE_ERROR_MESSAGE, screenModel = null)
        } else {
            errorState = ErrorState.General
            logBlankScreen(message = LOCKSCREEN_SCREEN_FETCH_ERROR_MESSAGE, screenModel = null)
        }

        return state.copy(
            mpuContent = ContentState.Empty,
            bannerContent = ContentState.Empty,
            error = errorState,
        )
    }

    suspend fun fetchAndTrack(
        screenModel: ScreenModel,
        trackFallbackMpu: (ContentType?) -> Unit,
        trackFallbackBanner: (ContentType?) -> Unit,
    ): DefaultContent {
        // The ad configuration is derived from the screen's ad count. Loading runs in
        // viewModelScope, so it is cancelled when this ViewModel is cleared.
        val adConfig = contentMixProcessor.getAdConfig(adCount = screenModel.adCount)
        return contentLoader.loadContent(
            coroutineScope = viewModelScope,
            screenModel = screenModel,
            adConfig = adConfig,
            trackFallbackMpu = trackFallbackMpu,
            trackFallbackBanner = trackFallbackBanner,
        )
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleUserActions(action: UserActionModel) {
        when (action) {
            UserActionModel.PRE_CLICK -> getPreClickContent()
            UserActionModel.POST_CLICK -> getPostClickContent()
            else -> {}
        }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleContentClick(item: ContentItemModel) {
        // The web view's fast-click flag comes from the configuration stream. The choice of
        // browser path uses the item's own isFastClick.
        val data = item.toWebViewData().copy(isFastClick = isFastClickWebViewEnabled)

        eventsTracker.trackContentClick(item, mapLayoutType(item.layoutItemType))

        // Items marked openOnLockScreen always open in the lock-screen web view as
        // notification-based.
        if (item.openOnLockScreen) {
            val notificationBased = true
            postSideEffect(
                OpenLinkOnLockScreen(
                    webViewData = data,
                    notificationBased = notificationBased,
                ),
            )
        } else {
            openLink(
                url = item.url,
                webViewData = data,
                fastClick = item.isFastClick,
            )
        }
    }

    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleUrlClick(
        url: String,
        notificationBased: Boolean,
    ) {
        val webViewData = WebViewData(
            url = url
        )

        // Notification-based clicks always open inside the lock screen, whatever the URL. Non-web
        // URLs are handed to a suitable app. Web URLs go through openLink with fast click off.
        if (notificationBased) {
            postSideEffect(
                OpenLinkOnLockScreen(
                    webViewData = webViewData.copy(isNotificationClick = true),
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

    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.processFallback(adContentItem: AdContentItemModel) {
        val layoutItemType = adContentItem.placement.layoutItemType
        when (layoutItemType) {
            // INVALID and any other layout type get no fallback; only MPU and BANNER slots take
            // part in the waterfall.
            LayoutItemTypeModel.INVALID -> return

            LayoutItemTypeModel.MPU -> {
                loadNextContentFromWaterfall(
                    adContentItem = adContentItem,
                    layoutItemType = layoutItemType,
                    fallbackDeferred = { state.copy(mpuContent = ContentState.Empty) },
                    onFallbackContentFetched = { contentType ->
                        state.copy(
                            mpuContent = if (contentType == null) ContentState.Empty else ContentState.FallbackContentLoaded,
                        )
                    },
                )
            }

            LayoutItemTypeModel.BANNER -> {
                loadNextContentFromWaterfall(
                    adContentItem = adContentItem,
                    layoutItemType = layoutItemType,
                    fallbackDeferred = { state.copy(bannerContent = ContentState.Empty) },
                    onFallbackContentFetched = { contentType ->
                        state.copy(
                            bannerContent = if (contentType == null) ContentState.Empty else ContentState.FallbackContentLoaded,
                        )
                    },
                )
            }

            else -> {}
        }
    }

    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.loadNextContentFromWaterfall(
        adContentItem: AdContentItemModel,
        layoutItemType: LayoutItemTypeModel,
        fallbackDeferred: () -> LockScreenViewState,
        onFallbackContentFetched: (ContentType?) -> LockScreenViewState,
    ) {
        // The slot is set to Empty before the next waterfall item loads, so the failed ad is not
        // left showing while loadNextContent suspends.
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

        // The slot ends as FallbackContentLoaded when a replacement type came back, and as Empty
        // when nothing is left in the waterfall.
        reduce { onFallbackContentFetched(contentType) }

        // The fallback impression is tracked even when contentType is null. removeAdValue here
        // follows the visibility-URL setting, not the item's shouldRemoveAdValue used just above.
        eventsTracker.trackFallbackImpression(
            replacementLayoutItemType = contentType,
            fallbackLayoutItemType = mapLayoutType(layoutItemType),
            removeAdValue = shouldUseImpressionTrackerUrls,
        )
    }

    // This is the tracking path for fallbacks found during the initial load. Unlike
    // loadNextContentFromWaterfall, a missing fallback always reports removeAdValue = false.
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

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleAdEvent(
        adEvent: AdContentEvent,
        layoutType: Int,
    ) {
        eventsTracker.trackAdEvent(
            event = adEvent,
            layoutItemType = layoutType,
        )

        when (adEvent) {
            is AdContentEvent.OnAdStartedLoading -> handleAdLoadingTimeout(
                adContentItem = adEvent.adContentItem,
            )

            is AdContentEvent.OnAdLoaded -> handleOnAdLoaded(
                adContentItem = adEvent.adContentItem,
            )

            is AdContentEvent.OnAdOpened -> {
                val adContentItem = adEvent.adContentItem

                // An opened SDK ad from any frontend source other than Admob unlocks the screen.
                // Admob and non-frontend sources leave it locked.
                if (
                    adContentItem is SdkAdContentItemModel &&
                    adContentItem.adSource.sourceType is FrontendSourceModel &&
                    adContentItem.adSource.sourceType != FrontendSourceModel.Admob
                ) {
                    postSideEffect(Unlock)
                }
            }

            is AdContentEvent.OnAdClicked.Regular -> {
                val adContentItem = adEvent.adContentItem

                // Native ads open their click URL. Non-Admob frontend SDK ads unlock, as on open.
                // Other ad kinds do nothing on a regular click.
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
                // Only picture and video MRAID clicks open a URL; other MRAID click kinds are
                // ignored.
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
                // A failure event without an item is ignored. A failure of an item that is already
                // fallback content starts no further fallback, so the waterfall never chains from
                // a fallback's own failure. The load timer is cancelled first so the timeout is
                // not also reported for this item.
                val adContentItem = adEvent.adContentItem ?: return

                if (!adContentItem.isFallbackContent) {
                    adLoadTimer.cancel(adContentItem)
                    processFallback(adContentItem)
                }
            }

            else -> {}
        }
    }

    // Only SDK and markup ads get a load timer, and a null item gets none. When the timer fires,
    // it only reports a synthetic failure through trackAdLoadTimeout. It does not call
    // processFallback.
    private suspend fun handleAdLoadingTimeout(adContentItem: AdContentItemModel?) {
        if (
            adContentItem != null &&
            (adContentItem is SdkAdContentItemModel || adContentItem is MarkupAdContentItemModel)
        ) {
            adLoadTimer.start(adContentItem) {
                intent {
                    trackAdLoadTimeout(adContentItem)
                }
            }
        }
    }

    // This reports a timeout as an OnAdFailedToLoad event with a null second argument. It uses the
    // same tracker path as a real load failure.
    private suspend fun trackAdLoadTimeout(adContentItem: AdContentItemModel) {
        eventsTracker.trackAdEvent(
            event = AdContentEvent.OnAdFailedToLoad(adContentItem, null),
            layoutItemType = mapLayoutType(adContentItem.placement.layoutItemType),
        )
    }

    // A null item is ignored. The timer is cancelled so a late timeout is not reported. Only SDK
    // ads count toward the frequency cap, but the pixel is fired for every loaded item.
    suspend fun handleOnAdLoaded(adContentItem: AdContentItemModel?) {
        adContentItem ?: return

        adLoadTimer.cancel(adContentItem)

        if (adContentItem is SdkAdContentItemModel) {
            adFrequencyCapTrackerRepository.trackAdLoaded(adContentItem.adSource.sourceType)
        }
        flashTalkingPixelRepository.firePixel(adContentItem)
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleBottomLeftAction() {
        val action = state.unlockMechanism.leftAction

        when (action) {
            BottomLeftActionModel.DIAL -> {
                eventsTracker.trackDialClick()
                postSideEffect(MakePhoneCall)
            }
            BottomLeftActionModel.BROWSER -> {
                openBrowser()
            }
            else -> {}
        }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onMenuItemClick(kebabMenuItem: ActionItemType) {
        when (kebabMenuItem) {
            is DialogItem -> {
                // The dialog item also hides the notification badge and tracks it as dismissed.
                eventsTracker.trackNotificationDialogClick()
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
                        eventsTracker.trackSettingsClick()
                        postSideEffect(Settings)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onCustomizeTopics(source: CustomizeTopicsSource) {
        when (source) {
            CustomizeTopicsSource.KEBAB_MENU -> eventsTracker.trackCustomizeTopicsFromKebabMenu()
            CustomizeTopicsSource.PENCIL_ICON -> eventsTracker.trackCustomizeTopicsFromPencilIcon()
            CustomizeTopicsSource.TOOL_TIP -> eventsTracker.trackCustomizeTopicsFromToolTip()
        }

        // The lock screen is marked inactive before navigating to topic customization.
        lockScreenStateUtil.setLockScreenActive(false)
        postSideEffect(OpenCustomizeContent)
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.showKebabMenu() {
        eventsTracker.trackKebabMenuClick()
        // Passing false lets the badge check run. It is launched as a separate intent, so the red
        // dot is hidden without waiting for that check.
        setKebabRedDotState(shouldHideRedDot = false)
        reduceKebabRedDot(showRedDot = false)
    }

    // This returns as soon as the intent is launched; handleNotificationIconBadgeDisplay runs
    // later in that intent.
    private fun setKebabRedDotState(shouldHideRedDot: Boolean) = intent {
        handleNotificationIconBadgeDisplay(shouldHideRedDot)
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.reduceKebabRedDot(showRedDot: Boolean) {
        reduce { state.copy(showKebabRedDot = showRedDot) }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleNotificationIconBadgeDisplay(shouldHideRedDot: Boolean) {
        // When true, nothing changes. When false, the badge is shown and persisted only if the
        // repository says it should be shown.
        if (shouldHideRedDot) return
        val shouldDisplay = lockscreenConfigurationRepository.shouldShowNotificationBadge()
        if (shouldDisplay) {
            reduce {
                state.copy(showNotificationIcons = true)
            }
            lockscreenConfigurationRepository.setNotificationBadgeShown(true)
        }
    }

    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.hideNotificationIconBadge() {
        reduce { state.copy(showNotificationIcons = false) }
        lockscreenConfigurationRepository.setNotificationBadgeShown(false)
    }

    // Both bottom actions are recomputed from the given model; all other fields are kept.
    fun updateUnlockMechanism(state: UnlockMechanismModel): UnlockMechanismModel {
        val rightAction = bottomScreenActionsUtil.getRightAction(state)
        val leftAction = bottomScreenActionsUtil.getLeftAction(state)

        return state.copy(
            leftAction = leftAction,
            rightAction = rightAction,
        )
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onUserInteraction() {
        lockscreenConfigurationRepository.fetchConfiguration()
        // Every user interaction refetches configuration and clears isFallbackRequired on both
        // slots, keeping the rest of each slot state.
        reduce {
            state.copy(
                mpuContent = state.mpuContent.copy(isFallbackRequired = false),
                bannerContent = state.bannerContent.copy(isFallbackRequired = false),
            )
        }
    }

    // Only auto-scroll is turned off; no other lock-screen state changes.
    fun resetLockScreenState() {
        lockScreenStateUtil.setAutoScroll(shouldAutoScroll = false)
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleMaybeLaterNotification() {
        eventsTracker.trackMaybeLaterClick()
        postSideEffect(LockScreenSideEffects.CloseNotificationDialog)
        hideNotificationIconBadge()
        // Choosing "maybe later" also records the dialog as displayed, so it is treated like
        // having been shown.
        lockscreenConfigurationRepository.setNotificationDialogDisplayed()
    }

    // Both slots must count as loaded: from() is non-null and isContentLoaded() is true, or
    // isAdLoaded is true. For example, a loaded banner ad with the MPU still pending gives
    // VIEW_STATE_DEBOUNCE (50), not 0. If cameraAvailable is false, every state gets the 50 ms
    // delay.
    private fun getDebounceDelay(state: LockScreenViewState): Long {
        val everyContentLoaded = with(state.bannerContent) {
            (from() != null && isContentLoaded()) || isAdLoaded
        } && with(state.mpuContent) {
            (from() != null && isContentLoaded()) || isAdLoaded
        }

        return if (everyContentLoaded && state.cameraAvailable) {
            0
        } else {
            VIEW_STATE_DEBOUNCE
        }
    }

    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openBrowser() {
        // With no browser intent, a fixed search page opens in the lock-screen web view instead.
        val intent: Intent? = intentHandlerUtil.getBrowserIntent()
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

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.unlock(type: UnlockType) {
        eventsTracker.trackUnlock(type = type)
        postSideEffect(Unlock)
    }

    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openLink(
        url: String,
        webViewData: WebViewData,
        fastClick: Boolean,
    ) {
        // With fast click, a URL that can open in a browser goes straight there. Otherwise any
        // browser is enough. With no browser, the link opens in the lock-screen web view as
        // notification-based, and the failure is logged.
        if (fastClick && intentHandlerUtil.canOpenInBrowser(url)) {
            postSideEffect(OpenLinkOnBrowser(url = url))
        } else {
            val canOpen = intentHandlerUtil.hasBrowser()

            if (canOpen) {
                postSideEffect(OpenLinkOnBrowser(url = url))
            } else {
                Timber.c(
                    Throwable(
                        "App failed to resolve intent for ${webViewData.url}. Opened in WebView instead.",
                    ),
                )
                eventsTracker.trackWebViewFallback()
                postSideEffect(OpenLinkOnLockScreen(webViewData = webViewData, notificationBased = true))
            }
        }
    }

    fun trackWebViewLoadFinish(webViewData: WebViewData) {
        intent {
            eventsTracker.trackWebViewLoadFinish(webViewData)
        }
    }

    fun trackWebViewLoadError(webViewData: WebViewData) {
        intent {
            eventsTracker.trackWebViewLoadError(webViewData)
        }
    }

    // PRE_CLICK stops the initial-load trace and POST_CLICK the more-news trace. Any other action
    // stops no trace.
    fun trackLoadPerformance(actionModel: UserActionModel, hasError: Boolean) {
        when (actionModel) {
            UserActionModel.PRE_CLICK -> performanceTraces.stopTrace(
                traceName = "lockscreen_initial_load",
                hasError = hasError,
            )
            UserActionModel.POST_CLICK -> performanceTraces.stopTrace(
                traceName = "lockscreen_more_news_load",
                hasError = hasError,
            )
            else -> {}
        }
    }

    // A blank screen is always tracked. It is logged with the screen model only when one exists.
    fun logBlankScreen(message: String, screenModel: ScreenModel?) {
        eventsTracker.trackBlankScreen(message)
        screenModel?.let {
            Timber.d(Exception("Blank LockScreen - $screenModel"), message)
        }
    }

    override fun onCleared() {
        Timber.a("View Model is getting cleared")
        // viewModelScope is already cancelled when onCleared runs, so notification cancellation is
        // launched on the injected scope.
        coroutineScope.launch {
            dynamicNotificationsUtil.cancelNotifications()
        }
    }

    companion object {

        private const val LOCKSCREEN_CONFIG_ERROR_MESSAGE = "Unable to fetch lockscreen config"
        private const val LOCKSCREEN_SCREEN_FETCH_ERROR_MESSAGE = "Unable to fetch screen model"
        private const val OFFLINE_ERROR_MESSAGE = "Unable to connect to the internet"
        private const val LOCKSCREEN_CONTENT_FETCH_ERROR_MESSAGE = "Unable to fetch content"

        /**
         * Delay in milliseconds applied to every view state that is not fully loaded.
         */
        private const val VIEW_STATE_DEBOUNCE = 50L

        private const val MPU = "mpu"
        private const val BANNER = "banner"
        private const val BOTH_MPU_AND_BANNER = "both"

        private const val PRE_CLICK_ACTION_ID = "pre_click"
        private const val MORE_NEWS_ACTION_ID = "more_news"
        /**
         * Throttle windows in milliseconds for each throttle key.
         */
        private const val PRE_CLICK_REQUEST_THROTTLE_TIMEOUT = 1000L
        private const val MORE_NEWS_THROTTLE_TIMEOUT = 500L

        // Maps the layout item type to the index reported by the tracker
        @JvmStatic
        fun mapLayoutType(layoutType: LayoutItemTypeModel): Int? {
            // Any type other than MPU (0) or BANNER (1), including INVALID, maps to null.
            return when (layoutType) {
                LayoutItemTypeModel.MPU -> 0
                LayoutItemTypeModel.BANNER -> 1
                else -> null
            }
        }
    }
}
