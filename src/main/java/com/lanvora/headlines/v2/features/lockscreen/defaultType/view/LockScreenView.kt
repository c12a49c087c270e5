/*
 * Draws the default lock screen in Compose from a LockScreenViewState and sends user intents back
 * as LockScreenAction values through doAction or handleIntent, mostly wrapped in handler objects.
 * LockScreenViewContent is the root. It creates one set of ConstraintLayout references and passes
 * them to the notifications, chips, top-right action, main content and tooltip pieces, so each can
 * anchor to the others. The main content stacks an Mpu slot, a banner slot and a footer, and each
 * slot picks a renderer from its ContentType, cross-fading when that type changes. Two pieces of
 * state are shared: the drag offset, which drives the fade of the unlock row, and showKebabMenu,
 * which the kebab menu, background taps, the lifecycle observer and the tooltip all read or clear.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.composables.ComposableLifecycle
import com.lanvora.headlines.v2.features.common.composables.clickableWithoutRipple
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.lockScreenBackgroundGradient
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.EmptyBannerContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.EmptyMpuContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine.DefaultNativeBannerAd
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine.DefaultNativeMpuAd
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.BannerArticle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.MpuArticle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.bannerPlaceholder
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.BannerSponsored
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.MpuSponsored
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.lockScreenDimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.minScreenHeightForChips
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuLoadingCornerRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.unlockIconSize
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ErrorState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OnLockScreenActivityResume
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.toContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.modifierOnAdOpportunity
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.view.DynamicNotifications
import com.lanvora.headlines.v2.features.lockscreen.view.KebabMenu
import com.lanvora.headlines.v2.features.lockscreen.view.MpuShimmer
import com.lanvora.headlines.v2.features.lockscreen.view.UnlockView
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleBannerAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleMpuAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleNativeBannerAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleNativeMpuAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusBannerAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusContentModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusMpuAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.MarkupBannerAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.MarkupMpuAd
import com.lanvora.headlines.v2.features.lockscreen.view.composables.BottomLeftImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.BottomRightImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeTopicsButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NotificationsButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ToolTip
import com.lanvora.headlines.v2.features.lockscreen.view.resources.bannerAdHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.bannerAdWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.bannerHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.bannerWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.mpuAdHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.mpuAdWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuWidth
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LightYellow
import com.lanvora.headlines.v2.features.lockscreen.view.setUnlockGesture
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

private const val BANNER_POSITION = 1
private const val MPU_POSITION = 0
/**
 * Length in milliseconds of the cross-fade that both the banner slot and the Mpu slot run when
 * their content type changes.
 */
private const val CONTENT_ANIMATION_DURATION = 400

/**
 * Renders the banner slot in a box fixed at bannerWidth by bannerHeight, whatever it holds. A
 * Loading state shows the placeholder. Any other state is mapped to a ContentType and drawn by
 * BannerViewContent inside a Crossfade keyed on that type, so a switch from an article to an ad
 * fades over CONTENT_ANIMATION_DURATION rather than swapping at once.
 */
@Composable
fun BannerView(
    state: LockScreenViewState,
    onContentClicked: (ContentItemModel) -> Unit,
    onCtaClicked: (AdChoiceConfigModel) -> Unit,
    onImpression: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
) {
    val variantConfig = LayoutVariantModel.DEFAULT
    // The type is computed once because the same value feeds both the ad-opportunity modifier and
    // the Crossfade target.
    val type = state.bannerState.toContentType()
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .height(bannerHeight)
            .width(bannerWidth)
            .modifierOnAdOpportunity(
                type,
                onImpression,
                screenInteractionStore,
            ),
    ) {
        // Loading is tested on the raw state, so every other state, including one whose type is
        // null, goes through the Crossfade to BannerViewContent.
        when (state.bannerState) {
            is ContentState.Loading -> bannerPlaceholder()
            else -> Crossfade(
                targetState = type,
                animationSpec = tween(
                    durationMillis = CONTENT_ANIMATION_DURATION,
                    easing = FastOutSlowInEasing,
                ),
                label = "fade",
            ) { content ->
                BannerViewContent(
                    content,
                    onContentClicked,
                    onCtaClicked,
                    state,
                    variantConfig,
                    onImpression,
                )
            }
        }
    }
}

/**
 * On ON_STOP the kebab menu is closed, so it is not left open when the screen returns. On
 * ON_RESUME OnLockScreenActivityResume is sent through doAction. All other lifecycle events are
 * ignored.
 */
@Composable
fun LockScreenLifecycleObserver(
    doAction: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>,
) {
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_STOP) {
            showKebabMenu.value = false
        } else if (event == Lifecycle.Event.ON_RESUME) {
            doAction(OnLockScreenActivityResume)
        }
    }
}

@Composable
fun LockScreenViewContent(
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>,
    isBottomSheetVisible: Boolean,
    isOnboardingDialogVisible: State<Boolean>,
    screenInteractionStore: ScreenInteractionStore,
) {
    // Vertical drag offset in pixels, handed to setUnlockGesture and read here to fade the unlock
    // row. It starts at 0, which means no drag.
    val draggedYOffset = remember { mutableFloatStateOf(0f) }
    val configuration = LocalConfiguration.current
    // The screen height is converted from dp to pixels so it can be combined with the pixel drag
    // offset.
    val screenHeight = configuration.screenHeightDp.dp
    val density = LocalDensity.current
    val screenHeightPx = density.run { screenHeight.toPx() }
    val dimens = lockScreenDimensions()
    // The chips row shows only when there are chips, the screen is taller than
    // minScreenHeightForChips and the onboarding dialog is hidden. The same flag also decides
    // where the main content anchors.
    val showPersonalizedBar =
        viewState.lockscreenChips.isNotEmpty() &&
            screenHeight > minScreenHeightForChips &&
            !isOnboardingDialogVisible.value

    // Content fades out while it is dragged upwards.
    val alphaValue = if (draggedYOffset.floatValue >= 0f) {
        // A downward drag, or no drag at all, leaves the row fully opaque.
        1f
    } else {
        (draggedYOffset.floatValue + (screenHeightPx / 4)) / 1000
    }
    // Example: on a 2000 px screen the quarter is 500, so an upward drag of 100 px gives (−100 +
    // 500) / 1000 = 0.4, and a drag of 500 px gives 0. animateFloatAsState then eases toward that
    // value instead of jumping to it.
    val adjustedAlpha by animateFloatAsState(targetValue = alphaValue, label = String.empty())

    LockScreenLifecycleObserver(doAction, showKebabMenu)

    // A tap on any empty area closes the kebab menu without a ripple. The unlock gesture is
    // attached to the whole layout, and it gets the mechanism type, the shared drag offset and the
    // screen height.
    ConstraintLayout(
        modifier = Modifier
            .clickableWithoutRipple { showKebabMenu.value = false }
            .fillMaxSize()
            .background(Brush.verticalGradient(*lockScreenBackgroundGradient))
            .setUnlockGesture(
                viewState.unlockMechanismModel.type,
                draggedYOffset,
                screenHeightPx,
                UnlockClickCallback(viewState, doAction),
            ),
    ) {
        // All six references are created together so a child can link to one composed after it, as
        // the notifications do with topRightAction.
        val (notifications, chips, toolTip, topRightAction, mainContent, bottomContent) = createRefs()
        val refs = LockScreenRefs(
            notifications = notifications,
            chips = chips,
            toolTip = toolTip,
            topRightAction = topRightAction,
            mainContent = mainContent,
            bottomContent = bottomContent,
        )

        LockScreenNotifications(viewState, refs, doAction)
        // Composes nothing when showPersonalizedBar is false, and refs.chips is then left without
        // constraints. WrappedMainContent reads the same flag and anchors to the notifications
        // instead.
        LockScreenChips(viewState, showPersonalizedBar, refs, doAction)
        LockScreenTopRightAction(viewState, refs, doAction, showKebabMenu)
        WrappedMainContent(
            viewState,
            refs,
            doAction,
            isBottomSheetVisible,
            showPersonalizedBar,
            screenInteractionStore,
        )
        // Only the bottom edge of the bottom row is constrained, to the parent's bottom with
        // bottomContentPadding as the margin. The row gets the animated alpha, not the raw one.
        BottomContent(
            modifier = Modifier.constrainAs(bottomContent) {
                bottom.linkTo(parent.bottom, margin = dimens.bottomContentPadding)
            },
            unlockMechanismModel = viewState.unlockMechanismModel,
            doAction = doAction,
            alpha = adjustedAlpha,
        )
        // Composed last with zIndex 10 inside, so it draws over the kebab menu, which has the same
        // zIndex. It receives the current value of showKebabMenu, so opening the menu hides the
        // tooltip on the next recomposition.
        LockScreenToolTip(viewState, showKebabMenu.value, refs, doAction)
    }
}

/**
 * Chooses what fills the main column from errorState. Offline shows OfflineContent, and General or
 * any other value shows nothing. Only None shows the Mpu slot, the banner slot and the footer, in
 * that order from top to bottom. Every callback is a handler object that wraps doAction.
 */
@Composable
fun MainContent(
    state: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
) {
    when (state.errorState) {
        ErrorState.Offline -> OfflineContent()
        ErrorState.General -> {}
        ErrorState.None -> {
            // The two slots report events through different handlers: AdContentEventHandler here
            // and AdContentEventIndexedHandler for the banner below.
            MpuView(
                state,
                MpuClickHandler(doAction),
                AdChoiceLogoClickHandler(doAction),
                AdContentEventHandler(doAction),
                screenInteractionStore,
            )

            Spacer(
                modifier = Modifier.height(
                    AppTheme.dimensions.contentSpacing,
                ),
            )
            BannerView(
                state,
                BannerClickHandler(doAction),
                AdChoiceLogoBottomClickHandler(doAction),
                AdContentEventIndexedHandler(doAction),
                screenInteractionStore,
            )

            Spacer(modifier = Modifier.height(lockScreenDimensions().bannerBottomSpacing))
            LockScreenFooter(
                lockScreenDimensions().footerHeight,
                state,
                MoreNewsClickHandler(doAction),
            )
        }
        else -> {
        }
    }
}

/**
 * Same pattern as BannerView, for the Mpu slot: a box fixed at mpuWidth by mpuHeight with the
 * ad-opportunity modifier, a shimmer while Loading, and otherwise a Crossfade keyed on the content
 * type and drawn by MpuViewContent. Unlike the banner, the layout variant is chosen inside
 * MpuViewContent rather than passed in.
 */
@Composable
fun MpuView(
    state: LockScreenViewState,
    onContentClicked: (ContentItemModel) -> Unit,
    onCtaClicked: (AdChoiceConfigModel) -> Unit,
    onImpression: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
) {
    val type = state.mpuState.toContentType()
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.height(mpuHeight).width(mpuWidth).modifierOnAdOpportunity(
            type,
            onImpression,
            screenInteractionStore,
        ),
    ) {
        when (state.mpuState) {
            is ContentState.Loading -> {
                // The shimmer uses the slot's own size and mpuLoadingCornerRadius, so it covers
                // exactly the area the content will take.
                MpuShimmer(
                    Modifier.height(mpuHeight).width(mpuWidth),
                    mpuLoadingCornerRadius,
                )
            }
            else -> Crossfade(
                targetState = type,
                animationSpec = tween(
                    durationMillis = CONTENT_ANIMATION_DURATION,
                    easing = FastOutSlowInEasing,
                ),
                label = "fade",
            ) { content ->
                MpuViewContent(content, state, onContentClicked, onCtaClicked, onImpression)
            }
        }
    }
}

/**
 * Maps one banner ContentType to its renderer. It is declared on BoxScope so the inner ad view can
 * be centred with align. Most ad renderers get an outer modifier sized to the banner slot with a
 * black background, and an inner one sized to the ad: bannerAdWidth by bannerAdHeight, or for
 * markup ads the item's own adSize in dp. Sponsored items also take the ad-choice callback.
 * NimbusDynamic and null both show EmptyBannerContent, and any other type draws nothing.
 */
@Composable
fun BoxScope.BannerViewContent(
    type: ContentType?,
    onContentClicked: (ContentItemModel) -> Unit,
    onCtaClicked: (AdChoiceConfigModel) -> Unit,
    state: LockScreenViewState,
    variantConfig: LayoutVariantModel,
    onImpression: (AdContentEvent) -> Unit,
) {
    // GoogleNative gets only the outer size and no black background, and ValuationEngineNativeAd
    // gets no modifier from here.
    when (type) {
        is ContentType.Article -> BannerArticle(
            bannerModel = type.item,
            onBannerArticleClick = onContentClicked,
        )
        is ContentType.Sponsored -> BannerSponsored(
            bannerModel = type.item,
            onBannerSponsoredClick = onContentClicked,
            onAdChoiceLogoClick = onCtaClicked,
        )
        is ContentType.Nimbus -> NimbusBannerAd(
            Modifier.width(bannerWidth).height(bannerHeight).background(Color.Black),
            Modifier.width(bannerAdWidth).height(bannerAdHeight).align(Alignment.Center),
            NimbusContentModel(type.item, type.item.placement, layoutVariant = variantConfig),
            onImpression,
        )
        is ContentType.AdMob -> GoogleBannerAd(
            Modifier.width(bannerWidth).height(bannerHeight).background(Color.Black),
            Modifier.width(bannerAdWidth).height(bannerAdHeight).align(Alignment.Center),
            type.item,
            type.item.placement,
            onImpression,
            variantConfig,
        )
        is ContentType.GoogleNative -> GoogleNativeBannerAd(
            Modifier.width(bannerWidth).height(bannerHeight),
            type.item,
            variantConfig,
        )
        is ContentType.ValuationEngineMarkUpAd -> MarkupBannerAd(
            Modifier.width(bannerWidth).height(bannerHeight).background(Color.Black),
            Modifier
                .height(type.item.adSize.height.dp)
                .width(type.item.adSize.width.dp)
                .align(Alignment.Center),
            type.item,
            onImpression,
            variantConfig,
        )
        is ContentType.ValuationEngineNativeAd -> DefaultNativeBannerAd(
            type.item,
            onImpression,
            onCtaClicked,
            variantConfig,
        )
        is ContentType.NimbusDynamic, null -> EmptyBannerContent()
        else -> {
        }
    }
}

/**
 * A row spread with SpaceBetween: an optional left shortcut, the unlock control, then an optional
 * right shortcut. The unlock view has weight 1, so it takes whatever width the icons leave, and
 * when both sides are NONE it spans the whole row. The drag fade is applied only to the unlock
 * view, not to the icons.
 */
@Composable
fun BottomContent(
    modifier: Modifier = Modifier,
    unlockMechanismModel: UnlockMechanismModel,
    doAction: (LockScreenAction) -> Unit,
    alpha: Float,
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(horizontal = AppTheme.dimensions.horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A side without a configured shortcut (NONE) has no icon to draw.
        if (unlockMechanismModel.bottomLeftAction != BottomLeftActionModel.NONE) {
        BottomLeftImage(
            bottomLeftAction = unlockMechanismModel.bottomLeftAction,
            onClick = BottomLeftIconClickHandler(doAction),
        )
        }

        // The camera click goes to UnlockSliderClickHandler, and an unlock goes to
        // UnlockClickHandler, which also receives the mechanism model.
        UnlockView(
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            unlockMechanism = unlockMechanismModel,
            alpha = alpha,
            onCameraClick = UnlockSliderClickHandler(doAction),
            onUnlock = UnlockClickHandler(doAction, unlockMechanismModel),
            fontWidth = unlockIconSize,
        )

        if (unlockMechanismModel.bottomRightAction != BottomRightActionModel.NONE) {
        BottomRightImage(
            bottomRightAction = unlockMechanismModel.bottomRightAction,
            onClick = BottomRightIconClickHandler(doAction),
        )
        }
    }
}

/**
 * Lays out the horizontal chips row below the notifications, or nothing when showPersonalizedBar
 * is false. Each chip gets a ChipClickHandler built from the chip and its zero-based index in
 * lockscreenChips, so the handler receives the position as well as the item.
 */
@Composable
fun ConstraintLayoutScope.LockScreenChips(
    state: LockScreenViewState,
    showPersonalizedBar: Boolean,
    refs: LockScreenRefs,
    handleIntent: (LockScreenAction) -> Unit,
) {
    if (!showPersonalizedBar) return

    val dimens = lockScreenDimensions()

    val isPushNotificationsShown = state.grantedPermission

    // This must stay identical to the same check in LockScreenNotifications, because the chips'
    // top padding depends on whether that branch places the dynamic notifications.
    val isDynamicIslandVisible =
        isPushNotificationsShown && state.displayNotificationsShortcut
    val horizontalArrangement = Arrangement.spacedBy(
        AppTheme.dimensions.paddingSmall,
    )

    // This padding sits above the link to refs.notifications.bottom, so it is the gap between the
    // notifications and the first row of chips.
    val topPadding =
        if (isDynamicIslandVisible) {
            dimens.dynamicIslandTopPadding
        } else {
            AppTheme.dimensions.paddingMedium
        }

    LazyRow(
        modifier = Modifier
            .padding(top = topPadding)
            .constrainAs(refs.chips) {
                // The chips sit below the notifications (the dynamic island or the bell), so the
                // bell never covers the first chip.
                top.linkTo(refs.notifications.bottom)
                start.linkTo(parent.start)
            },
        horizontalArrangement = horizontalArrangement,
    ) {
        itemsIndexed(state.lockscreenChips) { index, chip ->
            LockScreenChip(chip = chip, onClick = ChipClickHandler(handleIntent, chip, index))
        }
    }
}

/**
 * Places the notifications at the top start, ending where the top-right action begins. When
 * permission is granted and displayNotificationsShortcut is set, it shows the DynamicNotifications
 * strip of icons; otherwise it shows the NotificationsButton bell. Both branches constrain
 * refs.notifications, so the chips and the main content always have that anchor.
 */
@Composable
fun ConstraintLayoutScope.LockScreenNotifications(
    state: LockScreenViewState,
    refs: LockScreenRefs,
    handleIntent: (LockScreenAction) -> Unit,
) {
    val dimens = lockScreenDimensions()

    // The lambda is remembered with grantedPermission as its key, so it is rebuilt whenever the
    // permission changes and NotificationsClick always carries the current value.
    val onNotificationsClick = remember(state.grantedPermission) {
        { handleIntent(NotificationsClick(state.grantedPermission)) }
    }

    val isPushNotificationsShown = state.grantedPermission

    val isDynamicIslandVisible =
        isPushNotificationsShown && state.displayNotificationsShortcut

    when {
        isDynamicIslandVisible -> {
            val topMargin =
                dimens.dynamicIslandTopPadding

            // The strip is fixed at 24 dp high and pushed down by dynamicIslandTopPadding, the
            // same value the chips then use above themselves.
            DynamicNotifications(
                modifier = Modifier
                    .padding(top = topMargin)
                    .constrainAs(refs.notifications) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(refs.topRightAction.start)
                    }
                    .height(24.dp),
                drawables = state.notificationIcons,
                onNotificationsClick = onNotificationsClick,
            )
        }

        else -> {
            val topMargin = dimens.topPadding

            // The bell's badge flag is true only when permission is granted and there is at least
            // one icon. For example, permission plus three icons passes true and 3, while no
            // permission passes false whatever the count.
            NotificationsButton(
                Modifier
                    .padding(
                        start = AppTheme.dimensions.horizontalPadding,
                        top = topMargin,
                    )
                    .constrainAs(refs.notifications) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(refs.topRightAction.start)
                        // The bell keeps to the start rather than centring between its anchors.
                        horizontalBias = 0f
                    },
                onNotificationsClick,
                state.grantedPermission && state.notificationIcons.isNotEmpty(),
                state.notificationIcons.size,
            )
        }
    }
}

/**
 * Shows a tooltip only when showToolTip is set and the kebab menu is closed. The text comes from
 * kebabMenuToolTip or customizeContentToolTip, depending on the top-right action; any other
 * action, or a null model, draws nothing. A transparent full-screen layer at zIndex 10 catches
 * taps anywhere and sends them to UserInteractionAction instead of the content beneath. Closing
 * the tooltip itself goes through UserInteractionAndToolTipClickAction.
 */
@Composable
fun ConstraintLayoutScope.LockScreenToolTip(
    state: LockScreenViewState,
    showKebabMenu: Boolean,
    refs: LockScreenRefs,
    handleIntent: (LockScreenAction) -> Unit,
) {
    if (state.showToolTip && !showKebabMenu) {
        val toolTipModel = when (state.topRightActionItemVariant) {
            is ItemKebabMenu -> {
                state.kebabMenuToolTip
            }
            is ItemCustomizeTopics -> {
                state.customizeContentToolTip
            }
            else -> null
        }

        toolTipModel?.let { tooltip ->
            val interactionSource = remember { MutableInteractionSource() }
            // These actions are remembered without keys, so they keep the handleIntent from the
            // time this branch was first composed.
            val userInteraction = remember { UserInteractionAction(handleIntent) }
            val userInteractionAndToolTipClick = remember { UserInteractionAndToolTipClickAction(handleIntent) }
            // The layer has no constraints, so ConstraintLayout places it at the origin, and
            // fillMaxSize stretches it over the whole screen.
            Box(
                modifier = Modifier
                    .zIndex(10f)
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = userInteraction,
                    ),
            )

            ToolTip(
                modifier = Modifier
                    .zIndex(10f)
                    .padding(end = AppTheme.dimensions.paddingMedium)
                    .constrainAs(refs.toolTip) {
                        top.linkTo(refs.topRightAction.bottom)
                        end.linkTo(parent.end)
                    },
                width = lockScreenDimensions().toolTipWidth,
                textId = tooltip.textId,
                tipId = tooltip.tipId,
                color = LightYellow,
                hideToolTip = userInteractionAndToolTipClick,
            )
        }
    }
}

/**
 * Draws the top-right control from topRightActionItemVariant: a customize-topics button, a kebab
 * menu, or nothing. Both controls pin refs.topRightAction to the parent's top and end. The
 * notifications end at that reference, and the tooltip hangs below it.
 */
@Composable
fun ConstraintLayoutScope.LockScreenTopRightAction(
    state: LockScreenViewState,
    refs: LockScreenRefs,
    handleIntent: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>,
) {
    val dimens = lockScreenDimensions()
    when (val topRightAction = state.topRightActionItemVariant) {
        is ItemCustomizeTopics -> {
            val topMargin =
                dimens.topPadding
            val modifier = Modifier
                .constrainAs(refs.topRightAction) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .padding(
                    top = topMargin,
                    end = AppTheme.dimensions.horizontalPadding,
                )
            val onCustomizeTopicsClick = remember { CustomizeContentIconAction(handleIntent) }
            CustomizeTopicsButton(modifier, onCustomizeTopicsClick)
        }
        is ItemKebabMenu -> {
            val topMargin =
                dimens.topPadding

            // The menu sits a little lower than the customize button. For example, a topPadding of
            // 16 dp plus a paddingSmall of 4 dp gives 20 dp.
            val paddingTop = topMargin + AppTheme.dimensions.paddingSmall

            // onHide is built from showKebabMenu, the same state that background taps and ON_STOP
            // set to false.
            val onHide = remember { ClearKebabMenuCallback(showKebabMenu) }
            val onItemClick = remember { KebabActionItemClickAction(handleIntent) }

            // zIndex 10 keeps the open menu above the main content. showKebabRedDot is passed as
            // isKebabMenuVisible, and showNewFeatureMenuItem as isEditorsPickEnabled.
            KebabMenu(
                modifier = Modifier
                    .zIndex(10f)
                    .padding(
                        top = paddingTop,
                        end = AppTheme.dimensions.horizontalPadding,
                    )
                    .constrainAs(refs.topRightAction) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                items = topRightAction.items,
                showKebabMenu = showKebabMenu,
                isKebabMenuVisible = state.showKebabRedDot,
                isEditorsPickEnabled = state.showNewFeatureMenuItem,
                onHide = onHide,
                handleIntent = onItemClick,
                onKebabClick = remember { KebabMenuClickAction(handleIntent) },
            )
        }
        else -> Unit
    }
}

/**
 * Maps one Mpu ContentType to its renderer and uses the DEFAULT layout variant for every ad. Most
 * ad renderers get an outer modifier sized to the slot with a black background and a centred inner
 * one sized to the ad. Unlike the banner, NimbusDynamic is drawn, as a NimbusMpuAd with isDynamic
 * set and an inner view as large as the whole slot. Any type not listed draws nothing.
 */
@Composable
fun BoxScope.MpuViewContent(
    type: ContentType?,
    state: LockScreenViewState,
    onContentClicked: (ContentItemModel) -> Unit,
    onCtaClicked: (AdChoiceConfigModel) -> Unit,
    onImpression: (AdContentEvent) -> Unit,
) {
    val variantConfig = LayoutVariantModel.DEFAULT
    when (type) {
        is ContentType.Article -> MpuArticle(
            mpuModel = type.item,
            onMpuArticleClick = onContentClicked,
        )
        is ContentType.Sponsored -> MpuSponsored(
            mpuModel = type.item,
            onMpuSponsoredClick = onContentClicked,
            onAdChoiceLogoClick = onCtaClicked,
        )
        is ContentType.Nimbus -> NimbusMpuAd(
            Modifier.width(mpuWidth).height(mpuHeight).background(Color.Black),
            Modifier.width(mpuAdWidth).height(mpuAdHeight).align(Alignment.Center),
            NimbusContentModel(type.item, type.item.placement, layoutVariant = variantConfig),
            onImpression,
        )
        is ContentType.NimbusDynamic -> NimbusMpuAd(
            Modifier.width(mpuWidth).height(mpuHeight).background(Color.Black),
            Modifier.width(mpuWidth).height(mpuHeight).align(Alignment.Center),
            NimbusContentModel(
                type.item,
                type.item.placement,
                isDynamic = true,
                layoutVariant = variantConfig,
            ),
            onImpression,
        )
        is ContentType.AdMob -> GoogleMpuAd(
            Modifier.width(mpuWidth).height(mpuHeight).background(Color.Black),
            Modifier.width(mpuAdWidth).height(mpuAdHeight).align(Alignment.Center),
            type.item,
            type.item.placement,
            onImpression,
            layoutVariant = variantConfig,
        )
        is ContentType.GoogleNative -> GoogleNativeMpuAd(
            Modifier.width(mpuWidth).height(mpuHeight).background(Color.Black),
            type.item,
            variantConfig,
        )
        is ContentType.ValuationEngineMarkUpAd -> MarkupMpuAd(
            Modifier.width(mpuWidth).height(mpuHeight).background(Color.Black),
            Modifier
                .height(type.item.adSize.height.dp)
                .width(type.item.adSize.width.dp)
                .align(Alignment.Center),
            type.item,
            onImpression,
            layoutVariant = variantConfig,
        )
        is ContentType.ValuationEngineNativeAd -> DefaultNativeMpuAd(
            type.item,
            onImpression,
            onCtaClicked,
            variantConfig,
        )
        // A null type shows the empty Mpu content. Loading never reaches this point because
        // MpuView handles it before the Crossfade.
        null -> EmptyMpuContent()
        else -> {
        }
    }
}

/**
 * Hosts MainContent in a column centred horizontally. The column sits below the chips with
 * paddingMedium between when the chips are shown, and otherwise below the notifications with
 * topPadding between. While a bottom sheet is visible it returns before composing anything, so
 * neither slot nor the footer exists then.
 */
@Composable
fun ConstraintLayoutScope.WrappedMainContent(
    state: LockScreenViewState,
    refs: LockScreenRefs,
    handleIntent: (LockScreenAction) -> Unit,
    isBottomSheetVisible: Boolean,
    showPersonalizedBar: Boolean,
    screenInteractionStore: ScreenInteractionStore,
) {
    val appTheme = AppTheme.dimensions
    val dimens = lockScreenDimensions()

    if (isBottomSheetVisible) return

    Column(
        modifier = Modifier
            .constrainAs(refs.mainContent) {
                // This test must agree with the early return in LockScreenChips. Linking to
                // refs.chips while the row is absent would anchor to a reference that has no
                // constraints.
                if (showPersonalizedBar) {
                    top.linkTo(refs.chips.bottom, margin = appTheme.paddingMedium)
                } else {
                    top.linkTo(refs.notifications.bottom, margin = dimens.topPadding)
                }
                centerHorizontallyTo(parent)
            }
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MainContent(
            state,
            handleIntent,
            screenInteractionStore,
        )
    }
}
