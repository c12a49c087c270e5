/*
 * Runs a carousel-style lock screen on an Orbit MVI container whose state is LockScreenViewState
 * and whose side effects the UI consumes. When the container starts, its create block loads
 * configuration, the privacy string, the first screens, in-app update state and chips, and starts
 * flow observers for notifications, onboarding and screen state. User and ad events come in
 * through onAction, which queues an intent and passes the action to the extension dispatcher at
 * the end of the class; the private handlers then reduce state or post side effects. The carousel
 * list lives both in state.mpuList and in the mpuList field, and every writer updates both. Seen
 * indexes mark screens as seen and fetch more screens once the unseen screens ahead fall to the
 * state's threshold.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.common.webview.WebViewActionType
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.content.CarouselContent
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.toWebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.CustomizeTopicsSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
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
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.CustomizeTopicsToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogNegativeAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogPositiveAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateNowClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.KebabMenuClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationEnableButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationMaybeLaterButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateClickType
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateSource
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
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
 * Hilt supplies every constructor argument. appInfoUtil is not kept as a property because it is
 * only read once, to fill the camera and dialer flags of the initial state.
 */
@HiltViewModel
@Suppress("TooManyFunctions", "LongParameterList", "LargeClass")
internal class CarouselLockScreenViewModel @Inject constructor(
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val bottomScreenActionsUtil: BottomScreenActionsUtil,
    private val intentHandlerUtil: AppIntentHandlerUtil,
    internal val eventsTracker: LockScreenEventsTracker,
    private val lockScreenStateUtil: LockScreenStateUtil,
    internal val carouselContentMixProcessor: CarouselContentMixProcessor,
    private val carouselContentLoader: CarouselContentLoader,
    private val adLoadTimer: AdLoadTimer,
    private val adFrequencyCapTrackerRepository: AdFrequencyCapTrackerRepository,
    private val flashTalkingPixelRepository: FlashTalkingPixelRepository,
    private val coroutineScope: CoroutineScope,
    private val throttler: ThrottleUtil,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val onboardingRepository: OnboardingRepository,
    private val dynamicNotificationsUtil: DynamicNotificationsUtil,
    internal val imageUtil: ImageUtil,
    private val notificationsChangeListener: NotificationsChangeListener,
    private val uriUtil: UriUtil,
    private val cmpCore: CMPCore,
    val screenInteractionStore: ScreenInteractionStore,
    internal val performanceTraces: FirebasePerformanceTraces,
    private val chipRepository: ChipsRepository,
    internal val chipsEventTracker: ChipsEventTracker,
    private val inAppUpdateRepository: InAppUpdateRepository,
    private val inAppUpdateTracker: InAppUpdateTracker,
    internal val inAppReviewLoveDialogTracker: InAppReviewLoveDialogTracker,
    val inAppReviewLoveDialogManager: InAppReviewLoveDialogManager,
    appInfoUtil: AppInfoUtil,
    val idGeneratorUtil: IdGeneratorUtil
) : ViewModel(),
    ContainerHost<LockScreenViewState, LockScreenSideEffects> {

    // -1 means no carousel item has been reported seen since creation. refreshContentIfRequested
    // uses this to choose between loading the initial screens again and keeping the screens up to
    // this index.
    internal var lastSeenIndex: Int = -1

    // The create block runs once when the container starts, and its calls run one after another in
    // the same intent.
    override val container = container<LockScreenViewState, LockScreenSideEffects>(
        LockScreenViewState(
            isCameraAvailable = appInfoUtil.isCameraAvailable,
            isDialerAvailable = appInfoUtil.isDialerAvailable
        )
    ) {
        // Configuration is read first, so layoutVariant, the impression-URL flag and the
        // fast-click flag are set before any screen content is loaded or clicked.
        getConfiguration(this)
        getPrivacyString(this)
        getInitialScreens(this)
        // observeNotifications only registers a callback. The two observers below each queue their
        // own intent to collect flows, so they do not hold up checkInAppUpdate and getChips.
        observeNotifications()
        observeOnBoardingComplete()
        observeRefreshContentState()
        // checkInAppUpdate returns without touching state when no update is available. Chips are
        // fetched last and fall back to an empty list.
        checkInAppUpdate(this)
        getChips(this)
    }

    // Stays null until a configuration is fetched, and also when the fallback unlock path is
    // taken.
    internal var layoutVariant: LayoutVariantModel? = null

    // Both flags are copied from the fetched configuration and stay false without one. The first
    // is passed to every content impression; the second is copied into the WebViewData built for
    // content clicks.
    private var shouldUseImpressionTrackerUrls = false
    private var isFastClickWebViewEnabled = false

    // Mirrors state.mpuList so that updateUnseenContents can read the list from onCleared, outside
    // any intent. reduceContent, updateMpuList, processAdFailedFallback and refreshContent each
    // write it together with the state.
    private var mpuList: List<MpuContent>? = null

    fun trackAdaptiveBannerEvent(event: AdaptiveBannerEvent) {
        eventsTracker.trackAdaptiveBanner(event)
    }

    // Only DIAL and BROWSER act here. CAMERA and any other value do nothing from the bottom-left
    // icon, although the unlock slider maps CAMERA to the camera.
    private suspend fun handleBottomLeftAction(simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        val bottomLeftAction = simpleSyntax.state.unlockMechanismModel.bottomLeftAction
        when (bottomLeftAction) {
            BottomLeftActionModel.DIAL -> {
                eventsTracker.trackPhoneClick()
                simpleSyntax.postSideEffect(MakePhoneCall)
            }
            BottomLeftActionModel.BROWSER -> handleBrowserAction(simpleSyntax)
            else -> Unit
        }
    }

    // The dialog is closed inside a queued intent, so the reviewPositive call below is not ordered
    // after it.
    private fun handleInAppReviewPositiveAction() {
        intent(registerIdle = true) {
            postSideEffect(LockScreenSideEffects.CloseNotificationDialog)
            handleInAppReviewPositiveAction(this@CarouselLockScreenViewModel)
        }

        // Skipping does nothing. Opening the store review runs an UnlockForPlayStoreReviewAction
        // built around this view model.
        inAppReviewLoveDialogManager.reviewPositive(
            onSkipAction = {},
            onOpenStoreReview = UnlockForPlayStoreReviewAction(this)
        )
    }

    // Tracks the click, closes the dialog, clears the icon badge in state and storage, then
    // records that the notification dialog has been displayed.
    private suspend fun handleMaybeLaterNotification(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        eventsTracker.trackDialogMaybeLaterClick()
        simpleSyntax.postSideEffect(LockScreenSideEffects.CloseNotificationDialog)
        hideNotificationIconBadge(simpleSyntax)
        lockscreenConfigurationRepository.setNotificationDialogDisplayed()
    }

    // Example: seenIndexes [2, 3] sets lastSeenIndex to 3, marks items 2 and 3 as seen, and reads
    // the sequence of item 3. If the unseen screens from that sequence onward are at or below the
    // threshold and no load error is set, more screens are fetched. The review dialog check runs
    // in every case that gets past the two early returns.
    private suspend fun handleMpuCarouselItemChange(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        seenIndexes: List<Int>
    ) {
        // An empty report leaves lastSeenIndex unchanged and skips the review dialog check.
        if (seenIndexes.isEmpty()) return
        // Timber.tag applies only to the next log call, so each tagged log line sets the tag
        // again.
        Timber.tag("content")
        Timber.d(" - Seen Indexes $seenIndexes")
        // This is the last reported index, not the largest one, so the order in which the UI
        // reports indexes matters.
        lastSeenIndex = seenIndexes.last()
        // With no list in state yet, lastSeenIndex has already been updated but nothing is marked
        // as seen.
        val mpuConentList = simpleSyntax.state.mpuList ?: return
        val updatedList = updateMpuList(seenIndexes, mpuConentList)
        simpleSyntax.reduce(CarouselLockScreenViewModelMpuCarouselItemChangeReducer(updatedList))
        // An index beyond the list yields null and sequence 0, so every screen with a sequence of
        // 0 or more counts as remaining.
        val currentItemIndex = updatedList.elementAtOrNull(seenIndexes.last())
        val currentIndexSequence = currentItemIndex?.screenModel?.sequence ?: 0
        val hasUnsswenScreensRemaining = hasUnseenScreensRemaining(simpleSyntax, currentIndexSequence)
        if (hasUnsswenScreensRemaining) {
            // PARTIAL_CONTENT, BACKEND_ERROR and OFFLINE block paging from scroll events; any
            // other error state, or none, lets getMoreScreens run.
            val hasLoadFailure = simpleSyntax.state.errorState.let {
                it == Error.PARTIAL_CONTENT || it == Error.BACKEND_ERROR || it == Error.OFFLINE
            }
            Timber.d("Has Any Load Failure - $hasLoadFailure")
            if (!hasLoadFailure) {
                Timber.tag("content")
                Timber.d(" - Carousel items: getMoreScreens")
                getMoreScreens(simpleSyntax)
            }
        }
        // Runs in a separate queued intent, after any paging started above has been called.
        checkInAppReviewLoveDialogAvailability()
    }

    // Two separate reduces, so a state holding the new availability flag with the old UI model can
    // be emitted in between.
    private fun checkInAppReviewLoveDialogAvailability() = intent(registerIdle = true) {
        val isDialogAvailable = inAppReviewLoveDialogManager.isDialogAvailable()
        reduce { state.copy(isShowInAppReviewLoveDialog = isDialogAvailable) }
        reduce { state.copy(inAppReviewLoveDialogUiModel = inAppReviewLoveDialogManager.getDialogUiModel()) }
    }

    // The badge is shown and stored as shown only when permission is missing and the repository
    // still allows the badge. Otherwise state and storage are left as they are.
    private suspend fun handleNotificationIconBadgeDisplay(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        isGrantedPermission: Boolean
    ) {
        if (isGrantedPermission) return
        val isBadgeEnabled = lockscreenConfigurationRepository.shouldShowNotificationBadge()
        if (!isBadgeEnabled) return
        simpleSyntax.reduce(CarouselLockScreenViewModelNotificationIconBadgeReducer())
        lockscreenConfigurationRepository.setNotificationBadgeShown(true)
    }

    private suspend fun getConfiguration(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        // Topics need a connection at configuration time (the configuration carries no topics
        // flag). The value is not recomputed later.
        val isTopicsEnabled = connectionTypeUtil.isConnected()
        // The let block ends with a Unit-returning call, so the run branch executes only when
        // fetchConfiguration returns null.
        lockscreenConfigurationRepository.fetchConfiguration()?.let { configuration ->
            layoutVariant = configuration.layoutVariant
            // The second reduce runs after ConfigurationStateReducer, so its unlockMechanismModel
            // and isTopicsEnabled replace whatever the first reducer wrote for those fields.
            simpleSyntax.reduce(ConfigurationStateReducer(this, configuration, isTopicsEnabled))
            simpleSyntax.reduce {
                state.copy(
                    unlockMechanismModel = applyBottomActions(configuration.unlockMechanismModel),
                    isTopicsEnabled = isTopicsEnabled
                )
            }
            shouldUseImpressionTrackerUrls = configuration.useImpressionTrackerUrls
            isFastClickWebViewEnabled = configuration.isFastClickWebViewEnabled
            // The permission flow is observed only when a configuration was fetched. The fallback
            // path never starts it.
            observeNotificationPermissionState()
        } ?: run {
            // without a configuration only the stored unlock mechanism is applied
            val unlockMechanismModel = lockscreenConfigurationRepository.defaultUnlockMechanism()
            // In the fallback path layoutVariant and both flags keep their defaults.
            simpleSyntax.reduce(FallbackUnlockStateReducer(this, unlockMechanismModel))
        }
    }

    // Runs once at creation and again each time the onboarding flow reports completion, so state
    // always holds the latest string read from CMPCore.
    private suspend fun getPrivacyString(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        val privacyString = cmpCore.getUsPrivacyString()
        Timber.d("US privacy string $privacyString")
        simpleSyntax.reduce(PrivacyStringReducer(privacyString))
    }

    // The create block and a refresh with lastSeenIndex -1 both pass through the same throttle id
    // and timeout.
    private suspend fun getInitialScreens(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        // 1_000L is the timeout constant, and the id is shared with nothing else in this class.
        throttler.throttle(INITIAL_SCREENS_REQUEST_TIMEOUT, PRE_CLICK_ACTION_ID) {
            loadInitialScreens(simpleSyntax)
        }
    }

    private suspend fun onSwipeUpUnlock(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        eventsTracker.trackUnlock(UnlockType.SwipeUp)
        simpleSyntax.postSideEffect(Unlock)
    }

    private suspend fun fetchOnboardingState(): Boolean = onboardingRepository.isOnboardingCompleted()

    // Each notifications callback queues one intent that reads the permission flag again and
    // another that posts the mapped notifications. The call with the list resolves to the overload
    // that takes it, not back to this method.
    private fun observeNotifications() = notificationsChangeListener.setOnNotificationsChangedListener {
        intent {
            reduce { state.copy(isGrantedPermission = notificationsChangeListener.isPermissionGranted()) }
        }
        observeNotifications(it)
    }

    // App links open on the lock screen. Other items go to a browser or the web view, and cached
    // content first tries its click URL in any app that can open it.
    private suspend fun openContentItem(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        item: ContentItemModel,
        layoutIndex: Int
    ) {
        // The fast-click flag comes from configuration and is false when no configuration was
        // fetched.
        val webViewData = item.toWebViewData().copy(isFastClickEnabled = isFastClickWebViewEnabled)
        eventsTracker.trackContentClick(item, layoutIndex)
        if (item.isAppLink) {
            simpleSyntax.postSideEffect(OpenLinkOnLockScreen(webViewData))
        } else {
            openLinkOnBrowserOrWebView(
                simpleSyntax = simpleSyntax,
                url = item.clickUrl,
                webViewData = webViewData,
                tryOpenActionUrlInBrowser = item.isCachedContent
            )
        }
    }

    // Settings and topics actions are handled; any other ItemAction does nothing. A DialogItem
    // opens the notification dialog and clears the badge.
    private suspend fun onMenuItemClick(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        actionItemType: ActionItemType
    ) {
        when (actionItemType) {
            is ActionItem -> {
                when (actionItemType.action) {
                    ItemAction.ACTION_TOPICS -> onCustomizeContent(simpleSyntax, CustomizeTopicsSource.KEBAB_MENU)
                    ItemAction.ACTION_SETTINGS -> {
                        eventsTracker.trackSettingsKebabClick()
                        simpleSyntax.postSideEffect(OpenSettings)
                    }
                    else -> Unit
                }
            }
            is DialogItem -> {
                // The dialog view and the notifications list click are both tracked, before and
                // after the side effect is posted.
                eventsTracker.trackDialogView()
                simpleSyntax.postSideEffect(LockScreenSideEffects.OpenNotificationDialog)
                eventsTracker.trackNotificationsListClick()
                hideNotificationIconBadge(simpleSyntax)
            }
        }
    }

    // The kebab red dot is cleared only while the review dialog flag is set. The update chip
    // branch runs only while the chip is shown: it resets the dismissed flag in storage and hides
    // the chip.
    private suspend fun onUserInteraction(simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        if (simpleSyntax.state.isShowInAppReviewLoveDialog) {
            simpleSyntax.reduce { state.copy(isShowKebabRedDot = false) }
        }
        if (!simpleSyntax.state.isShowInAppUpdateChip) return
        inAppUpdateRepository.setUpdateDismissed(false)
        simpleSyntax.reduce { state.copy(isShowInAppUpdateChip = false) }
    }

    // Each action runs in its own queued intent. The inner call resolves to the SimpleSyntax
    // extension onAction below, which takes the view model and the action, so this is a dispatch
    // and not recursion.
    fun onAction(action: LockScreenAction) = intent(registerIdle = true) {
        onAction(this@CarouselLockScreenViewModel, action)
    }

    private suspend fun openNotificationSettings(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        eventsTracker.trackDialogEnableClick()
        simpleSyntax.postSideEffect(LockScreenSideEffects.OpenNotificationSettings)
        lockscreenConfigurationRepository.setNotificationDialogDisplayed()
    }

    // The side effect carries the granted flag so the UI can choose the target. The badge is
    // cleared in every case.
    private suspend fun openNotifications(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        isGrantedPermission: Boolean
    ) {
        eventsTracker.trackNotificationsClick()
        simpleSyntax.postSideEffect(LockScreenSideEffects.OpenNotifications(isGrantedPermission))
        hideNotificationIconBadge(simpleSyntax)
        // The list click is tracked when permission is granted, or when it is not granted but
        // state already holds notifications.
        if (isGrantedPermission) {
            eventsTracker.trackNotificationsListClick()
        } else if (simpleSyntax.state.hasNotifications) {
            eventsTracker.trackNotificationsListClick()
        }
    }

    // KEBAB_MENU, PENCIL_ICON and TOOL_TIP each track their own click; any other source tracks
    // nothing. The screen is still unlocked and the customize screen opened in every case.
    private suspend fun onCustomizeContent(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        customizeSource: CustomizeTopicsSource
    ) {
        when (customizeSource) {
            CustomizeTopicsSource.KEBAB_MENU -> eventsTracker.trackPersonalizeTopicsClick()
            CustomizeTopicsSource.PENCIL_ICON -> eventsTracker.trackTopicsClick()
            CustomizeTopicsSource.TOOL_TIP -> eventsTracker.trackTopicsTooltipClick()
            else -> Unit
        }
        // The lock state is cleared before the side effect is posted, so it is already unlocked
        // when the UI reacts.
        lockScreenStateUtil.setScreenLocked(false)
        simpleSyntax.postSideEffect(OpenCustomizeContent)
    }

    // Replaces the list and does not append. Callers such as getMoreScreens pass the old list
    // joined with the new items.
    internal suspend fun reduceContent(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        carouselItems: List<MpuContent>
    ) {
        this.mpuList = carouselItems
        simpleSyntax.reduce(ReduceContentReducer(carouselItems))
    }

    // Returns a new state carrying only the changed error, for use inside reduce blocks.
    internal fun reduceError(context: SimpleContext<LockScreenViewState>, error: Error): LockScreenViewState {
        return context.state.copy(errorState = error)
    }

    // Connectivity decides the error: when connected it is a backend error, otherwise offline.
    // Each case reports its own error event before returning.
    internal fun getLoadErrorState(): Error {
        return if (connectionTypeUtil.isConnected()) {
            eventsTracker.reportContentBackendError()
            Error.BACKEND_ERROR
        } else {
            eventsTracker.reportOfflineError()
            Error.OFFLINE
        }
    }

    // The stored flag and the state flag are cleared in two separate queued intents, so neither
    // waits for the other or for this call.
    private suspend fun showKebabMenu() {
        eventsTracker.trackSettingsKebabClick()
        intent(registerIdle = true) {
            lockscreenConfigurationRepository.updateKebabRedDot(false)
        }
        intent(registerIdle = true) {
            reduce { state.copy(isShowKebabRedDot = false) }
        }
    }

    // Only tracks the failure, with no error object. State is not changed here.
    internal suspend fun reduceAdFailedToLoad(layoutIndex: Int, item: AdContentItemModel) {
        eventsTracker.trackAdContent(
            adContentEvent = AdContentEvent.OnAdFailedToLoad(item, null),
            position = layoutIndex
        )
    }

    // Every event is tracked first with its layout index. The when then adds per-type handling,
    // and event types not listed are tracked only.
    private suspend fun handleAdEvent(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        adContentEvent: AdContentEvent,
        layoutIndex: Int
    ) {
        eventsTracker.trackAdContent(adContentEvent, layoutIndex)
        when (adContentEvent) {
            is AdContentEvent.OnAdStartedLoading -> {
                // Without an item no timer starts, so a slot whose event has no item never times
                // out.
                val item = adContentEvent.item ?: return
                // Each ad load starts a timer. When it fires, the slot falls back and a failed load
                // is tracked in a fresh intent. The timer is removed when the ad loads or fails.
                adLoadTimer.start(item, AdLoadingTimeoutAction(this, item, layoutIndex))
            }
            is AdContentEvent.OnAdLoaded -> handleOnAdLoaded(adContentEvent.item)
            is AdContentEvent.OnAdOpened -> {
                // Only frontend SDK ads other than Admob unlock the screen when opened. Backend
                // ads and Admob do nothing further here.
                val item = adContentEvent.item
                if (item is SdkAdContentItemModel && item.adSource.sourceType is FrontendSourceModel &&
                    item.adSource.sourceType != FrontendSourceModel.Admob
                ) {
                    simpleSyntax.postSideEffect(Unlock)
                }
            }
            is AdContentEvent.OnAdClicked.Regular -> {
                // Native ads open their click URL. For SDK ads, the same frontend-but-not-Admob
                // rule as OnAdOpened unlocks the screen, and backend sources do nothing.
                val item = adContentEvent.item
                if (item is NativeAdContentItemModel) {
                    handleUrlClick(simpleSyntax, item.nativeAd.clickUrl, item.isNotificationBased)
                } else if (item is SdkAdContentItemModel) {
                    when (item.adSource.sourceType) {
                        is FrontendSourceModel -> {
                            if (item.adSource.sourceType != FrontendSourceModel.Admob) {
                                simpleSyntax.postSideEffect(Unlock)
                            }
                        }
                        is BackendSourceModel -> Unit
                    }
                }
            }
            is AdContentEvent.OnAdClicked.Mraid -> {
                // Only Picture and Video clicks open the URL. Other Mraid click types are tracked
                // only.
                if (adContentEvent is AdContentEvent.OnAdClicked.Mraid.Picture ||
                    adContentEvent is AdContentEvent.OnAdClicked.Mraid.Video
                ) {
                    handleUrlClick(simpleSyntax, adContentEvent.url, adContentEvent.item.isNotificationBased)
                }
            }
            is AdContentEvent.OnAdFailedToLoad -> {
                // The timer is cancelled for every failed item. A replacement is loaded only for
                // items that are not fallback content themselves, so a fallback that fails is not
                // replaced again.
                val item = adContentEvent.item
                if (item != null) adLoadTimer.cancel(item)
                if (item != null && !item.isFallbackContent) {
                    processAdFailedFallback(simpleSyntax, item, layoutIndex)
                }
            }
            else -> Unit
        }
    }

    // viewModelScope is being cancelled at this point, so the keyguard reset and the
    // unseen-content update run on the injected coroutineScope.
    override fun onCleared() {
        coroutineScope.launch {
            lockScreenStateUtil.setKeyguardActive(false)
            onClearedUpdateUnseenContents(this@CarouselLockScreenViewModel)
        }
    }

    private suspend fun openCamera(simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        eventsTracker.trackCameraClick()
        simpleSyntax.postSideEffect(OpenCamera)
    }

    // The browser click is tracked whether or not an intent resolves.
    private suspend fun handleBrowserAction(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        val intent = intentHandlerUtil.getDefaultBrowserIntent()
        eventsTracker.trackBrowserClick()
        // With no default browser intent, a generic error is reported and a fixed URL is opened in
        // the lock screen web view instead.
        if (intent != null) {
            simpleSyntax.postSideEffect(OpenBrowser(intent))
        } else {
            eventsTracker.reportGenericError()
            val webViewData = WebViewData(url = "http://www.google.com")
            simpleSyntax.postSideEffect(OpenLinkOnLockScreen(webViewData))
        }
    }

    // Reads the mpuList field rather than state, because it runs from onCleared. Screens not yet
    // interacted with are handed back to the mix processor.
    internal suspend fun updateUnseenContents() {
        if (mpuList == null) return
        // Only Sponsored and Article content goes back to the processor; ads and other types are
        // skipped.
        mpuList?.filterNot { it.screenModel.isInteracted() }
            ?.forEach {
                when (val type = it.type) {
                    is ContentType.Sponsored -> {
                        carouselContentMixProcessor.processContent(type.item)
                    }
                    is ContentType.Article -> {
                        carouselContentMixProcessor.processContent(type.item)
                    }
                    else -> Unit
                }
            }
    }

    // Called on activity resume. It stores the permission as it is right now, which covers a
    // change made in system settings while the screen was away.
    private suspend fun verifyNotificationReadPermissionState() {
        val isPermissionGranted = notificationsChangeListener.isPermissionGranted()
        lockscreenConfigurationRepository.setNotificationPermissionGranted(isPermissionGranted)
        Timber.d("isPermissionGranted: notification permission granted: $isPermissionGranted")
    }

    // A null type is counted as an MPU layout impression with the flag false. loadContentForAdItem
    // passes true for the same case.
    internal fun trackMpuContentRequest(type: ContentType?, layoutIndex: Int?) {
        if (type == null) {
            eventsTracker.trackLayoutItemImpression(LayoutItemTypeModel.MPU, layoutIndex, false)
        } else {
            eventsTracker.trackContentRequest(type, layoutIndex)
        }
    }

    // Counts the unseen screens whose sequence is at or after currentSequence, and returns true
    // when that count is at or below minUnseenScreenCount. Example: threshold 2 and sequences 5,
    // 6, 7 with 5 already seen leaves 2 unseen, so it returns true and more screens load.
    private fun hasUnseenScreensRemaining(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        currentSequence: Int
    ): Boolean {
        // A null list gives a count of 0, which passes the check whenever the threshold is 0 or
        // more.
        val remainingScreens = simpleSyntax.state.mpuList?.filter { it.screenModel.sequence >= currentSequence }
        Timber.d("remaining screens - ${remainingScreens?.size}")
        val remainingUnseenCount = remainingScreens?.count { !it.screenModel.isInteracted() } ?: 0
        Timber.d("remaining unseen in mpulist - $remainingUnseenCount")
        // true once the unseen screens ahead drop to the threshold, so more screens get loaded
        return remainingUnseenCount <= simpleSyntax.state.minUnseenScreenCount
    }

    // Offline is checked first and wins over a partial load. Example: 3 screens requested but 2
    // contents built sets PARTIAL_CONTENT. Neither branch clears an error set earlier.
    internal suspend fun evaluatePartialLoad(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        fullScreenSize: Int,
        partialScreenSize: Int
    ) {
        // Offline is set even when all the screens did load, because connectivity is read again
        // here.
        if (!connectionTypeUtil.isConnected()) {
            simpleSyntax.reduce { reduceError(this, Error.OFFLINE) }
            eventsTracker.reportOfflineError()
        } else if (partialScreenSize < fullScreenSize) {
            simpleSyntax.reduce { reduceError(this, Error.PARTIAL_CONTENT) }
            eventsTracker.reportPartialLoadError()
        }
    }

    // Loads run in viewModelScope and are cancelled when the ViewModel is cleared. The ad config
    // is chosen by the screen's set; its FlashTalking settings decide the pixel of the set's ads.
    private suspend fun fetchScreen(screenModel: ScreenModel): CarouselContent {
        // Each call loads the ad config for the screen's set and overwrites the repository's
        // single FlashTalking config slot. When several screens are mapped in a row, the last
        // screen's set is the one left in place.
        return carouselContentLoader.loadForAll(
            scope = viewModelScope,
            screenModel = screenModel,
            adConfigModel = carouselContentMixProcessor.loadAdConfig(screenModel.screenSetId)
                .also { flashTalkingPixelRepository.config = it.flashTalkingConfig }
        )
    }

    // isLoading becomes true only while connected. Offline, it stays false, so a later
    // getMoreScreens is not held back by it. The load-finish event is tracked on each call.
    internal suspend fun reduceLoading(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        itemCount: Int
    ) {
        val isConnected = connectionTypeUtil.isConnected()
        // The placeholder count drives the shimmer items shown while loading.
        simpleSyntax.reduce {
            state.copy(
                isLoading = isConnected,
                placeholderShimmerCount = itemCount
            )
        }
        eventsTracker.trackLockscreenLoadFinish()
    }

    // Example: a list of 6 items whose last sequence is 6 asks the processor whether the limit is
    // reached for sequence 6 at index 6. If not, it loads more, tracks requests at indexes 6
    // onward and appends the new items.
    private suspend fun getMoreScreens(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        Timber.tag("content")
        Timber.d("Getting More Screens")
        // Both values fall back to 0 for an empty or null list, so loading starts from the
        // beginning.
        val sequence = simpleSyntax.state.mpuList?.lastOrNull()?.screenModel?.sequence ?: 0
        val contentIndex = simpleSyntax.state.mpuList?.size ?: 0
        // Checked before the loading flag, so the limit is evaluated and logged even when a load
        // is already running.
        val isScreensLimitReached = carouselContentMixProcessor.hasReachedLimit(sequence, contentIndex)
        Timber.tag("content")
        Timber.d("isScreensLimitReached: $isScreensLimitReached")
        // Returning here keeps the performance trace from starting, so every started trace is
        // paired with the stop at the end.
        if (simpleSyntax.state.isLoading || isScreensLimitReached) {
            Timber.tag("content")
            Timber.d("State is Loading or screen limit is reached")
            return
        }
        Timber.tag("content")
        Timber.d("State is not Loading and screen limit is not reached")
        performanceTraces.startTrace("lockscreen_more_news_load", null)
        Timber.tag("content")
        Timber.d("Loading state is set to true with placeholder count")
        // The prefetch screen count from state sets how many placeholders show until the new
        // content is reduced.
        reduceLoading(simpleSyntax, simpleSyntax.state.numberOfPrefetchScreens)
        val moreScreens = carouselContentMixProcessor.loadMoreScreens(sequence, contentIndex)
        Timber.tag("content")
        Timber.d("More screens returned - ${moreScreens.size}")
        val mpuContents = mapScreensToMpuContent(moreScreens)
        // Indexes are offset by the existing list size. With contentIndex 6 the new items are
        // tracked at 6, 7 and so on.
        mpuContents.forEachIndexed { index, content ->
            trackMpuContentRequest(content.type, index + contentIndex)
        }
        val mpuContentList = mpuContents.toMpuContentList()
        // Compares the screens returned with the contents kept after toMpuContentList. A smaller
        // result marks a partial load.
        evaluatePartialLoad(simpleSyntax, moreScreens.size, mpuContentList.size)
        preLoadImages(mpuContentList)
        Timber.tag("content")
        Timber.d("Adding content to carousel ${mpuContentList.size}")
        Timber.d(
            "Carousel items addContent : state.mpuList: ${simpleSyntax.state.mpuList?.size} " +
                "and mpuList: ${mpuContentList.size}"
        )
        // Appends to the state list, not the field. reduceContent then sets both to the joined
        // list.
        reduceContent(simpleSyntax, simpleSyntax.state.mpuList.orEmpty() + mpuContentList)
        performanceTraces.stopTrace("lockscreen_more_news_load", false)
    }

    // Preloading runs in a queued intent, so it does not delay the content reduce that follows.
    // The inner call goes to the extension that takes the view model and the list.
    internal fun preLoadImages(mpuContents: List<MpuContent>) = intent(registerIdle = true) {
        preLoadImages(this@CarouselLockScreenViewModel, mpuContents)
    }

    // Each screen's content comes from fetchScreen, which also refreshes the shared FlashTalking
    // config.
    private suspend fun mapScreenModelToMpuContent(screenModel: ScreenModel): MpuContent {
        return MpuContent(
            contentType = fetchScreen(screenModel).content,
            screenModel = screenModel
        )
    }

    // The suspend map awaits each screen in turn, so loads run one after another and results keep
    // the input order.
    internal suspend fun mapScreensToMpuContent(screenModels: List<ScreenModel>): List<MpuContent> {
        return screenModels.map { mapScreenModelToMpuContent(it) }
    }

    // The content comes from the loader's handling of the ad item. The reducer ignores its context
    // and returns whatever the caller's lambda builds from that content.
    private suspend fun loadContentForAdItem(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        item: AdContentItemModel,
        layoutIndex: Int,
        reduce: (layoutContent: ContentType?) -> LockScreenViewState
    ) {
        val layoutContent = carouselContentLoader.processAdContentItem(item)
        // No content is counted as an MPU impression with the flag true. Otherwise the content
        // request is tracked at the same layout index.
        if (layoutContent == null) {
            eventsTracker.trackLayoutItemImpression(LayoutItemTypeModel.MPU, layoutIndex, true)
        } else {
            eventsTracker.trackContentRequest(layoutContent, layoutIndex)
        }
        // A null layoutContent is still passed to the lambda, so callers decide what null means
        // for the slot.
        simpleSyntax.reduce(CarouselLockScreenViewModelLoadContentForAdItemReducer(layoutContent, reduce))
    }

    // Null models and screens already interacted with are ignored. Otherwise the processor records
    // the screen and one lockscreen view is tracked.
    suspend fun markScreenAsSeen(screenModel: ScreenModel?) {
        if (screenModel != null) {
            if (!screenModel.isInteracted()) {
                Timber.d("Marking Screen as Seen ${screenModel.sequence}")
                carouselContentMixProcessor.markAsSeen(screenModel)
                eventsTracker.trackLockscreenView()
            }
        }
    }

    // Only indexes in seenIndexes are passed to the marking step; all other items are kept as they
    // are. The field is updated before returning so it matches the reduce done by the caller.
    private suspend fun updateMpuList(seenIndexes: List<Int>, carouselContents: List<MpuContent>): List<MpuContent> {
        val updatedList: List<MpuContent> = carouselContents.mapIndexed { index, content ->
            if (seenIndexes.contains(index)) {
                trackViewAndMarkScreenAsSeen(content, index)
            } else {
                content
            }
        }
        this.mpuList = updatedList
        return updatedList
    }

    // Items already interacted with are returned unchanged and produce no impression. Other items
    // are tracked once and returned as a copy with isSeen true.
    private suspend fun trackViewAndMarkScreenAsSeen(
        it: MpuContent,
        index: Int
    ): MpuContent {
        return if (!it.screenModel.isInteracted()) {
            val layoutIndex = index
            when (val type = it.type) {
                is ContentType.Sponsored -> {
                    eventsTracker.trackContentImpression(type, layoutIndex, shouldUseImpressionTrackerUrls)
                }
                is ContentType.Article -> {
                    eventsTracker.trackContentImpression(type, layoutIndex, shouldUseImpressionTrackerUrls)
                }
                else -> Unit
            }
            // A copy is made so the existing list entry and its screen model stay unchanged.
            val markedAsSeen = it.screenModel.copy(isSeen = true)
            val updatedContent = it.withScreenModel(markedAsSeen)
            // Passes the original model, whose isInteracted() was just checked as false, so
            // markScreenAsSeen's own check passes and it reaches the processor.
            markScreenAsSeen(it.screenModel)
            updatedContent
        } else {
            it
        }
    }

    // Both bottom actions are replaced by what the util returns for this model. Every other field
    // of the unlock mechanism is kept.
    internal fun applyBottomActions(unlockMechanismModel: UnlockMechanismModel): UnlockMechanismModel {
        return unlockMechanismModel.copy(
            bottomRightAction = bottomScreenActionsUtil.getBottomRightAction(unlockMechanismModel),
            bottomLeftAction = bottomScreenActionsUtil.getBottomLeftAction(unlockMechanismModel)
        )
    }

    internal fun disableLockScreenState() {
        lockScreenStateUtil.setKeyguardActive(isActive = false)
    }

    // Clears the badge in state and stores that it is not shown, so both stay in step.
    private suspend fun hideNotificationIconBadge(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        simpleSyntax.reduce(CarouselLockScreenViewModelHideNotificationIconBadgeReducer())
        lockscreenConfigurationRepository.setNotificationBadgeShown(false)
    }

    // Tracking calls are wrapped in queued intents; they change no state.
    fun trackWebViewLoadError(webViewData: WebViewData) = intent(registerIdle = true) {
        eventsTracker.trackWebViewError(webViewData)
    }
    fun trackWebViewLoadFinish(webViewData: WebViewData) = intent(registerIdle = true) {
        eventsTracker.trackPageLoadFinish(webViewData)
    }

    // Back and close from the web view are handled in queued intents by the extension functions of
    // the same purpose.
    fun onPageBack(
        webViewData: WebViewData,
        actionType: WebViewActionType
    ) = intent(registerIdle = true) {
        onPageBack(this@CarouselLockScreenViewModel, webViewData, actionType)
    }
    fun onPageClose(
        webViewData: WebViewData,
        actionType: WebViewActionType
    ) = intent(registerIdle = true) {
        pageClose(this@CarouselLockScreenViewModel, webViewData, actionType)
    }

    // Only MPU slots get a replacement. Other layout types keep the failed ad and nothing more
    // happens.
    internal suspend fun processAdFailedFallback(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        item: AdContentItemModel,
        layoutIndex: Int
    ) {
        when (item.screenItem.layoutItemType) {
            LayoutItemTypeModel.MPU -> {
                // The lambda replaces only the element at layoutIndex, even with null content, and
                // writes the field as well. If the index is outside the list, nothing changes; if
                // the list is null, both stay null.
                loadContentForAdItem(simpleSyntax, item, layoutIndex) { layoutContent ->
                    val updatedList = simpleSyntax.state.mpuList?.mapIndexed { index, content ->
                        if (index == layoutIndex) content.copy(contentType = layoutContent) else content
                    }
                    mpuList = updatedList
                    simpleSyntax.state.copy(mpuList = updatedList)
                }
            }
            else -> Unit
        }
    }

    // A null item is ignored. Otherwise the load timer is cancelled first, so it cannot fire a
    // fallback for an ad that has loaded.
    private suspend fun handleOnAdLoaded(item: AdContentItemModel?) {
        if (item == null) return
        adLoadTimer.cancel(item)
        // Only SDK ads count toward the frequency cap, per source type. The FlashTalking pixel is
        // fired for every loaded item.
        if (item is SdkAdContentItemModel) {
            adFrequencyCapTrackerRepository.trackAdLoaded(item.adSource.sourceType)
        }
        flashTalkingPixelRepository.firePixel(item)
    }

    // Notification-based ads open on the lock screen. Other web URLs go to a browser or the web
    // view, and non-web URIs are handed to any suitable app.
    private suspend fun handleUrlClick(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        url: String,
        isProceedWithVendorPage: Boolean
    ) {
        val webViewData = WebViewData(url = url)
        // Here the flag chooses the lock screen web view over any external app.
        if (isProceedWithVendorPage) {
            simpleSyntax.postSideEffect(OpenLinkOnLockScreen(webViewData))
        } else {
            // Web URLs skip the canOpenUrl check and go straight to the default-browser check.
            if (uriUtil.isWebUrl(url)) {
                openLinkOnBrowserOrWebView(
                    simpleSyntax = simpleSyntax,
                    url = url,
                    webViewData = webViewData,
                    tryOpenActionUrlInBrowser = false
                )
            } else {
                simpleSyntax.postSideEffect(OpenUriWithSuitableApp(url))
            }
        }
    }

    // Checks run in order: when the caller allows it and the URL can be opened, a browser opens
    // it; otherwise a default browser opens it when one exists; otherwise the lock screen web view
    // is used.
    private suspend fun openLinkOnBrowserOrWebView(
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        url: String,
        webViewData: WebViewData,
        tryOpenActionUrlInBrowser: Boolean
    ) {
        when {
            // The canOpenUrl check is skipped entirely when tryOpenActionUrlInBrowser is false.
            tryOpenActionUrlInBrowser && intentHandlerUtil.canOpenUrl(url) -> {
                simpleSyntax.postSideEffect(OpenLinkOnBrowser(url))
            }
            intentHandlerUtil.isDefaultBrowserAvailable -> {
                simpleSyntax.postSideEffect(OpenLinkOnBrowser(url))
            }
            else -> {
                /*
                * If device does not have any browser application installed,
                * we are reporting generic error and opening the URL in the WebView
                * */
                Timber.e(Throwable("App failed to resolve intent for ${webViewData.url}. Opened in WebView instead."))
                eventsTracker.reportGenericError()
                simpleSyntax.postSideEffect(OpenLinkOnLockScreen(webViewData))
            }
        }
    }


    // Collects only while the UI is subscribed, so collection restarts on each new subscription.
    // Each distinct value toggles the settings prompt and updates the badge.
    private fun observeNotificationPermissionState() {
        intent {
            repeatOnSubscription {
                // The flag is inverted into showRequest: a denied permission shows the request.
                lockscreenConfigurationRepository.notificationPermissionGrantedFlow().distinctUntilChanged().collect { isGranted ->
                    onNotificationPermissionChanged(!isGranted, this@intent)
                }
            }
        }
    }

    // Maps the raw notification list into notification state in a queued intent.
    private fun observeNotifications(notifications: List<String>) = intent {
        postNotifications(dynamicNotificationsUtil.mapNotifications(notifications))
    }

    // Each completion value of true reads the privacy string again. false values are ignored.
    private fun observeOnBoardingComplete() {
        intent {
            repeatOnSubscription {
                onboardingRepository.isOnboardingCompletedFlow().distinctUntilChanged().collect { isComplete ->
                    if (isComplete) {
                        getPrivacyString(this@intent)
                    }
                }
            }
        }
    }

    // Refresh is requested when onboarding is done and the screen is on. Example: turning the
    // screen off and on with onboarding done emits false then true, and the true triggers a
    // refresh.
    private fun observeRefreshContentState() {
        intent {
            repeatOnSubscription {
                // distinctUntilChanged lets only changes through, so repeated screen-on events
                // without an off in between do not refresh again.
                combine(
                    onboardingRepository.isOnboardingCompletedFlow(),
                    lockScreenStateUtil.screenStateFlow.map { it == DeviceScreenState.SCREEN_ON },
                ) { isOnboardingDone, isScreenOn ->
                    isOnboardingDone && isScreenOn
                }.distinctUntilChanged().collect { shouldRefresh ->
                    refreshContentIfRequested(shouldRefresh = shouldRefresh, reducer = this@intent)
                }
            }
        }
    }

    // false returns at once. true reloads the initial screens when nothing has been seen, and
    // otherwise keeps the screens through lastSeenIndex and loads after them. The load-finish and
    // chip impressions are then tracked.
    private suspend fun refreshContentIfRequested(
        shouldRefresh: Boolean,
        reducer: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) {
        if (shouldRefresh.not()) return
        Timber.d("Refreshing Content $lastSeenIndex")
        // Example: lastSeenIndex 4 calls refreshContent(5), which keeps items 0 to 4 and loads new
        // screens after them.
        if (lastSeenIndex == -1) {
            Timber.tag("content").d("Carousel : refresh Content - getInitialScreens")
            getInitialScreens(reducer)
        } else {
            Timber.tag("content").d("Carousel : refresh Content - getMoreScreens, lastIndex - $lastSeenIndex")
            // refreshContent queues its own intent, so the tracking below does not wait for the
            // new screens.
            refreshContent(lastSeenIndex + 1)
        }
        trackLockscreenViewLoadFinish()
        trackChipsView()
    }

    // The request flag and the badge change together. A granted permission leaves the badge as it
    // is.
    private suspend fun onNotificationPermissionChanged(
        showRequest: Boolean,
        simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) {
        simpleSyntax.reduce { state.copy(isNavigateToSettings = showRequest) }
        handleNotificationIconBadgeDisplay(simpleSyntax, !showRequest)
    }

    // Keeps the screens up to fromIndex and loads the next ones after them.
    private fun refreshContent(fromIndex: Int) = intent(registerIdling = true) {
        // take keeps at most fromIndex items, keeps the whole list when it is shorter, and a null
        // list stays null.
        val keptContents = state.mpuList?.take(fromIndex)
        mpuList = keptContents
        reduce { state.copy(mpuList = keptContents) }
        // getMoreScreens then works out its sequence and index from the trimmed list, so the new
        // screens follow the last kept item.
        getMoreScreens(this)
    }

    private fun trackLockscreenViewLoadFinish() {
        eventsTracker.trackLockscreenLoadFinish()
    }

    // Each chip impression is tracked with its position in the current chips list.
    private fun trackChipsView() = intent(registerIdling = true) {
        state.lockscreenChips.forEachIndexed { index, chip -> chipsEventTracker.trackChipImpression(chip, index) }
    }

    // Any result other than success, as well as null data, leaves an empty chips list.
    private suspend fun getChips(simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        val chips = (chipRepository.fetchChips() as? DomainResult.Success)?.data.orEmpty()
        simpleSyntax.reduce { state.copy(lockscreenChips = chips) }
    }

    // An available update shows the dialog while it has not been answered, and the chip and
    // tooltip once "later" was chosen.
    private suspend fun checkInAppUpdate(simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        if (!inAppUpdateRepository.isUpdateAvailable()) return
        // A config that cannot be parsed falls back to a default InAppUpdateModel, so the chip and
        // tooltip still have a model.
        val inAppUpdateModel = inAppUpdateRepository.parseRemoteConfig() ?: InAppUpdateModel()
        val showChip = inAppUpdateRepository.isUpdatePending()
        val showToolTip = inAppUpdateRepository.isUpdateDismissed()
        simpleSyntax.reduce {
            state.copy(inAppUpdateModel = inAppUpdateModel, isShowInAppUpdateChip = showChip, isShowInAppUpdateTooltip = showToolTip)
        }
        // The dialog side effect depends only on the repository's completed flag, after state has
        // been reduced.
        if (inAppUpdateRepository.isUpdateCompleted()) {
            simpleSyntax.postSideEffect(LockScreenSideEffects.ShowInAppUpdateDialog)
        }
    }

    // The source chooses which click is tracked; any other source tracks nothing. Pending and
    // dismissed are then cleared in storage before the update side effect is posted.
    class CarouselLockScreenViewModelHandleInAppUpdateNow(
        private val source: InAppUpdateSource,
        private val viewModel: CarouselLockScreenViewModel,
        private val inAppUpdateModel: InAppUpdateModel
    ) {
        suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
            when (source) {
                InAppUpdateSource.CHIP -> {
                    viewModel.inAppUpdateTracker.trackChipUpdateNow(inAppUpdateModel.chip)
                }

                InAppUpdateSource.TOOL_TIP -> {
                    viewModel.inAppUpdateTracker.trackToolTipUpdateNow(inAppUpdateModel.toolTip?.text ?: "")
                }

                InAppUpdateSource.DIALOG -> {
                    viewModel.inAppUpdateTracker.trackDialogClick(InAppUpdateClickType.UPDATE_NOW, inAppUpdateModel)
                }

                else -> {}
            }
            // Clearing pending and dismissed means the next checkInAppUpdate shows neither the
            // chip nor the tooltip.
            viewModel.inAppUpdateRepository.setUpdatePending(false)
            viewModel.inAppUpdateRepository.setUpdateDismissed(false)

            syntax.postSideEffect(LockScreenSideEffects.OnInAppUpdateNow)
        }
    }

    // The later side effect is posted first. Dismissed and pending are then stored as true and
    // completed as false, so the next check shows the chip and tooltip but not the dialog.
    internal class CarouselLockScreenViewModelHandleInAppUpdateLater(private val viewModel: CarouselLockScreenViewModel, private val inAppUpdateModel: InAppUpdateModel) {
        suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
            syntax.postSideEffect(LockScreenSideEffects.OnInAppUpdateLater)
            viewModel.inAppUpdateRepository.setUpdateDismissed(true)
            viewModel.inAppUpdateRepository.setUpdatePending(true)
            viewModel.inAppUpdateRepository.setUpdateCompleted(false)
            // All three later events are tracked whichever control was used. A missing tooltip is
            // tracked with empty text.
            syntax.reduce(InAppUpdateLaterReducer)
            viewModel.inAppUpdateTracker.trackDialogClick(InAppUpdateClickType.UPDATE_LATER, inAppUpdateModel)
            viewModel.inAppUpdateTracker.trackChipUpdateLater(inAppUpdateModel.chip)
            viewModel.inAppUpdateTracker.trackToolTipUpdateLater(inAppUpdateModel.toolTip?.text ?: "")
        }
    }

    // Badge reducers copy the state with only the badge flag changed.
    class CarouselLockScreenViewModelHideNotificationIconBadgeReducer: Reducer<LockScreenViewState> {
        override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
            val state = context.state.copy(isShowNotificationIconBadge = false)
            return state
        }
    }

    class CarouselLockScreenViewModelNotificationIconBadgeReducer: Reducer<LockScreenViewState> {
        override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
            val state = context.state.copy(isShowNotificationIconBadge = true)
            return state
        }
    }

    // The context is ignored. The lambda reads state itself, as in processAdFailedFallback, and
    // its result becomes the new state.
    class CarouselLockScreenViewModelLoadContentForAdItemReducer(
        private val content: ContentType?,
        private val contentState: (contentType: ContentType?) -> LockScreenViewState
    ) : Reducer<LockScreenViewState> {
        override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
            val state = contentState(content)
            return state
        }
    }

    // Replaces the whole list with the one already marked by updateMpuList.
    class CarouselLockScreenViewModelMpuCarouselItemChangeReducer(
        private val updatedList: List<MpuContent>
    ) : Reducer<LockScreenViewState> {
        override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
            val state = context.state.copy(
                mpuList = updatedList
            )
            return state
        }
    }

    // A member extension, so it can be called only inside this class with a SimpleSyntax receiver,
    // as onAction does. Actions not matched do nothing.
    @Suppress("CyclomaticComplexMethod")
    internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onAction(
        viewModel: CarouselLockScreenViewModel,
        action: LockScreenAction,
    ) {
        // Bottom-right uses bottomRightAction, while the unlock slider uses bottomLeftAction. DIAL
        // is handled only by the bottom-left icon, and notification clicks pass the inverse of
        // navigateToSettings as the granted flag.
        when (action) {
            is BottomLeftIconClick -> viewModel.handleBottomLeftAction(this)
            is BottomRightIconClick ->
                when (state.unlockMechanismModel.bottomRightAction) {
                    BottomRightActionModel.CAMERA -> viewModel.openCamera(this)
                    BottomRightActionModel.BROWSER -> viewModel.handleBrowserAction(this)
                    else -> {
                        // Do nothing
                    }
                }
            is UnlockSliderAction ->
                when (state.unlockMechanismModel.bottomLeftAction) {
                    BottomLeftActionModel.BROWSER -> viewModel.handleBrowserAction(this)
                    BottomLeftActionModel.CAMERA -> viewModel.openCamera(this)
                    else -> {
                        // Do nothing
                    }
                }
            is NotificationsClick -> viewModel.openNotifications(this, !action.navigateToSettings)
            is KebabMenuItemClick -> viewModel.onMenuItemClick(this, action.actionItemType)
            is KebabMenuClick -> viewModel.showKebabMenu()
            is OnLockScreenActivityResume -> {
                // Resume marks the keyguard as active and stores the current notification
                // permission.
                viewModel.lockScreenStateUtil.setKeyguardActive(true)
                viewModel.verifyNotificationReadPermissionState()
            }

            is UnlockAction -> viewModel.onSwipeUpUnlock(this)
            is MpuClick -> viewModel.openContentItem(this, action.contentItem, action.position)
            is AdChoiceLogoClick -> {
                // showOnLockscreen chooses the lock screen web view. Otherwise the normal
                // browser-or-web-view order applies, without trying the URL in other apps first.
                val config = action.adChoiceConfig
                val data = WebViewData(url = config.url)
                if (config.showOnLockscreen) {
                    postSideEffect(OpenLinkOnLockScreen(data))
                } else {
                    viewModel.openLinkOnBrowserOrWebView(
                        this,
                        config.url,
                        data,
                        tryOpenActionUrlInBrowser = false,
                    )
                }
            }

            is OnMpuCarouselItemChange ->
                viewModel.handleMpuCarouselItemChange(this, action.seenIndexList)

            is AdContentEventAction -> viewModel.handleAdEvent(this, action.adContentEvent, action.position)
            is AdaptiveBannerEventAction -> viewModel.trackAdaptiveBannerEvent(action.adaptiveBannerEvent)
            is CustomizeTopicsToolTipClick -> viewModel.onCustomizeContent(
                this,
                CustomizeTopicsSource.TOOL_TIP,
            )

            is UserInteraction -> viewModel.onUserInteraction(this)
            is CustomizeContentIconClick -> viewModel.onCustomizeContent(
                this,
                CustomizeTopicsSource.PENCIL_ICON,
            )

            is NotificationMaybeLaterButtonClick -> viewModel.handleMaybeLaterNotification(this)
            is NotificationEnableButtonClick -> viewModel.openNotificationSettings(this)
            is ChipClicked -> viewModel.intent(true) { handleChipClicked(viewModel, action.chipModel, action.index) }

            is InAppUpdateNowClick -> viewModel.intent(true) {
                // Chip, tooltip, dialog, later and review-negative handlers each run in a new
                // queued intent, not in the one dispatching the action.
                CarouselLockScreenViewModelHandleInAppUpdateNow(InAppUpdateSource.DIALOG, viewModel, action.inAppUpdateModel)(this)
            }

            is InAppUpdateToolTipClick -> viewModel.intent(true) {
                CarouselLockScreenViewModelHandleInAppUpdateNow(InAppUpdateSource.TOOL_TIP, viewModel, action.inAppUpdateModel)(this)
            }

            is InAppUpdateChipClicked -> viewModel.intent(true) {
                CarouselLockScreenViewModelHandleInAppUpdateNow(InAppUpdateSource.CHIP, viewModel, action.inAppUpdateModel)(this)
            }

            is InAppUpdateLaterClick -> viewModel.intent(true) { CarouselLockScreenViewModelHandleInAppUpdateLater(viewModel, action.inAppUpdateModel)(this) }
            is InAppReviewDialogPositiveAction -> viewModel.handleInAppReviewPositiveAction()
            is InAppReviewDialogNegativeAction -> viewModel.intent(true) { handleInAppReviewNegativeAction(viewModel) }

            else -> {
                // Do nothing
            }
        }
    }

    companion object {
        /**
         * Throttle timeout in milliseconds and the throttle id used for initial screen loads.
         */
        private const val INITIAL_SCREENS_REQUEST_TIMEOUT = 1_000L
        private const val PRE_CLICK_ACTION_ID = "pre_click"
    }
}

// The carousel's intents name the idling flag registerIdle.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
private fun CarouselLockScreenViewModel.intent(
    registerIdle: Boolean,
    transformer: suspend SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.() -> Unit,
) = intent(registerIdling = registerIdle, transformer = transformer)
