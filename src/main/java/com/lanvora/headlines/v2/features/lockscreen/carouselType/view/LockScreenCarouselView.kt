/*
 * Compose UI for a carousel-style lock screen. The entry composable collects the view model's
 * state and keeps local UI flags. It reports dialog visibility to the caller and starts a single
 * coroutine that handles the view model's side effects, writing into those flags. It then draws
 * the content inside AppTheme and, when requested, a WebView overlay. The content composable turns
 * a vertical unlock drag into a status gradient and hands the ConstraintLayout scope to the body.
 * The helper composables draw tooltips, the bottom bar, the notifications shortcut and a
 * horizontal pager of mpu items. The pager's page count and padding depend on the loading state
 * and the current page, and each fully visible page index is reported back as an action.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.composables.ComposableLifecycle
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.White
import com.lanvora.headlines.v2.features.common.resources.iconSize
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.carouselDimensions
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.carouselPageSpacing
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.toPx
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.unlockSliderWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.BottomLeftIconClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.BottomRightIconClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OnMpuCarouselItemChange
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.UnlockSliderAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ToolTipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.view.BeforeUnlockBottomMiddleContent
import com.lanvora.headlines.v2.features.lockscreen.view.DynamicNotifications
import com.lanvora.headlines.v2.features.lockscreen.view.composables.BeforeUnlockBottomLeftContent
import com.lanvora.headlines.v2.features.lockscreen.view.composables.BeforeUnlockBottomRightContent
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NotificationBarIcon
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ToolTip
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ToolTipLayout
import com.lanvora.headlines.v2.features.lockscreen.view.composables.UpdateToolTip
import com.lanvora.headlines.v2.features.lockscreen.view.setUnlockGesture
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateToolTipModel
import timber.log.Timber

const val CAROUSEL_TEST_TAG = "CarouselTestTag"

@Composable
internal fun LockScreenCarouselView(
    viewModel: CarouselLockScreenViewModel = hiltViewModel(),
    lockScreenNavigation: LockScreenNavigation,
    deviceUnlocker: DeviceUnlocker,
    layoutVariant: LayoutVariantModel,
    onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    onInAppUpdateDialogVisibilityChanged: (Boolean) -> Unit,
    isOnboardingDialogVisible: State<Boolean>,
) {
    // The URI handler is not used for drawing here; it is only passed to the side-effect
    // collector.
    val handler = LocalUriHandler.current
    // The view state is kept as a State, so only the composables that read its value are
    // recomposed when the container emits a new state.
    val viewState = viewModel.container.refCountStateFlow.collectAsState()
    // The `as` cast throws ClassCastException if this composable is hosted under a context that is
    // not an Activity.
    val activity = LocalContext.current as Activity
    val statusBarController = rememberStatusBarController()
    val navigationBarController = rememberNavigationBarController()
    // The rememberSaveable flags survive configuration changes and state restoration, while the
    // plain remember flags below reset to false when that happens.
    val showInstructionDialog = rememberSaveable { mutableStateOf(false) }
    val showWebViewOnLockscreen = rememberSaveable { mutableStateOf(false) }
    // This flag is what onInAppUpdateDialogVisibilityChanged reports. The side-effect collector
    // and the content both receive it and may write it.
    val state = remember { mutableStateOf(false) }
    val webViewData = rememberSaveable { WebViewDataStateFactory() }
    val isShowWebViewVisible = remember { mutableStateOf(false) }
    // The pager reads its page count through a lambda. Writing this int state therefore changes
    // the page count without creating a new PagerState.
    val imagesPage = remember { mutableIntStateOf(0) }
    val pagerState = rememberPagerState(pageCount = { imagesPage.intValue })

    // The effect is keyed on the flag's value, so it reports the initial false on first
    // composition and then reports again on every change.
    LaunchedEffect(showInstructionDialog.value) {
        onInstructionsDialogVisibilityChanged(
            showInstructionDialog.value
        )
    }

    LaunchedEffect(state.value) {
        onInAppUpdateDialogVisibilityChanged(
            state.value
        )
    }

    // A constant key launches the collector once when this composable enters composition, and it
    // is cancelled only when the composable leaves. The mutable holders are passed in so side
    // effects can flip UI state that the composables below observe.
    LaunchedEffect(null) {
        collectLockScreenSideEffects(
            viewModel,
            lockScreenNavigation,
            deviceUnlocker,
            activity,
            showInstructionDialog,
            showWebViewOnLockscreen,
            webViewData,
            pagerState,
            isShowWebViewVisible,
            state,
            handler,
            statusBarController,
            navigationBarController
        )
    }

    // SideEffect runs after every successful recomposition, so a new FeedbackSurveyDismissAction
    // is built and invoked each time, not once.
    SideEffect {
        FeedbackSurveyDismissAction(statusBarController, navigationBarController)()
    }

    AppTheme {
        // LockScreenCarouselContent returns a composable function that is invoked immediately with
        // the trailing parentheses.
        LockScreenCarouselContent(
            viewState,
            imagesPage,
            isShowWebViewVisible,
            showInstructionDialog,
            state,
            isOnboardingDialogVisible,
            pagerState,
            layoutVariant,
            viewModel,
        )()
    }

    // The overlay exists only while the flag is true. Its page comes from webViewData, and its
    // back, load-error and load-finish events are routed to the view model through the handler
    // classes.
    if (showWebViewOnLockscreen.value) {
        WebView(
            webViewData = webViewData.value,
            isEdgeToEdgeSupported = viewState.value.isEdgeToEdgeSupported,
            onBack = WebViewActionHandler(viewModel, webViewData),
            webViewCallbacks = WebViewCallbacks(
                onPageLoadError = WebViewLoadErrorHandler(viewModel),
                onPageLoadFinish = WebViewLoadFinishHandler(viewModel)
            )
        )
    }

    BackHandler {
        // Back presses are consumed while the lock screen is shown.
    }
}

/**
 * Builds the full-screen lock screen layout. It reads the current view state, derives the dialog
 * flags, attaches the unlock gesture to the root, and delegates all drawing to
 * LockScreenCarouselBody inside the ConstraintLayout scope.
 */
@Composable
fun LockScreenCarouselViewContent(
    lockScreenStates: LockScreenStates,
    pagerState: PagerState,
    layoutVariant: LayoutVariantModel,
    screenInteractionStore: ScreenInteractionStore,
    doAction: (LockScreenAction) -> Unit
) {
    // The vertical drag offset starts at 0 and is handed to setUnlockGesture. The gradient below
    // therefore follows whatever offset that gesture writes.
    val offsetY = remember {
        mutableFloatStateOf(0f)
    }

    // The screen height comes from the configuration in dp and is converted to pixels with the
    // current density. For example, 800 dp at density 3 gives 2400 px.
    val screenHeightInDp = LocalConfiguration.current.screenHeightDp.toFloat()

    val screenHeightPx = with(LocalDensity.current) {
        screenHeightInDp.dp.toPx()
    }
    // Any offset at or above zero gives 1. For negative offsets with a 2400 px screen, a quarter
    // is 600, so an offset of -200 gives 400 / 1000 = 0.4, and an offset of -600 gives 0.
    val statusGradientValue = if (offsetY.floatValue >= 0) {
        1f
    } else {
        (offsetY.floatValue + screenHeightPx / 4) / 1000
    }
    // The animation eases the gradient toward each new target rather than jumping with every drag
    // step.
    val statusGradient = animateFloatAsState(
        targetValue = statusGradientValue, label = String.empty()
    )

    // Resume is reported to the view model; pause closes the kebab menu.
    ComposableLifecycle(onEvent = LifecycleEventHandler(doAction, lockScreenStates))

    // Reading the value here subscribes this composable to every view state change.
    val viewState = lockScreenStates.viewState.value
    val unlockType = viewState.unlockMechanismModel.type
    val inAppReviewLoveDialogUiModel = viewState.inAppReviewLoveDialogUiModel
    // The review dialog is shown only when the flag is set and the model is present, so the body
    // never receives a shown dialog without its model.
    val isShowInAppReviewDialog =
        viewState.isShowInAppReviewLoveDialog && inAppReviewLoveDialogUiModel != null
    // The confirm dialog depends only on whether an adaptive banner exists.
    val isShowConfirmDialog = viewState.adaptiveBanner != null

    // The unlock gesture modifier sits on the full-screen root, and UnlockClickAction receives the
    // current unlock type.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .setUnlockGesture(
                unlockType,
                offsetY,
                screenHeightPx,
                UnlockClickAction(doAction, unlockType)
            )
    ) {
        // The body receives the ConstraintLayoutScope as `this` and is invoked at once. The
        // gradient is passed as a State, so the body reads the animated value itself.
        LockScreenCarouselBody(
            this,
            viewState,
            lockScreenStates,
            doAction,
            isShowInAppReviewDialog,
            isShowConfirmDialog,
            pagerState,
            layoutVariant,
            screenInteractionStore,
            inAppReviewLoveDialogUiModel,
            statusGradient,
        ).invoke()
    }
}

/**
 * Draws the top-right tooltip only when the view state asks for it and the current top-right
 * variant has a matching tooltip model.
 */
@Composable
fun CustomizeTopicsToolTip(
    state: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    modifier: Modifier
) {
    if (state.isShowCustomizeTopicsToolTip) {
        // ItemKebabMenu uses the kebab menu tooltip and ItemCustomizeTopics uses the customize
        // content tooltip. Any other variant yields null, so nothing is drawn even when the flag
        // is set.
        val toltipModel: ToolTipModel? = when (state.topRightActionItemVariant) {
            is ItemKebabMenu -> {
                state.kebabMenuToolTip
            }

            is ItemCustomizeTopics -> {
                state.customizeContentToolTip
            }

            else -> {
                null
            }
        }
        if (toltipModel != null) {
            // ToolTipLayout is composed before the tooltip and receives the same action callback.
            ToolTipLayout(doAction)
            ToolTip(
                modifier,
                carouselDimensions().tooltipWidth,
                toltipModel.textId,
                toltipModel.tipId,
                if (state.isEdgeToEdgeSupported) {
                    // The tooltip colour follows edge-to-edge support: the theme colour when it is
                    // supported, White otherwise.
                    AppTheme.colors.percentage000
                } else {
                    White
                },
                customizeTopicsToolTipAction(doAction)
            )
        }
    }
}

/**
 * Draws the in-app update tooltip when the flag is set and the update model carries a tooltip.
 * Unlike the customize topics tooltip, its colour does not depend on edge-to-edge support.
 */
@Composable
fun InAppUpdateToolTip(
    state: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    modifier: Modifier
) {
    if (state.isShowInAppUpdateTooltip) {
        // A null tooltip model suppresses drawing even when isShowInAppUpdateTooltip is true.
        val toltipModel: InAppUpdateToolTipModel? = state.inAppUpdateModel.toolTip
        if (toltipModel != null) {
            ToolTipLayout(doAction)
            UpdateToolTip(
                modifier,
                carouselDimensions().tooltipWidth,
                toltipModel.title,
                toltipModel.description,
                AppTheme.colors.percentage000,
                inAppUpdateToolTipAction(state, doAction)
            )
        }
    }
}

/**
 * Lays out the bottom row with optional left and right shortcut icons around the unlock control.
 * Each click is turned into an action sent through doAction.
 */
@Composable
fun BottomContent(
    modifier: Modifier,
    state: LockScreenViewState,
    statusGradient: Float,
    doAction: (LockScreenAction) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Remembered with keys, so the lambdas are reused until the callback or unlock type changes.
        val bottomLeftImageClickAction = remember(doAction) { { doAction(BottomLeftIconClick) } }
        val bottomRightImageClickAction = remember(doAction) { { doAction(BottomRightIconClick) } }
        val unlockSliderAction = remember(doAction) { { doAction(UnlockSliderAction) } }
        // The unlock lambda is also keyed on the unlock type, so a type change builds a new
        // UnlockClickAction. Its Boolean argument is ignored.
        val onUnlockAction = remember(doAction, state.unlockMechanismModel.type) {
            { _: Boolean -> UnlockClickAction(doAction, state.unlockMechanismModel.type)() }
        }

        // A side without a configured shortcut (NONE) has no icon to draw.
        if (state.unlockMechanismModel.bottomLeftAction != BottomLeftActionModel.NONE) {
        // The left icon gets the shared icon size and the configured left action, and clicking it
        // sends BottomLeftIconClick.
        BeforeUnlockBottomLeftContent(
            Modifier.iconSize(),
            state.unlockMechanismModel.bottomLeftAction,
            bottomLeftImageClickAction
        )
        }

        // The middle unlock control is always drawn, whatever the side actions are. It receives
        // the animated gradient, both unlock callbacks and the slider width.
        BeforeUnlockBottomMiddleContent(
            Modifier.align(Alignment.CenterVertically),
            state.unlockMechanismModel,
            statusGradient,
            unlockSliderAction,
            onUnlockAction,
            unlockSliderWidth()
        )

        // Like the left side, the right icon is skipped for NONE, and clicking it sends
        // BottomRightIconClick.
        if (state.unlockMechanismModel.bottomRightAction != BottomRightActionModel.NONE) {
        BeforeUnlockBottomRightContent(
            Modifier.iconSize(),
            state.unlockMechanismModel.bottomRightAction,
            bottomRightImageClickAction
        )
        }
    }
}

/**
 * Chooses between the dynamic notification icons and the plain notification bar icon. Both get the
 * same 16-space start padding and the same click callback.
 */
@Composable
fun NotificationsShortcut(
    modifier: Modifier,
    state: LockScreenViewState,
    onClick: () -> Unit
) {
    // Dynamic icons need both the shortcut to be enabled and the permission to be granted. If
    // either is missing, the fallback icon is drawn.
    if (state.isDisplayNotificationsShortcut && state.isGrantedPermission) {
        DynamicNotifications(
            modifier.padding(start = AppTheme.spacing.space16),
            state.notificationIcons,
            {
                onClick.invoke()
            }
        )
    } else {
        // The fallback's flag is true only when both isNavigateToSettings and
        // isDisplayNotificationsShortcut are set. For example, with the shortcut on, permission
        // denied and navigate-to-settings on, it receives true.
        NotificationBarIcon(
            modifier.padding(start = AppTheme.spacing.space16),
            {
                onClick.invoke()
            },
            state.isNavigateToSettings && state.isDisplayNotificationsShortcut
        )
    }
}

/**
 * Renders the horizontal pager of mpu items. It sets the shared page count, tracks fully visible
 * pages, and switches the content padding between the first page and the rest.
 */
@Composable
internal fun Carousel(
    modifier: Modifier = Modifier,
    state: CarouselState,
    doAction: (LockScreenAction) -> Unit,
    store: ScreenInteractionStore,
) {
    val layoutVariantModel = state.layoutVariant
    val mpuList = state.mpuList
    val pagerState = state.pagerState
    val isLoading = state.isLoading
    val existingLoadingItemCount = state.placeholderShimmerCount
    // The layout variant is logged at debug level on every composition of the carousel.
    Timber.d("Layout Variant is $layoutVariantModel")
    val endPadding = carouselDimensions(layoutVariantModel)
        .endPadding
    val innerPadding = carouselDimensions(layoutVariantModel)
        .innerPadding
    val pageWidth = carouselDimensions(layoutVariantModel)
        .pageWidth
    // The page width is converted to pixels so that visibility tracking can compare page offsets
    // against it.
    val pageWidthPx = pageWidth.toPx()
    val startPadding =
        carouselDimensions(layoutVariantModel)
            .startPadding
    // Start and end padding are adjusted while the carousel is scrolled.
    val endPaddingState = remember {
        // The padding states are remembered without keys, so they start from the first variant's
        // values and are then changed only by the page-change effect below.
        mutableStateOf(endPadding)
    }
    val startPaddingState = remember {
        mutableStateOf(startPadding)
    }

    // While loading, the page count is the placeholders plus the loaded items. For example, 3
    // placeholders and 5 items give 8 pages. When loading is done it is just the item count, and a
    // null list gives 0.
    state.pageCount.intValue = if (isLoading) {
        existingLoadingItemCount + if (mpuList != null) mpuList.size else 0
    } else {
        mpuList?.size ?: 0
    }

    // Each visible-page report becomes an OnMpuCarouselItemChange action holding the page indices.
    TrackVisibleListItems(
        pagerState,
        isLoading,
        pageWidthPx
    ) { doAction(OnMpuCarouselItemChange(it)) }

    // snapshotFlow emits whenever currentPage changes. Page 0 uses the variant's start and end
    // padding, and any other page uses the inner padding on both sides. The effect is keyed only
    // on pagerState, so the captured padding values are refreshed only when the pager state object
    // changes.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (page == 0) {
                startPaddingState.value = startPadding
                endPaddingState.value = endPadding
            } else {
                startPaddingState.value = innerPadding
                endPaddingState.value = innerPadding
            }
        }
    }

    // A single fling can move the pager by at most state.snapDistance pages before it snaps.
    val flingBehavior = PagerDefaults.flingBehavior(
        pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(
            state.snapDistance
        )
    )
    val pageSpacing = carouselPageSpacing(layoutVariantModel)
    // Every page has the same fixed width from the variant's dimensions, rather than filling the
    // viewport.
    val pageSize = PageSize.Fixed(
        carouselDimensions(layoutVariantModel)
            .pageWidth
    )
    // contentPadding reads the two padding states, so a page change that updates them recomposes
    // the pager with the new insets.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(start = startPaddingState.value, end = endPaddingState.value),
        pageSize = pageSize,
        pageSpacing = pageSpacing,
        flingBehavior = flingBehavior,
    ) {
        // CarouselPageContent returns a page renderer that is called with the PagerScope and the
        // page index. It also gets the same loading flag that decided the page count.
        CarouselPageContent(
            mpuList = mpuList,
            doAction = doAction,
            carouselState = state,
            layoutVariant = layoutVariantModel,
            screenInteractionStore = store,
            loading = isLoading,
        )(this, it)
    }
}

/**
 * Watches the pager's visible pages and passes their indices, together with the loading flag and
 * page width, to updateFullyVisibleItems. That function decides what to report through
 * onItemVisible.
 */
@Composable
fun TrackVisibleListItems(
    pagerState: PagerState,
    isLoading: Boolean,
    pageWidthPx: Float,
    onItemVisible: (List<Int>) -> Unit,
) {
    // The set of already visible items is remembered outside the effect, so it persists when the
    // effect restarts and is shared with updateFullyVisibleItems.
    val visibleItems = remember { mutableStateOf(emptySet<Int>()) }

    // Keying on isLoading restarts the collection when loading ends, so later updates see the new
    // flag.
    LaunchedEffect(pagerState, isLoading) {
        // Only pages that are fully inside the viewport count, and nothing is reported while
        // loading.
        visiblePagesInfoFlow(pagerState).filterNonEmpty().collect { pages ->
            updateFullyVisibleItems(pages.map { it.index }, isLoading, visibleItems, onItemVisible, pagerState, pageWidthPx)
        }
    }
}
